/*
 * Binds the profile-edit layout's views and sends taps on five containers to an
 * EditProfileFragment.ClickProxy. The constructors map the inflated view tree into 15 fixed slots
 * and pass the typed views to the superclass. They then clear the view tags, create five numbered
 * ClickCallback listeners and mark everything dirty. executeBindings attaches those listeners only
 * when the full-rebind flag 0x2 is set. onClick receives the listener's number from ClickCallback,
 * reads mClickProxy at tap time and calls one proxy method. Setting the proxy sets flag 0x1, which
 * no binding step tests, so taps use the new proxy without any view update.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.util.click.ClickCallback;

public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding implements ClickCallback.ClickHandler {

    /**
     * Null here tells mapBindings that no included layouts need their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots in the bindings array, so
        // mapBindings places those views at slots 6 through 14. Slots 0 to 5 are filled from the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362475, 6);
        sViewsWithIds.put(2131362540, 7);
        sViewsWithIds.put(2131363172, 8);
        sViewsWithIds.put(2131363090, 9);
        sViewsWithIds.put(2131362539, 10);
        sViewsWithIds.put(2131363138, 11);
        sViewsWithIds.put(2131363122, 12);
        sViewsWithIds.put(2131363095, 13);
        sViewsWithIds.put(2131363086, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * The five listeners are final and built once in the constructor. Each wraps this binding
     * together with its own number, which onClick switches on to choose the proxy method.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Entry point used at inflation: mapBindings walks root and returns a 15-slot array. The other
     * constructor casts that array by fixed index, so a layout whose slots hold different view
     * types fails here with a ClassCastException.
     */
    public FragmentProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass by position. Slot 0, the root ConstraintLayout, is not
        // passed and is kept below as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // mapBindings found these views through their binding tags. Clearing the tags leaves
        // View.getTag free for other code.
        this.avatarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameContainer.setTag(null);
        this.genderContainer.setTag(null);
        this.birthdayContainer.setTag(null);
        this.countryContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up later from the view alone.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Sets the full-rebind flag so that the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setClickProxy is dropped.
                // That is harmless because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the 0x1 set by setClickProxy, even though that bit
            // causes no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setClickProxy passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setClickProxy((com.privoto.ui.home.mine.EditProfileFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickProxy(@Nullable com.privoto.ui.home.mine.EditProfileFragment.ClickProxy ClickProxy) {
        // The field is written first, so the next tap reads the new proxy even before any rebind
        // runs.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setter that runs during the pass then
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor, mDirtyFlags is 0x2 and the listeners are attached. After
        // setClickProxy alone it is 0x1, and 0x1 & 0x2 = 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
                // Callback mapping: avatarLayout 1 calls selectAvatar, countryContainer 2 calls
                // navigateToAccountInfo, birthdayContainer 3 calls editGender, genderContainer 4
                // calls editBirthday, and nicknameContainer 5 calls navigateToAccountSecurity.
                this.avatarLayout.setOnClickListener(this.mCallback1);
                this.nicknameContainer.setOnClickListener(this.mCallback5);
                this.genderContainer.setOnClickListener(this.mCallback4);
                this.birthdayContainer.setOnClickListener(this.mCallback3);
                this.countryContainer.setOnClickListener(this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to ClickCallback. A number with no matching case does
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.privoto.ui.home.mine.EditProfileFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // The proxy is read once into a local variable. If no proxy has been set, or null
                // was set, the tap is silently ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.editBirthday();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                com.privoto.ui.home.mine.EditProfileFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.navigateToAccountSecurity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.privoto.ui.home.mine.EditProfileFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.navigateToAccountInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.privoto.ui.home.mine.EditProfileFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.editGender();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.privoto.ui.home.mine.EditProfileFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.selectAvatar();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
