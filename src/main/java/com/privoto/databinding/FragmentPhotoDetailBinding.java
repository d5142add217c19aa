/*
 * Declares the single zoomable PhotoView of a photo layout as a public field that a subclass fills
 * in.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentPhotoDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
