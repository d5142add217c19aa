package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.context.util.click.ClickCallback;

/**
 * Binds the about us layout to an AboutUsFragment.ClickActions. The three link rows forward to the
 * single onClick switch, keyed by callback id.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every bound view carries a binding_N tag, so no view is located by id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.feedbackText.setTag(null);
        this.versionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the clickActions variable.
        if (12 == variableId) {
            setClickActions((com.privoto.ui.home.setting.AboutUsFragment.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickActions(@Nullable com.privoto.ui.home.setting.AboutUsFragment.ClickActions clickActions) {
        // onClick reads mClickActions at click time, so the listeners need no re-attach.
        this.mClickActions = clickActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // mboundView3 opens the terms of service, mboundView4 the privacy policy and
            // mboundView5 the store page.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                com.privoto.ui.home.setting.AboutUsFragment.ClickActions clickActions = mClickActions;
                if (clickActions != null) {
                    clickActions.openTermsOfService();
                }
                break;
            }
            case 2: {
                com.privoto.ui.home.setting.AboutUsFragment.ClickActions clickActions = mClickActions;
                if (clickActions != null) {
                    clickActions.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                com.privoto.ui.home.setting.AboutUsFragment.ClickActions clickActions = mClickActions;
                if (clickActions != null) {
                    clickActions.openAppStore();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickActions
        flag 1 (0x2L): null
    flag mapping end*/
}
