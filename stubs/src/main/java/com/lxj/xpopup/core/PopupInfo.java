// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import androidx.lifecycle.Lifecycle;

/** Options that XPopup.Builder collects and hands to a popup in asCustom. */
public class PopupInfo {
    /** When set, the popup is dismissed and destroyed once this lifecycle is destroyed. */
    public Lifecycle hostLifecycle;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    /** Destroy the popup (lifecycle DESTROYED, content dropped) every time it is dismissed. */
    public boolean isDestroyOnDismiss = false;
}
