/*
 * Wires the login screen's inflated views to a LoginFragment.ClickProxy through data binding. The
 * constructor takes the views that mapBindings placed in a 16-slot array, clears their binding
 * tags, builds six numbered click callbacks and marks the binding dirty. A later executeBindings
 * pass attaches those callbacks to six views. Each click then returns to onClick, which turns the
 * callback number into one proxy call. mDirtyFlags is the state shared between them: the setters
 * and invalidateAll raise bits under the object lock, and executeBindings takes and clears them.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.util.click.ClickCallback;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ClickCallback.ClickHandler {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing to
     * expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids, and values are slots 7 through 15 of the bindings array for
        // views located by id. Slots 0 to 6 are filled from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362992, 7);
        sViewsWithIds.put(2131362652, 8);
        sViewsWithIds.put(2131362560, 9);
        sViewsWithIds.put(2131363118, 10);
        sViewsWithIds.put(2131362564, 11);
        sViewsWithIds.put(2131363127, 12);
        sViewsWithIds.put(2131363146, 13);
        sViewsWithIds.put(2131363089, 14);
        sViewsWithIds.put(2131362426, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Size 16 is the highest slot used, 15, plus one. mapBindings walks root and fills each slot
     * from the view tags and sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects at that position. If a layout
     * change puts a different view type at a slot, the cast throws ClassCastException. The 0
     * passed to super means no observable local fields are tracked.
     */
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Space) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding marker mapBindings used to find the view, so the
        // tag is free for other code.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        this.passwordText.setTag(null);
        this.loginText.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Called last, after every view and callback field is assigned, because the rebind it
        // requests attaches the mCallback fields. It also replaces the all-ones initial flags with
        // the single full-rebind bit 0x2.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing them, so afterwards only bit 0x2 is set. It writes under
     * the same lock that executeBindings uses to read and clear the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. That covers the all-ones value before the constructor finishes
     * and the 0x1 bit left by setClickProxy until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and it is cast to the proxy type. A non-null object of
     * another type throws ClassCastException. Any other id returns false so the caller knows this
     * binding did not take it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((com.privoto.ui.login.LoginFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings acts only on bit 0x2, so the 0x1 bit raised here just marks a pending pass.
     * The listeners read mClickProxy on every click, so a new proxy, or null, takes effect without
     * reattaching them.
     */
    @Override
    public void setClickProxy(@Nullable com.privoto.ui.login.LoginFragment.ClickProxy clickProxy) {

        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false, because the binding was built with zero local fields and there is no observed
     * field whose change could need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A bit that another thread raises while
        // the views are being updated is then kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // contentLayout calls closePage, footerLayout and logoImage start Google and Facebook
            // login, loginText calls loginAccount, and passwordText and phoneText open the privacy
            // policy and terms.
            this.contentLayout.setOnClickListener(mCallback1);
            this.footerLayout.setOnClickListener(mCallback2);
            this.logoImage.setOnClickListener(mCallback3);
            this.phoneText.setOnClickListener(mCallback6);
            this.passwordText.setOnClickListener(mCallback5);
            this.loginText.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // A sourceId outside 1 to 6 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // Each case reads the proxy into a local once, so a concurrent setClickProxy(null)
                // cannot clear it between the null check and the call. With no proxy set, the
                // click is ignored.
                com.privoto.ui.login.LoginFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.closePage();
                }
                break;
            }
            case 2: {
                com.privoto.ui.login.LoginFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.loginWithGoogle();
                }
                break;
            }
            case 3: {
                com.privoto.ui.login.LoginFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.loginWithFacebook();
                }
                break;
            }
            case 4: {
                com.privoto.ui.login.LoginFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.loginAccount();
                }
                break;
            }
            case 5: {
                com.privoto.ui.login.LoginFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openPrivacyPolicy();
                }
                break;
            }
            case 6: {
                com.privoto.ui.login.LoginFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openTermsOfService();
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
