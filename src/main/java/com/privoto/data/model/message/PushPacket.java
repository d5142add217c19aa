/*
 * Turns a string-keyed push payload into an immutable record and moves it across Parcel
 * boundaries. The Map constructor fills all eighteen fields, putting an empty string, false or -1
 * in place of a missing key, while uri falls back to a fixed non-empty link. writeToParcel and the
 * Parcel constructor must handle fields in the same order, because Parcel reads are positional.
 * CREATOR gives the Android framework a way to call the Parcel constructor.
 */
package com.privoto.data.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class PushPacket implements Parcelable {
    /**
     * The framework uses this to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<PushPacket> CREATOR = new Creator<PushPacket>() {
        @Override
        public PushPacket createFromParcel(Parcel source) {
            return new PushPacket(source);
        }

        @Override
        public PushPacket[] newArray(int size) {
            return new PushPacket[size];
        }
    };
    /**
     * Every field is final and is set exactly once, by whichever constructor builds the instance.
     */
    public final String id;
    public final String title;
    public final String maxTitle;
    public final String subTitle;
    public final String maxSubTitle;
    public final String maxSubTitleMinor;
    public final String dpLink;
    public final String expandedDpLink;
    public final String uri;
    /**
     * The size fields hold -1 when their key is absent; for example, a payload without
     * "title_size" gives titleSize = -1.
     */
    public final int titleSize;
    public final int maxTitleSize;
    public final int subTitleSize;
    public final int maxSubTitleSize;
    public final int maxSubTitleMinorSize;
    public final boolean showWhenUserIsActive;
    public final boolean showForcefully;
    public final boolean isExpandable;
    public final boolean showStandardNotification;

    /**
     * Each key is read with get, so a key that is missing and a key mapped to null both produce
     * the default.
     */
    public PushPacket(Map<String, String> data) {
        if (data.get("id") != null) {
            id = data.get("id");
        } else {
            id = "";
        }

        if (data.get("title") != null) {
            title = data.get("title");
        } else {
            title = "";
        }

        if (data.get("sub_title") != null) {
            subTitle = data.get("sub_title");
        } else {
            subTitle = "";
        }

        if (data.get("dp_link") != null) {
            dpLink = data.get("dp_link");
        } else {
            dpLink = "";
        }

        if (data.get("expanded_dp_link") != null) {
            expandedDpLink = data.get("expanded_dp_link");
        } else {
            expandedDpLink = "";
        }

        // Unlike the other strings, a missing uri gets a non-empty default rather than "".
        if (data.get("uri") != null) {
            uri = data.get("uri");
        } else {
            uri = "boka://open";
        }

        if (data.get("max_title") != null) {
            maxTitle = data.get("max_title");
        } else {
            maxTitle = "";
        }

        if (data.get("max_sub_title") != null) {
            maxSubTitle = data.get("max_sub_title");
        } else {
            maxSubTitle = "";
        }

        if (data.get("max_sub_title_minor") != null) {
            maxSubTitleMinor = data.get("max_sub_title_minor");
        } else {
            maxSubTitleMinor = "";
        }

        // Boolean.parseBoolean gives true only for "true" in any letter case; "TRUE" gives true,
        // but "yes" or "1" give false.
        if (data.get("show_when_user_is_active") != null) {
            showWhenUserIsActive = Boolean.parseBoolean(data.get("show_when_user_is_active"));
        } else {
            showWhenUserIsActive = false;
        }

        if (data.get("show_forcefully") != null) {
            showForcefully = Boolean.parseBoolean(data.get("show_forcefully"));
        } else {
            showForcefully = false;
        }

        if (data.get("is_expandable") != null) {
            isExpandable = Boolean.parseBoolean(data.get("is_expandable"));
        } else {
            isExpandable = false;
        }

        if (data.get("show_standard_notification") != null) {
            showStandardNotification = Boolean.parseBoolean(data.get("show_standard_notification"));
        } else {
            showStandardNotification = false;
        }

        // Integer.parseInt throws NumberFormatException for text that is not a plain integer, such
        // as "12px", which aborts construction; "14" gives 14.
        if (data.get("title_size") != null) {
            titleSize = Integer.parseInt(data.get("title_size"));
        } else {
            titleSize = -1;
        }

        if (data.get("max_title_size") != null) {
            maxTitleSize = Integer.parseInt(data.get("max_title_size"));
        } else {
            maxTitleSize = -1;
        }

        if (data.get("sub_title_size") != null) {
            subTitleSize = Integer.parseInt(data.get("sub_title_size"));
        } else {
            subTitleSize = -1;
        }

        if (data.get("max_sub_title_size") != null) {
            maxSubTitleSize = Integer.parseInt(data.get("max_sub_title_size"));
        } else {
            maxSubTitleSize = -1;
        }

        if (data.get("max_sub_title_minor_size") != null) {
            maxSubTitleMinorSize = Integer.parseInt(data.get("max_sub_title_minor_size"));
        } else {
            maxSubTitleMinorSize = -1;
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in a different order from the field declarations; the Parcel constructor must read in
     * exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.maxTitle);
        dest.writeInt(this.titleSize);
        dest.writeInt(this.maxTitleSize);
        dest.writeString(this.subTitle);
        dest.writeString(this.maxSubTitle);
        dest.writeString(this.maxSubTitleMinor);
        dest.writeInt(this.subTitleSize);
        dest.writeInt(this.maxSubTitleSize);
        dest.writeInt(this.maxSubTitleMinorSize);
        dest.writeString(this.dpLink);
        dest.writeString(this.expandedDpLink);
        dest.writeString(this.uri);
        // Each boolean takes one byte, written as 1 or 0.
        dest.writeByte(this.showWhenUserIsActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showForcefully ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExpandable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showStandardNotification ? (byte) 1 : (byte) 0);
    }

    public PushPacket(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.maxTitle = in.readString();
        this.titleSize = in.readInt();
        this.maxTitleSize = in.readInt();
        this.subTitle = in.readString();
        this.maxSubTitle = in.readString();
        this.maxSubTitleMinor = in.readString();
        this.subTitleSize = in.readInt();
        this.maxSubTitleSize = in.readInt();
        this.maxSubTitleMinorSize = in.readInt();
        this.dpLink = in.readString();
        this.expandedDpLink = in.readString();
        this.uri = in.readString();
        // Any non-zero byte reads back as true, matching the 1/0 bytes written above.
        this.showWhenUserIsActive = in.readByte() != 0;
        this.showForcefully = in.readByte() != 0;
        this.isExpandable = in.readByte() != 0;
        this.showStandardNotification = in.readByte() != 0;
    }
}
