/*
 * Declares the views of a profile-editing layout: the avatar and its container, text views for
 * birthday, country, gender and nickname, and a container row for each. It also declares one
 * bindable click proxy. A subclass fills the views from its bindings array and implements
 * setClickProxy.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.ui.home.mine.EditProfileFragment;

public abstract class FragmentProfileEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout birthdayContainer;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final LinearLayout genderContainer;

  @NonNull
  public final LinearLayout nicknameContainer;

  /**
   * Set through setClickProxy so that the subclass can record the change and request a rebind,
   * since a direct write bypasses that step.
   */
  @Bindable
  public EditProfileFragment.ClickProxy mClickProxy;

  /**
   * Views arrive by position. Several parameters share a type (TextView, LinearLayout), so
   * swapping two of them still compiles but binds the wrong view. Only ten of the fourteen views
   * are kept as fields.
   */
  public FragmentProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space space, SimpleDraweeView avatarView, ImageView backIcon,
        LinearLayout avatarLayout, TextView birthdayText, TextView hintText,
        TextView countryText, TextView genderText, TextView nicknameText,
        TextView titleText, LinearLayout birthdayContainer, LinearLayout countryContainer,
        LinearLayout genderContainer, LinearLayout nicknameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.avatarLayout = avatarLayout;
    this.birthdayText = birthdayText;
    this.countryText = countryText;
    this.genderText = genderText;
    this.nicknameText = nicknameText;
    this.birthdayContainer = birthdayContainer;
    this.countryContainer = countryContainer;
    this.genderContainer = genderContainer;
    this.nicknameContainer = nicknameContainer;
  }

  /**
   * Accepts null, in which case clicks have no proxy object to call.
   */
  public abstract void setClickProxy(@Nullable EditProfileFragment.ClickProxy clickProxy);
}
