/*
 * Abstract base binding with no variables. Its constructor takes five views, hands the binding
 * component, root and local field count to ViewDataBinding, and exposes the ImageView and both
 * TextViews as public final fields.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privoto.ui.widget.lottie.AppearLottieAnimationView;

public abstract class FragmentMatchCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order matches the slot casts in the subclass constructor.
   */
  public FragmentMatchCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space headerSpace, ImageView imageView, AppearLottieAnimationView lottieView,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
