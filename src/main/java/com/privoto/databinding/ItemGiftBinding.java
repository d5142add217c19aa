/*
 * Abstract base for a gift item that holds the icon view, the price view and the bindable VPBProp
 * field mProp; a generated subclass fills the views and implements setProp to store the prop and
 * schedule a rebind.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.data.model.pay.VPBProp;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView iconView;

  @NonNull
  public final TextView gemsPriceView;

  /**
   * Read by the subclass's executeBindings and written only through setProp in the shown code.
   */
  @Bindable
  public VPBProp mProp;

  /**
   * Only iconView and gemsPriceView are kept as fields; the local field count goes to
   * ViewDataBinding.
   */
  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gemsIcon, SimpleDraweeView iconView, TextView gemsPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.gemsPriceView = gemsPriceView;
  }

  /**
   * Implementations store the prop and mark it dirty so that the next binding pass reads its icon
   * URL and price.
   */
  public abstract void setProp(@Nullable VPBProp Prop);
}
