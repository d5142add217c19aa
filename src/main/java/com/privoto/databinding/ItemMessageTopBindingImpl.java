package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ItemMessageTopBindingImpl extends ItemMessageTopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Both bound views carry binding_N tags, so no view is located by id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMessageTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public ItemMessageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Id 13 is the user variable.
        if (13 == variableId) {
            setUser((com.privoto.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.privoto.data.model.anchor.AnchorInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        com.privoto.data.model.anchor.AnchorInfo user = mUser;
        java.lang.String userAvatar = null;
        java.lang.String userUserName = null;

        // Mask 0x3 covers both a changed user and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindFrescoLoadUrl(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
