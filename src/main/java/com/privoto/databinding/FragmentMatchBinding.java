/*
 * Abstract base for the match screen binding. Its constructor receives the views the layout binds,
 * passes the binding component, root and local field count to ViewDataBinding, and stores views as
 * public final fields for fragment code. The concrete subclass supplies setClickProxy, which fills
 * mClickProxy.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privoto.ui.home.match.MatchFragment;
import com.privoto.ui.widget.RewardView;
import com.privoto.ui.widget.lottie.AppearLottieAnimationView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppearLottieAnimationView lottieView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RewardView viewReward;

  /**
   * The subclass's click handlers read this field at the moment each click arrives. The subclass
   * setter announces each change through notifyPropertyChanged.
   */
  @Bindable
  public MatchFragment.ClickProxy mClickProxy;

  /**
   * The parameter order must match the casts in the subclass constructor, which takes each view
   * from a numbered slot of the bindings array. The rewardView argument is kept under the field
   * name viewReward.
   */
  public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View separatorView, Space headerSpace,
      AppearLottieAnimationView lottieAnchor, AppearLottieAnimationView lottieView,
      ImageView imageView, TextView titleText, ConstraintLayout titleLayout,
      TextView subtitleText, ShimmerFrameLayout shimmerLayout, RewardView rewardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.separatorView = separatorView;
    this.lottieView = lottieView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.shimmerLayout = shimmerLayout;
    this.viewReward = rewardView;
  }

  /**
   * Null is allowed. Once the proxy is null, the subclass's click handlers do nothing.
   */
  public abstract void setClickProxy(@Nullable MatchFragment.ClickProxy clickProxy);
}
