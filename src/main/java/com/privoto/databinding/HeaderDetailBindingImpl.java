/*
 * Binds an AnchorDetail model onto the views of a detail header layout. The public constructor has
 * mapBindings walk the inflated tree into a 20-slot array, and the second constructor casts those
 * slots into typed view fields, clears their tags and marks the binding dirty. setAnchorDetail and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the model once and pushes each value through
 * BindingAdapters. Bit 0x1 means the model changed and bit 0x2 means a full refresh; either bit
 * triggers the same full pass.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class HeaderDetailBindingImpl extends HeaderDetailBinding  {

    /**
     * Stays null because this layout declares no included layouts whose bindings would need their
     * own slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 19 of the bindings array. These views are found by id rather
        // than by a binding tag, and executeBindings writes none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362106, 9);
        sViewsWithIds.put(2131362072, 10);
        sViewsWithIds.put(2131362927, 11);
        sViewsWithIds.put(2131362928, 12);
        sViewsWithIds.put(2131362633, 13);
        sViewsWithIds.put(2131362537, 14);
        sViewsWithIds.put(2131363088, 15);
        sViewsWithIds.put(2131362206, 16);
        sViewsWithIds.put(2131362396, 17);
        sViewsWithIds.put(2131363126, 18);
        sViewsWithIds.put(2131362885, 19);
    }
    /**
     * Slot 0, the layout root, is kept here because the abstract parent takes only the child
     * views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HeaderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots hold the root at 0, the tag-located views at 1 to 8 and the id-mapped views
        // at 9 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public HeaderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.privoto.ui.widget.BannerLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those tags do not
        // linger on the views.
        this.textFirst.setTag(null);
        this.firstImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass. If it runs before setAnchorDetail, every view receives null, 0 or
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. That is harmless because
        // 0x2 alone drives the same full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment a bit is set until executeBindings zeroes the flags.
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
        // Only variable id 9, the same id passed to notifyPropertyChanged, is accepted. Any other
        // id returns false so the caller knows nothing was stored. A value of the wrong type for
        // id 9 throws ClassCastException at the cast.
        if (9 == variableId) {
            setAnchorDetail((com.privoto.data.model.anchor.AnchorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorDetail(@Nullable com.privoto.data.model.anchor.AnchorDetail anchorDetail) {
        // The model is stored before the flag is set, so a pass that sees bit 0x1 through the same
        // lock also sees the new model.
        this.mAnchorDetail = anchorDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 on this binding, then schedules the rebind that applies
        // the model to the views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setAnchorDetail that lands
        // mid-pass sets a fresh bit and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorDetailCountry = null;
        boolean anchorDetailFollowed = false;
        java.lang.String anchorDetailUserName = null;
        // Reads the field once, so the whole pass works from a single model even if a new one is
        // set meanwhile.
        com.privoto.data.model.anchor.AnchorDetail anchorDetail = mAnchorDetail;
        java.lang.String anchorDetailUserId = null;
        java.lang.String anchorDetailBirthday = null;
        int anchorDetailRole = 0;
        int anchorDetailGender = 0;
        int anchorDetailVideoChatPrice = 0;
        boolean anchorDetailVideoChatPriceInt0 = false;
        int anchorDetailVideoChatPriceInt0Int0 = 0;
        java.lang.String anchorDetailAbout = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, 0 ints and false
                // booleans.
                if (anchorDetail != null) {
                    // read anchorDetail.country
                    anchorDetailCountry = anchorDetail.getCountry();
                    // read anchorDetail.followed
                    anchorDetailFollowed = anchorDetail.getFollowed();
                    // read anchorDetail.userName
                    anchorDetailUserName = anchorDetail.getUserName();
                    // read anchorDetail.userId
                    anchorDetailUserId = anchorDetail.getUserId();
                    // read anchorDetail.birthday
                    anchorDetailBirthday = anchorDetail.getBirthday();
                    // read anchorDetail.role
                    anchorDetailRole = anchorDetail.getRole();
                    // read anchorDetail.gender
                    anchorDetailGender = anchorDetail.getGender();
                    // read anchorDetail.videoChatPrice
                    anchorDetailVideoChatPrice = anchorDetail.getVideoChatPrice();
                    // read anchorDetail.about
                    anchorDetailAbout = anchorDetail.getAbout();
                }


                // read anchorDetail.videoChatPrice > 0
                anchorDetailVideoChatPriceInt0 = (anchorDetailVideoChatPrice) > (0);


                // read anchorDetail.videoChatPrice > 0 ? 1 : 0
                anchorDetailVideoChatPriceInt0Int0 = ((anchorDetailVideoChatPriceInt0) ? (1) : (0));
        }
        // Both blocks guard on the same bits, so values are computed and applied together.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindAnchorPrice(this.textFirst, anchorDetailVideoChatPrice);
            // A price of 50 gives true, then 1, then true. A price of 0 or below gives false, then
            // 0, then false.
            BindingAdapters.bindViewVisible(this.firstImage, anchorDetailVideoChatPriceInt0Int0 == 1);
            BindingAdapters.bindTextNullIsGone(this.textSecond, anchorDetailAbout);
            BindingAdapters.bindAnchorInfo(this.textThird, anchorDetailGender, anchorDetailBirthday);
            BindingAdapters.bindTextNullIsGone(this.textFifth, anchorDetailCountry);
            BindingAdapters.bindFollowButton(this.textSixth, anchorDetailRole, anchorDetailFollowed);
            BindingAdapters.bindUserId(this.textEighth, anchorDetailUserId);
            // The user name goes through the stock TextViewBindingAdapter rather than a custom
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNinth, anchorDetailUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
