// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** A popup whose content sits at the bottom of the screen, full width unless capped or fixed. */
public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
        contentGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        contentDefaultWidth = LayoutParams.MATCH_PARENT;
    }
}
