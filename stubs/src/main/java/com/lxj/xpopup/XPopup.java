// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/** Entry point: {@code XPopup.Builder(context).option(...).asCustom(popup).show()}. */
public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        /** The popup itself is shown over the activity of its own context. */
        public Builder(Context context) {
        }

        /** Dismisses and destroys the popup when {@code lifecycle} reaches DESTROYED. */
        public Builder customHostLifecycle(Lifecycle lifecycle) {
            info.hostLifecycle = lifecycle;
            return this;
        }

        /** Same as {@link #customHostLifecycle}. */
        public Builder watchLifecycle(Lifecycle lifecycle) {
            return customHostLifecycle(lifecycle);
        }

        /** Same as {@link #customHostLifecycle}. */
        public Builder lifecycle(Lifecycle lifecycle) {
            return customHostLifecycle(lifecycle);
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder shadowBgColor(int color) {
            info.shadowBgColor = color;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        /** Gives the popup this builder's options and returns it; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null) popupView.popupInfo = info;
            return popupView;
        }
    }
}
