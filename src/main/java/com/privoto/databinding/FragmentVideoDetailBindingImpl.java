/*
 * Concrete video detail binding. Twelve view ids, one of them the symbolic R.id.text, map to slots
 * 1 to 12. mapBindings fills a thirteen-slot array with the root ConstraintLayout at slot 0, and
 * the constructor casts each slot into the parent's arguments. A single dirty flag under the
 * instance lock is the only state: the constructor sets it through invalidateAll and
 * executeBindings clears it.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentVideoDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Thirteen slots are needed: slot 0 for the root and one for each of the twelve id
        // entries.
        this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    public FragmentVideoDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Traced through the parent, slot 1 becomes secondRelativeLayout, 2 playerView, 3
        // frameLayout, 4 avatarView, 7 firstRelativeLayout and 10 linearLayout.
        super(component, view, 0, (FrameLayout)bindings[3], (SimpleDraweeView)bindings[4], (ImageView)bindings[8], (ImageView)bindings[11], (RelativeLayout)bindings[7], (LinearLayout)bindings[10], (ImageView)bindings[5], (StyledPlayerView)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[9], (TextView)bindings[12]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        return result;
    }

    /**
     * No observed fields exist, so every field-change callback reports that nothing changed.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362868, 1);
        sViewsWithIds.put(2131362821, 2);
        sViewsWithIds.put(2131362419, 3);
        sViewsWithIds.put(2131362541, 4);
        sViewsWithIds.put(2131362650, 5);
        // The view with id R.id.text lands in slot 6, which the constructor casts to TextView and
        // passes as the first text argument.
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(2131362637, 7);
        sViewsWithIds.put(2131362548, 8);
        sViewsWithIds.put(2131363101, 9);
        sViewsWithIds.put(2131362645, 10);
        sViewsWithIds.put(2131362599, 11);
        sViewsWithIds.put(2131363179, 12);
    }
}
