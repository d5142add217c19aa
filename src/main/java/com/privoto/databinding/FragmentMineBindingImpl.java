/*
 * Keeps the account screen's views in step with two LiveData sources from a SharedViewModel: the
 * user (name, age, country) and the account (VIP state, expiry, gem balance). Setters, LiveData
 * callbacks and invalidateAll only OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and reruns only the
 * blocks whose masks match. Nine ClickCallback listeners are made once in the constructor and
 * attached on the first pass. At click time each one reads the current mClickProxy.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.DateUtils;
import app.binding.BindingAdapters;
import app.context.util.click.ClickCallback;

/**
 * Binds the user and account from SharedViewModel to the profile views. It routes clicks through
 * ClickCallback source ids 1–9 to the click proxy.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and fill slots 18 to 23, which
        // must stay below the 26 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362475, 18);
        sViewsWithIds.put(2131363172, 19);
        sViewsWithIds.put(2131362993, 20);
        sViewsWithIds.put(2131363198, 21);
        sViewsWithIds.put(2131362595, 22);
        sViewsWithIds.put(2131362599, 23);
    }
    /**
     * Bits: 0x1 user LiveData changed, 0x2 account LiveData changed, 0x4 view model set, 0x8 click
     * proxy set, 0x10 full invalidate. The initial -1 keeps a binding pending until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView vipExpiredText;
    @NonNull
    public final android.widget.ImageView settingsArrowImage;
    @NonNull
    public final android.widget.ImageView logoutArrowImage;
    @NonNull
    public final android.widget.ImageView editBioArrowImage;
    @NonNull
    public final android.widget.TextView gemsBalanceText;
    @NonNull
    public final android.widget.TextView paymentHistoryText;
    @NonNull
    public final android.widget.ImageView paymentHistoryArrowImage;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, bound views at 1–17 and 24–25, and the sViewsWithIds views at 18–23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 holds the user LiveData and slot 1
        // the account LiveData, matching onFieldChange and updateLiveDataRegistration. Each cast
        // must match the view type the layout puts in that slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.Space) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags the layout used to locate these views, so the tags do not stay
        // on the views after mapping.
        this.vipBadgeImage.setTag(null);
        this.gemsCardView.setTag(null);
        this.vipCardView.setTag(null);
        this.accountImage.setTag(null);
        this.editImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipExpiredText = (android.widget.TextView) bindings[11];
        this.vipExpiredText.setTag(null);
        this.settingsArrowImage = (android.widget.ImageView) bindings[13];
        this.settingsArrowImage.setTag(null);
        this.logoutArrowImage = (android.widget.ImageView) bindings[15];
        this.logoutArrowImage.setTag(null);
        this.editBioArrowImage = (android.widget.ImageView) bindings[17];
        this.editBioArrowImage.setTag(null);
        this.gemsBalanceText = (android.widget.TextView) bindings[9];
        this.gemsBalanceText.setTag(null);
        this.paymentHistoryText = (android.widget.TextView) bindings[24];
        this.paymentHistoryText.setTag(null);
        this.paymentHistoryArrowImage = (android.widget.ImageView) bindings[25];
        this.paymentHistoryArrowImage.setTag(null);
        this.editBioText.setTag(null);
        this.logoutText.setTag(null);
        this.settingsText.setTag(null);
        this.vipLabelText.setTag(null);
        this.ageText.setTag(null);
        this.countryText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback8 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 7);
        mCallback9 = new ClickCallback(this, 9);
        // Comes last so that every field and listener is set before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x17, 0x15, 0x16, 0x10) contains it, so all blocks run.
                mDirtyFlags = 0x10L;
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
        // Id 7 routes to the view model and id 2 to the click proxy. Any other id stores nothing
        // and returns false.
        if (7 == variableId) {
            setViewModel((com.privoto.ui.SharedViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((com.privoto.ui.home.mine.MineFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privoto.ui.SharedViewModel ViewModel) {
        // The field is written before the bit is set, so the scheduled pass reads the new model.
        // Bit 0x4 matches both 0x15 and 0x16, so the user and account blocks each re-fetch and
        // re-register their LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers that bindable id 7, the id setVariable maps to the view model,
        // has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.privoto.ui.home.mine.MineFragment.ClickHandler ClickProxy) {
        // Bit 0x8 appears in no mask tested by executeBindings. Clicks read mClickProxy when they
        // happen, so a new proxy takes effect without any view being rebound.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the user LiveData and
        // 1 is the account LiveData. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MediatorLiveData<com.privoto.data.model.user.User>) object, fieldId);
            case 1 :
                return onChangeViewModelAccountLiveData((androidx.lifecycle.MediatorLiveData<com.privoto.data.model.user.UserAccount>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUser(androidx.lifecycle.MediatorLiveData<com.privoto.data.model.user.User> ViewModelUser, int fieldId) {
        // A LiveData emission arrives with fieldId 0. Setting 0x1 and returning true makes the
        // next pass rerun only the user block, because 0x1 falls inside 0x15 and 0x17.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAccountLiveData(androidx.lifecycle.MediatorLiveData<com.privoto.data.model.user.UserAccount> ViewModelAccountLiveData, int fieldId) {
        // Same as the user case, but bit 0x2 selects the account block through 0x16.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privoto.ui.SharedViewModel viewModel = mViewModel;
        boolean viewModelAccountIsVip = false;
        com.privoto.data.model.user.UserAccount viewModelAccount = null;
        java.lang.String viewModelUserAge = null;
        java.lang.String viewModelUserCountry;
        java.lang.String viewModelUserUserName;
        long viewModelAccountGemsBalance;
        long viewModelAccountVipExpiredMillis;

        // 0x17 covers user change, account change, new view model and full invalidate, the only
        // bits that need the view model's data.
        if ((dirtyFlags & 0x17L) != 0) {
            // For example, after setViewModel the snapshot is 0x4, and 0x4 & 0x15 is non-zero, so
            // this block runs. An account-only change (0x2) skips it.
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<com.privoto.data.model.user.User> viewModelUser = null;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUserLiveData();
                }
                // Re-registers slot 0 on every run, so replacing the view model moves the observer
                // from the old model's user LiveData to the new one's.
                updateLiveDataRegistration(0, viewModelUser);
                com.privoto.data.model.user.User viewModelUserValue = null;
                if (viewModelUser != null) {
                    viewModelUserValue = viewModelUser.getValue();
                }
                java.lang.String viewModelUserBirthday = null;
                viewModelUserCountry = null;
                viewModelUserUserName = null;
                // With no user, country and name stay null, and countryText is then handled by
                // bindTextNullIsGone.
                if (viewModelUserValue != null) {
                    viewModelUserBirthday = viewModelUserValue.getBirthday();
                    viewModelUserCountry = viewModelUserValue.getCountry();
                    viewModelUserUserName = viewModelUserValue.getUserName();
                }
                // getAgeInYears is called even when there is no user or birthday, so it must accept null.
                viewModelUserAge = java.lang.String.valueOf(DateUtils.getAgeInYears(viewModelUserBirthday));
            } else {
                viewModelUserUserName = null;
                viewModelUserAge = null;
                viewModelUserCountry = null;
            }
            // 0x16 catches an account change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.LiveData<com.privoto.data.model.user.UserAccount> viewModelAccountLiveData = null;
                if (viewModel != null) {
                    viewModelAccountLiveData = viewModel.getAccountLiveData();
                }
                // Keeps slot 1 observing the current model's account LiveData, in the same way as
                // slot 0 for the user.
                updateLiveDataRegistration(1, viewModelAccountLiveData);
                if (viewModelAccountLiveData != null) {
                    viewModelAccount = viewModelAccountLiveData.getValue();
                }
                int viewModelAccountVip = 0;
                long viewModelAccountVipExpired = 0L;
                viewModelAccountGemsBalance = 0L;
                if (viewModelAccount != null) {
                    viewModelAccountVip = viewModelAccount.isVip();
                    viewModelAccountVipExpired = viewModelAccount.getVipExpired();
                    viewModelAccountGemsBalance = viewModelAccount.getGemsBalance();
                }
                // isVip returns an int, and only exactly 1 counts as VIP. 0, a missing account or
                // any other value leaves the flag false.
                if (viewModelAccountVip == 1) {
                    viewModelAccountIsVip = true;
                }
                // The stored expiry is multiplied by 1000, treating it as seconds: 90 becomes
                // 90000. With no account it stays 0.
                viewModelAccountVipExpiredMillis = viewModelAccountVipExpired * 1000L;
            } else {
                viewModelAccountVipExpiredMillis = 0L;
                viewModelAccountGemsBalance = 0L;
            }
        } else {
            // These defaults only satisfy definite assignment. With none of 0x17 set, neither
            // later data block runs.
            viewModelAccountVipExpiredMillis = 0L;
            viewModelAccountGemsBalance = 0L;
            viewModelUserUserName = null;
            viewModelUserCountry = null;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The VIP badge, the expiry text and the VIP label are all tied to the same flag, so
            // they appear and disappear together.
            BindingAdapters.bindViewVisible(this.vipBadgeImage, viewModelAccountIsVip);
            BindingAdapters.bindViewVisible(this.vipExpiredText, viewModelAccountIsVip);
            BindingAdapters.bindVipExpired(this.vipExpiredText, viewModelAccountVipExpiredMillis);
            BindingAdapters.bindBalance(this.gemsBalanceText, viewModelAccountGemsBalance);
            BindingAdapters.bindViewVisible(this.vipLabelText, viewModelAccountIsVip);
        }
        // Only a full invalidate carries 0x10, so listeners and arrow rotation are applied on the
        // first pass and again only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.gemsCardView.setOnClickListener(mCallback4);
            this.vipCardView.setOnClickListener(mCallback5);
            this.accountImage.setOnClickListener(mCallback1);
            this.editImage.setOnClickListener(mCallback3);
            // Passes the constant TRUE for each arrow, and the choice of rotation is left to
            // bindRtlRotation.
            BindingAdapters.bindRtlRotation(this.settingsArrowImage, java.lang.Boolean.TRUE);
            BindingAdapters.bindRtlRotation(this.logoutArrowImage, java.lang.Boolean.TRUE);
            BindingAdapters.bindRtlRotation(this.editBioArrowImage, java.lang.Boolean.TRUE);
            BindingAdapters.bindRtlRotation(this.paymentHistoryArrowImage, java.lang.Boolean.TRUE);
            this.paymentHistoryText.setOnClickListener(mCallback9);
            this.editBioText.setOnClickListener(mCallback8);
            this.logoutText.setOnClickListener(mCallback7);
            this.settingsText.setOnClickListener(mCallback6);
            this.nameText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Age is always a non-null string whenever this block runs, because String.valueOf
            // formats the result of getAgeInYears.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelUserAge);
            BindingAdapters.bindTextNullIsGone(this.countryText, viewModelUserCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserUserName);
        }
    }

    /**
     * Source ids come from the listener assignments: 1 account image, 2 name text, 3 edit image, 4
     * gems card, 5 VIP card, 6 settings, 7 logout, 8 edit bio, 9 payment history.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.privoto.ui.home.mine.MineFragment.ClickHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Every case tests the local copy taken above, so a proxy cleared on another thread
        // between the check and the call cannot cause a null dereference. While no proxy is set,
        // every click does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy.showAccountInfo()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showAccountInfo();
                }
                break;
            }
            case 2: {
                // clickProxy.openEditName()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openEditName();
                }
                break;
            }
            case 3: {
                // clickProxy.openEditName()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openEditName();
                }
                break;
            }
            case 4: {
                // clickProxy.openHelp()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openHelp();
                }
                break;
            }
            case 5: {
                // clickProxy.openFollowList()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openFollowList();
                }
                break;
            }
            case 6: {
                // clickProxy.openSettings()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openSettings();
                }
                break;
            }
            case 7: {
                // clickProxy.logout()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.logout();
                }
                break;
            }
            case 8: {
                // clickProxy.openEditBio()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openEditBio();
                }
                break;
            }
            case 9: {
                // clickProxy.openPaymentHistory()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openPaymentHistory();
                }
                break;
            }
        }
    }
}
