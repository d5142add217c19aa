/*
 * Abstract base binding that passes the binding component, root and local field count to
 * ViewDataBinding. It keeps a ViewPager2 and a Material TabLayout as public final fields, set once
 * from the constructor arguments.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 messagesPager;

  @NonNull
  public final TabLayout messagesTabLayout;

  public FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 messagesPager, TabLayout messagesTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesPager = messagesPager;
    this.messagesTabLayout = messagesTabLayout;
  }
}
