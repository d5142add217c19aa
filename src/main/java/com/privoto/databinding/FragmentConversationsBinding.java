/*
 * Exposes the two views of a conversation list layout, a pull-to-refresh root and a list, as final
 * fields set once from a subclass's mapped views.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentConversationsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * refreshLayout comes first and conversationList second; the subclass passes them in that order.
   */
  public FragmentConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView conversationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.conversationList = conversationList;
  }
}
