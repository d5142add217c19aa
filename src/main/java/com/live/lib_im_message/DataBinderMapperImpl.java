package com.live.lib_im_message;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.databinding.ItemConvBindingImpl;
import com.live.lib_im_message.databinding.ItemDynamicEmojiBindingImpl;
import com.live.lib_im_message.databinding.ItemDynamicEmojiPagerBindingImpl;
import com.live.lib_im_message.databinding.ItemMessageContentBindingImpl;
import com.live.lib_im_message.databinding.ItemSelectedUserBindingImpl;
import com.live.lib_im_message.databinding.LayoutBottomDynamicEmojiBindingImpl;
import com.live.lib_im_message.databinding.LayoutForwardMsgBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * What the data-binding compiler generates for the message module: it binds the module's layouts
 * by the "layout/<name>_0" tag on their root, as com.privoto.DataBinderMapperImpl does for the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"item_conv", "item_dynamic_emoji", "item_dynamic_emoji_pager",
      "item_message_content", "item_selected_user", "layout_bottom_dynamic_emoji", "layout_forward_msg"};
  private static final int[] LAYOUTS = {R.layout.item_conv, R.layout.item_dynamic_emoji,
      R.layout.item_dynamic_emoji_pager, R.layout.item_message_content, R.layout.item_selected_user,
      R.layout.layout_bottom_dynamic_emoji, R.layout.layout_forward_msg};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = 0;
    while (index < LAYOUTS.length && LAYOUTS[index] != layoutId) {
      index++;
    }
    if (index == LAYOUTS.length) {
      return null;
    }
    Object tag = view.getTag();
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ItemConvBindingImpl(component, view);
      case 1: return new ItemDynamicEmojiBindingImpl(component, view);
      case 2: return new ItemDynamicEmojiPagerBindingImpl(component, view);
      case 3: return new ItemMessageContentBindingImpl(component, view);
      case 4: return new ItemSelectedUserBindingImpl(component, view);
      case 5: return new LayoutBottomDynamicEmojiBindingImpl(component, view);
      default: return new LayoutForwardMsgBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
