/*
 * Main-layout binding that shows or hides three views according to the view model's loading
 * LiveData. mapBindings puts the views into an eight-slot array. mDirtyFlags uses bit 1 for a
 * change in the loading value, bit 2 for a new view model and bit 4 for a full invalidation.
 * setViewModel and LiveData callbacks set these bits and request a rebind. executeBindings then
 * takes the flags, re-registers the observed LiveData and pushes its value to the views. All reads
 * and writes of the flags are synchronized on this.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.ui.MainActivityViewModel;
import com.privoto.ui.widget.TrumpetQueueView;
import com.opensource.svgaplayer.SVGAImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.binding.BindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362437, 4);
        viewIdMap.put(2131363070, 5);
        viewIdMap.put(2131363241, 6);
        viewIdMap.put(2131362992, 7);
    }

    @NonNull
    public final TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewIdMap));
    }

    public ActivityMainBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match its slot: 4 fragment container, 3 progress bar, 1 overlay, 7 SVGA
        // image, 5 trumpet queue, 6 avatar. Slot 0 is the root ConstraintLayout and slot 2 a
        // TextView. The 1 reserves one observed slot, index 0.
        super(component, view, 1, (FragmentContainerView) bindings[4], (CircularProgressBar) bindings[3], (View) bindings[1], (SVGAImageView) bindings[7], (TrumpetQueueView) bindings[5], (SimpleDraweeView) bindings[6]);
        this.progressBar.setTag(null);
        this.overlayView.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        // Queues the first bind, so the views reflect the loading state once a view model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean viewModelLoading = null;
        // Taking the flags and clearing them under one lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainActivityViewModel viewModel = this.viewModel;

        // Mask 7 covers bits 1, 2 and 4, so any pending change reaches this block.
        if ((dirtyFlags & 7L) != 0L) {

            LiveData<Boolean> viewModelLoading1 = null;
            if (viewModel != null) {
                viewModelLoading1 = viewModel.isLoading();
            }
            // Points observed slot 0 at the current loading LiveData, which is null when there is
            // no view model.
            updateLiveDataRegistration(0, viewModelLoading1);
            if (viewModelLoading1 != null) {
                // viewModelLoading stays null when there is no view model or no LiveData, and
                // bindViewVisible then receives null.
                viewModelLoading = viewModelLoading1.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            // One value drives the progress bar, the overlay and the text view together.
            BindingAdapters.bindViewVisible(progressBar, viewModelLoading);
            BindingAdapters.bindViewVisible(overlayView, viewModelLoading);
            BindingAdapters.bindViewVisible(mboundView2, viewModelLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0b100 (4) is the full-invalidation bit, which alone passes mask 7 in
            // executeBindings.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is observed, so any other index is ignored.
        if (index != 0) {
            return false;
        }
        return markDirtyForLiveData((MutableLiveData<Boolean>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the viewModel variable ID, the same ID passed to notifyPropertyChanged; any other
        // ID returns false.
        if (11 == variableId) {
            setViewModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true, meaning a rebind is needed, only for fieldId 0, after setting bit 1; any other
     * fieldId changes nothing.
     */
    public final boolean markDirtyForLiveData(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; requestRebind then schedules executeBindings, which
            // re-registers the new model's LiveData.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

}
