// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/** A popup whose content sits in the middle of the screen, wrap_content wide unless capped or fixed. */
public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
