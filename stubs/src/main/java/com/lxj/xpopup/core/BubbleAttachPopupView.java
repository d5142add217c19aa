// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A bubble menu. The callers give it no anchor view, so this stand-in shows it centred like a
 * CenterPopupView.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {
    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }
}
