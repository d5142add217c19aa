// Stand-in for the SVGA player library (com.opensource.svgaplayer), which no registry serves here.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A plain ImageView: this stand-in loads and plays no SVGA animation. */
public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** No animation is ever loaded, so there is nothing to start. */
    public void startAnimation() {
    }

    /** No animation is ever running, so there is nothing to stop. */
    public void stopAnimation() {
    }
}
