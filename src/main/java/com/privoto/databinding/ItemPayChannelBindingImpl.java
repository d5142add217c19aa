package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.privoto.R;
import com.privoto.data.model.pay.PayChannelEntity;

/**
 * Binds channel icon and name and the checked state. Flag 0x1 is channel, 0x2 is checked, and
 * 0x4 is full invalidation.
 */
public class ItemPayChannelBindingImpl extends ItemPayChannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root; slots 1 to 4 are the views, in constructor order.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.channel_icon, 1);
        viewIdMap.put(R.id.channel_name, 2);
        viewIdMap.put(R.id.tag_text, 3);
        viewIdMap.put(R.id.channel_check, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPayChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ItemPayChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 5 is channel and 10 is checked.
        if (5 == variableId) {
            setChannel((PayChannelEntity) variable);
        }
        else if (10 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannel(@Nullable PayChannelEntity channel) {
        this.mChannel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        PayChannelEntity channel = mChannel;
        java.lang.Boolean checked = mChecked;
        String channelIconUrl = null;
        String channelChannelName = null;
        // null counts as unchecked.
        boolean checkedUnboxed = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if (channel != null) {
                channelIconUrl = channel.getIcon();
                channelChannelName = channel.getChannelName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            checkedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.bindFrescoLoadUrl(this.channelIcon, channelIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelChannelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.channelCheck, checkedUnboxed);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
