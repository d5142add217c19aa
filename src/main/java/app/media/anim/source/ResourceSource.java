package app.media.anim.source;

import android.util.Pair;

import com.privoto.data.model.pay.VPBProp;
import com.privoto.util.SourceType;

public interface ResourceSource {

	SourceType getSourceType();

	boolean isCached(VPBProp prop);

	String getPath(VPBProp prop);

	/**
	 * BaseSource returns the argument, not this. Chained calls therefore attach each new fallback
	 * to the one set just before it.
	 */
	ResourceSource setFallback(ResourceSource resourceSource);

	public boolean isDownloading(VPBProp fileInfo);

	/**
	 * Gets the local file of the prop together with its source type.
	 *
	 * @param prop prop info
	 * @return pair of the local file path and its source type
	 */
	public Pair<String, SourceType> resolveSource(VPBProp prop);

	/**
	 * Checks if the prop has a url of this source's type.
	 *
	 * @param prop prop info
	 * @return true for supported; false for not.
	 */
	public boolean isSupported(VPBProp prop);
}
