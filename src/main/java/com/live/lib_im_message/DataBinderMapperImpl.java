package com.live.lib_im_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.live.lib_im_message.databinding.LayoutMsgActionPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The message module's mapper, reached through the app mapper's collectDependencies: it builds the
 * bindings of the module's layouts from their root tag, and names the module's variable ids
 * (base.binding.variables.BindingVariables).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCONV = 1;

  private static final int LAYOUT_ITEMDYNAMICEMOJI = 2;

  private static final int LAYOUT_ITEMDYNAMICEMOJIPAGER = 3;

  private static final int LAYOUT_ITEMMESSAGECONTENT = 4;

  private static final int LAYOUT_ITEMSELECTEDUSER = 5;

  private static final int LAYOUT_LAYOUTBOTTOMDYNAMICEMOJI = 6;

  private static final int LAYOUT_LAYOUTFORWARDMSG = 7;

  private static final int LAYOUT_LAYOUTMSGACTIONPOPUP = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.item_conv, LAYOUT_ITEMCONV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.item_dynamic_emoji, LAYOUT_ITEMDYNAMICEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.item_dynamic_emoji_pager, LAYOUT_ITEMDYNAMICEMOJIPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.item_message_content, LAYOUT_ITEMMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.item_selected_user, LAYOUT_ITEMSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.layout_bottom_dynamic_emoji, LAYOUT_LAYOUTBOTTOMDYNAMICEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.layout_forward_msg, LAYOUT_LAYOUTFORWARDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.lib_im_message.R.layout.layout_msg_action_popup, LAYOUT_LAYOUTMSGACTIONPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMCONV: {
          if ("layout/item_conv_0".equals(tag)) {
            return new ItemConvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conv is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDYNAMICEMOJI: {
          if ("layout/item_dynamic_emoji_0".equals(tag)) {
            return new ItemDynamicEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_emoji is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDYNAMICEMOJIPAGER: {
          if ("layout/item_dynamic_emoji_pager_0".equals(tag)) {
            return new ItemDynamicEmojiPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_emoji_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGECONTENT: {
          if ("layout/item_message_content_0".equals(tag)) {
            return new ItemMessageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_content is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELECTEDUSER: {
          if ("layout/item_selected_user_0".equals(tag)) {
            return new ItemSelectedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_user is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBOTTOMDYNAMICEMOJI: {
          if ("layout/layout_bottom_dynamic_emoji_0".equals(tag)) {
            return new LayoutBottomDynamicEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_dynamic_emoji is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTFORWARDMSG: {
          if ("layout/layout_forward_msg_0".equals(tag)) {
            return new LayoutForwardMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forward_msg is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTMSGACTIONPOPUP: {
          if ("layout/layout_msg_action_popup_0".equals(tag)) {
            return new LayoutMsgActionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_msg_action_popup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the module's layouts has a merge root, so there is never more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/item_conv_0", com.live.lib_im_message.R.layout.item_conv);
      sKeys.put("layout/item_dynamic_emoji_0", com.live.lib_im_message.R.layout.item_dynamic_emoji);
      sKeys.put("layout/item_dynamic_emoji_pager_0", com.live.lib_im_message.R.layout.item_dynamic_emoji_pager);
      sKeys.put("layout/item_message_content_0", com.live.lib_im_message.R.layout.item_message_content);
      sKeys.put("layout/item_selected_user_0", com.live.lib_im_message.R.layout.item_selected_user);
      sKeys.put("layout/layout_bottom_dynamic_emoji_0", com.live.lib_im_message.R.layout.layout_bottom_dynamic_emoji);
      sKeys.put("layout/layout_forward_msg_0", com.live.lib_im_message.R.layout.layout_forward_msg);
      sKeys.put("layout/layout_msg_action_popup_0", com.live.lib_im_message.R.layout.layout_msg_action_popup);
    }
  }
}
