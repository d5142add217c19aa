// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves here.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup drawn over its activity: show() adds this full-screen overlay (dimmed when hasShadowBg)
 * to the activity's android.R.id.content, dismiss() removes it. The content is inflated from
 * getImplLayoutId() into a container placed by the subclass (centre or bottom); onCreate() runs
 * once, after that inflation, on the first show (and again after the popup was destroyed).
 * The popup is a LifecycleOwner: CREATED after onCreate, RESUMED while shown, back to CREATED
 * when dismissed, DESTROYED when the host lifecycle ends or, with isDestroyOnDismiss, on dismiss.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final String TAG = "XPopup";

    /** Options set by XPopup.Builder.asCustom; the defaults apply when shown without a builder. */
    public PopupInfo popupInfo = new PopupInfo();
    /** The content inflated from getImplLayoutId(); set before onCreate() runs. */
    protected View popupImplView;

    // Placement of the content, set by the subclasses in this package.
    int contentGravity = Gravity.CENTER;
    int contentDefaultWidth = LayoutParams.WRAP_CONTENT;

    private final FrameLayout contentFrame;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private boolean downOutside;
    private Lifecycle observedHost;
    private OnBackPressedCallback backCallback;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentFrame = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(capSpec(widthSpec, BasePopupView.this.getMaxWidth()), heightSpec);
            }
        };
        addView(contentFrame);
        setFocusableInTouchMode(true);
    }

    /** The layout resource inflated into the popup's container. */
    protected abstract int getImplLayoutId();

    /** Upper bound for the content width in px; 0 means no bound. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Fixed content width in px; 0 keeps the popup type's default. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed content height in px; 0 means wrap_content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Called once the content is inflated (popupImplView is set) and before it is shown. */
    protected void onCreate() {
    }

    /** Builds the content view; by default inflates getImplLayoutId() (0 gives no content). */
    protected View inflateImplView(@NonNull ViewGroup container) {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Adds the popup over its activity; does nothing when already shown or the host is gone. */
    @NonNull
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        Lifecycle host = popupInfo.hostLifecycle != null ? popupInfo.hostLifecycle
                : activity instanceof LifecycleOwner ? ((LifecycleOwner) activity).getLifecycle() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()
                || (host != null && host.getCurrentState() == Lifecycle.State.DESTROYED)) {
            Log.w(TAG, "show() ignored, no live activity for " + getClass().getName());
            return this;
        }
        if (host != observedHost) {
            if (observedHost != null) observedHost.removeObserver(hostObserver);
            observedHost = host;
            if (host != null) host.addObserver(hostObserver);
        }
        if (!created) create();

        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        int width = getPopupWidth() > 0 ? getPopupWidth() : contentDefaultWidth;
        int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        contentFrame.setLayoutParams(new LayoutParams(width, height, contentGravity));

        ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    /** Removes the popup from the screen; does nothing when it is not shown. */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        hideSoftInput();
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Closes the soft keyboard if the popup holds it, then dismisses. */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = event.getX() < contentFrame.getLeft() || event.getX() >= contentFrame.getRight()
                || event.getY() < contentFrame.getTop() || event.getY() >= contentFrame.getBottom();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downOutside = outside;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && downOutside && outside
                && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true; // the overlay keeps touches away from the views below it
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) onBackKey();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void onBackKey() {
        if (popupInfo.dismissOnBackPressed) dismiss();
    }

    private void create() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        popupImplView = inflateImplView(contentFrame);
        if (popupImplView != null) contentFrame.addView(popupImplView);
        created = true;
        onCreate();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    private void destroy() {
        if (observedHost != null) {
            observedHost.removeObserver(hostObserver);
            observedHost = null;
        }
        if (!created) return;
        created = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        contentFrame.removeAllViews();
        popupImplView = null;
    }

    private void hideSoftInput() {
        View focused = findFocus();
        InputMethodManager imm = getContext().getSystemService(InputMethodManager.class);
        if (focused != null && imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    private static int capSpec(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max) return spec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
