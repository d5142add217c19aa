/*
 * Binds the match screen's views to a MatchFragment.ClickProxy. Construction maps the layout into
 * a 12-slot bindings array, clears the binding tags on slots 0 to 7, builds seven numbered click
 * callbacks and requests a full rebind. executeBindings then attaches the callbacks to seven
 * views, and onClick turns each callback number into a proxy call. The seven numbers lead to only
 * four distinct proxy methods. mDirtyFlags, guarded by the object lock, carries pending work from
 * the setters to executeBindings.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import app.context.util.click.ClickCallback;

public class FragmentMatchBindingImpl extends FragmentMatchBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 8 to 11 to views located by resource id. The key for slot 11 comes from the
        // Material library's R class rather than a numeric literal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362475, 8);
        sViewsWithIds.put(2131362576, 9);
        sViewsWithIds.put(2131362665, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, so slot 0 becomes
     * constraintLayout and slot 5 becomes viewReward. A view at a slot whose type does not match
     * its cast throws ClassCastException.
     */
    public FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.Space) bindings[8]
            , (com.privoto.ui.widget.lottie.AppearLottieAnimationView) bindings[9]
            , (com.privoto.ui.widget.lottie.AppearLottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.privoto.ui.widget.RewardView) bindings[5]
            );
        // Clears the binding tags of slots 0 to 7, which are the views mapBindings found by tag.
        // rootLayout, at slot 1, is included further down.
        this.constraintLayout.setTag(null);
        this.lottieView.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.viewReward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Runs only after all seven callback fields are assigned, because the full rebind it
        // requests attaches them to the views.
        invalidateAll();
    }

    /**
     * After this call only bit 0x2 is set. executeBindings treats that bit as the signal to attach
     * every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings, and again after each
     * setClickProxy until the next pass.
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
     * Only variable id 2 is accepted, and it is cast to the match proxy type. A non-null object of
     * another type throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((com.privoto.ui.home.match.MatchFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x1 bit only marks a pending pass, because listeners look up mClickProxy at click time.
     * A proxy swapped in here is used on the very next click without rebinding.
     */
    @Override
    public void setClickProxy(@Nullable com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy) {

        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false: the binding has zero local fields, so no observed object can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a flag raised by another
        // thread during this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // rootLayout and shimmerLayout start a random match, and imageView starts a match.
            // subtitleText opens the filter dialog. lottieView, titleText and viewReward all call
            // onClickSexFilter.
            this.lottieView.setOnClickListener(mCallback2);
            this.imageView.setOnClickListener(mCallback6);
            this.titleText.setOnClickListener(mCallback3);
            this.subtitleText.setOnClickListener(mCallback4);
            this.rootLayout.setOnClickListener(mCallback1);
            this.shimmerLayout.setOnClickListener(mCallback7);
            this.viewReward.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // Ids 1 and 7 both reach onClickRandomMatch, and ids 2, 3 and 5 all reach
        // onClickSexFilter. Any id outside 1 to 7 does nothing.
        switch(sourceId) {
            case 1: {
                // Each case copies the proxy to a local once, so a concurrent setClickProxy(null)
                // cannot clear it between the check and the call. With no proxy set, clicks are
                // dropped.
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onClickRandomMatch();
                }
                break;
            }
            case 2: {
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onClickSexFilter();
                }
                break;
            }
            case 3: {
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onClickSexFilter();
                }
                break;
            }
            case 4: {
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.showMatchFilterDialog();
                }
                break;
            }
            case 5: {
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onClickSexFilter();
                }
                break;
            }
            case 6: {
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onClickStartMatch();
                }
                break;
            }
            case 7: {
                com.privoto.ui.home.match.MatchFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onClickRandomMatch();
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
