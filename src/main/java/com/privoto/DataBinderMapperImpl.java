/*
 * Resolves Android data-binding requests for the 98 layouts listed here to their concrete binding
 * classes, and answers the reverse lookups the binding library also needs. A layout resource id is
 * first turned into a dense local index from 1 to 98 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then requires a tag on the root view and passes the index to one of two switch
 * methods. Each switch method compares the tag with the exact "layout/<name>_0" string before
 * constructing the binding. getLayoutId goes the other way, from a tag string to a layout id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a small property id into its name
 * through InnerBrLookup. All tables are static, filled once by static initializers and only read
 * afterwards.
 */
package com.privoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.databinding.ActivityMainBindingImpl;
import com.privoto.databinding.DialogAccountInfoBindingImpl;
import com.privoto.databinding.DialogAccountLoginBindingImpl;
import com.privoto.databinding.DialogBlockUserBindingImpl;
import com.privoto.databinding.DialogBottomSelectBindingImpl;
import com.privoto.databinding.DialogConversationBindingImpl;
import com.privoto.databinding.DialogDeleteAccountBindingImpl;
import com.privoto.databinding.DialogDisturbBindingImpl;
import com.privoto.databinding.DialogGiftListBindingImpl;
import com.privoto.databinding.DialogInsufficientCoinBindingImpl;
import com.privoto.databinding.DialogLogoutBindingImpl;
import com.privoto.databinding.DialogMatchExitBindingImpl;
import com.privoto.databinding.DialogMatchSexFilterBindingImpl;
import com.privoto.databinding.DialogPayChannelBindingImpl;
import com.privoto.databinding.DialogPermissionBindingImpl;
import com.privoto.databinding.DialogRemainTimeBindingImpl;
import com.privoto.databinding.DialogReportBindingImpl;
import com.privoto.databinding.DialogTermsOfServiceBindingImpl;
import com.privoto.databinding.DialogUpgradeBindingImpl;
import com.privoto.databinding.EvaluateDialogLayoutBindingImpl;
import com.privoto.databinding.FragmentAboutUsBindingImpl;
import com.privoto.databinding.FragmentAnchorDetailBindingImpl;
import com.privoto.databinding.FragmentAnchorListBindingImpl;
import com.privoto.databinding.FragmentBaseWebBindingImpl;
import com.privoto.databinding.FragmentCallAibBindingImpl;
import com.privoto.databinding.FragmentCallConversationBindingImpl;
import com.privoto.databinding.FragmentCallNormalBindingImpl;
import com.privoto.databinding.FragmentCallRobotBindingImpl;
import com.privoto.databinding.FragmentChatSsBindingImpl;
import com.privoto.databinding.FragmentConversationsBindingImpl;
import com.privoto.databinding.FragmentDiscoverBindingImpl;
import com.privoto.databinding.FragmentEndCallConfirmBindingImpl;
import com.privoto.databinding.FragmentFeedbackBindingImpl;
import com.privoto.databinding.FragmentHomeBindingImpl;
import com.privoto.databinding.FragmentListBaseBindingImpl;
import com.privoto.databinding.FragmentListToolbarBindingImpl;
import com.privoto.databinding.FragmentLoginBindingImpl;
import com.privoto.databinding.FragmentMatchBindingImpl;
import com.privoto.databinding.FragmentMatchCallBindingImpl;
import com.privoto.databinding.FragmentMatchHistoryBindingImpl;
import com.privoto.databinding.FragmentMediaPagerBindingImpl;
import com.privoto.databinding.FragmentMessagesBindingImpl;
import com.privoto.databinding.FragmentMineBindingImpl;
import com.privoto.databinding.FragmentPaymentHistoryBindingImpl;
import com.privoto.databinding.FragmentPhotoDetailBindingImpl;
import com.privoto.databinding.FragmentProfileEditBindingImpl;
import com.privoto.databinding.FragmentRechargeCoinBindingImpl;
import com.privoto.databinding.FragmentRechargeVipBindingImpl;
import com.privoto.databinding.FragmentRingBindingImpl;
import com.privoto.databinding.FragmentSearchBindingImpl;
import com.privoto.databinding.FragmentSettingBindingImpl;
import com.privoto.databinding.FragmentSplashBindingImpl;
import com.privoto.databinding.FragmentTextEditBindingImpl;
import com.privoto.databinding.FragmentVideoDetailBindingImpl;
import com.privoto.databinding.HeaderDetailBindingImpl;
import com.privoto.databinding.ItemAnchorDetailVideoBindingImpl;
import com.privoto.databinding.ItemBlockedUserBindingImpl;
import com.privoto.databinding.ItemChatMsgBindingImpl;
import com.privoto.databinding.ItemCoinsOutBindingImpl;
import com.privoto.databinding.ItemCoinsOutDetailBindingImpl;
import com.privoto.databinding.ItemConversationBindingImpl;
import com.privoto.databinding.ItemFollowedInfoBindingImpl;
import com.privoto.databinding.ItemGiftBindingImpl;
import com.privoto.databinding.ItemGiftPagerBindingImpl;
import com.privoto.databinding.ItemLanguageMoreBindingImpl;
import com.privoto.databinding.ItemMatchInfoBindingImpl;
import com.privoto.databinding.ItemMessageMatchHistoryBindingImpl;
import com.privoto.databinding.ItemMessageMatchHistoryItemBindingImpl;
import com.privoto.databinding.ItemMessageRequestGiftBindingImpl;
import com.privoto.databinding.ItemMessageSupportBindingImpl;
import com.privoto.databinding.ItemMessageTopBindingImpl;
import com.privoto.databinding.ItemPagerVipTopBindingImpl;
import com.privoto.databinding.ItemPayChannelBindingImpl;
import com.privoto.databinding.ItemPermissionStatusBindingImpl;
import com.privoto.databinding.ItemReceivedGiftBindingImpl;
import com.privoto.databinding.ItemRechargeCoinBindingImpl;
import com.privoto.databinding.ItemRechargeVipBindingImpl;
import com.privoto.databinding.ItemSettingViewBindingImpl;
import com.privoto.databinding.ItemSystemChatMsgBindingImpl;
import com.privoto.databinding.ItemTabBindingImpl;
import com.privoto.databinding.ItemTabSearchBindingImpl;
import com.privoto.databinding.ItemUserBannerBindingImpl;
import com.privoto.databinding.ItemUserInfoBindingImpl;
import com.privoto.databinding.ItemUserSearchBindingImpl;
import com.privoto.databinding.ItemUserViewBindingImpl;
import com.privoto.databinding.ItemVideoHistoryBindingImpl;
import com.privoto.databinding.LayoutInputUiBindingImpl;
import com.privoto.databinding.LayoutTitleUiBindingImpl;
import com.privoto.databinding.MatchSelectFemaleLayoutBindingImpl;
import com.privoto.databinding.MatchSelectMaleLayoutBindingImpl;
import com.privoto.databinding.MatchSelectRandomLayoutBindingImpl;
import com.privoto.databinding.NetworkStateItemBindingImpl;
import com.privoto.databinding.PopupRatingBindingImpl;
import com.privoto.databinding.VideoPropItemBindingImpl;
import com.privoto.databinding.VideoWidgetsFragmentBindingImpl;
import com.privoto.databinding.ViewAlarmBindingImpl;
import com.privoto.databinding.ViewRewardBindingImpl;
import com.privoto.databinding.ViewTrumpetQueueBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, with one public override per question the
 * binding library asks: which binding fits this view and layout, which layout a tag names, which
 * name a property id has, and which other mappers exist. The class holds no instance fields. Every
 * table it reads is static and filled when this class or one of its nested classes is first
 * loaded, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 and run without gaps. None is 0, because SparseIntArray.get returns 0
   * for a missing key and both getDataBinder overloads treat a result that is not above 0 as an
   * unknown layout. The indices follow the alphabetical order of the layout names. Each index also
   * decides which switch method handles its layout, so inserting a layout in the middle shifts
   * every later index and can move layouts across the boundary between the two groups.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGACCOUNTINFO = 2;

  private static final int LAYOUT_DIALOGACCOUNTLOGIN = 3;

  private static final int LAYOUT_DIALOGBLOCKUSER = 4;

  private static final int LAYOUT_DIALOGBOTTOMSELECT = 5;

  private static final int LAYOUT_DIALOGCONVERSATION = 6;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 7;

  private static final int LAYOUT_DIALOGDISTURB = 8;

  private static final int LAYOUT_DIALOGGIFTLIST = 9;

  private static final int LAYOUT_DIALOGINSUFFICIENTCOIN = 10;

  private static final int LAYOUT_DIALOGLOGOUT = 11;

  private static final int LAYOUT_DIALOGMATCHEXIT = 12;

  private static final int LAYOUT_DIALOGMATCHSEXFILTER = 13;

  private static final int LAYOUT_DIALOGPAYCHANNEL = 14;

  private static final int LAYOUT_DIALOGPERMISSION = 15;

  private static final int LAYOUT_DIALOGREMAINTIME = 16;

  private static final int LAYOUT_DIALOGREPORT = 17;

  private static final int LAYOUT_DIALOGTERMSOFSERVICE = 18;

  private static final int LAYOUT_DIALOGUPGRADE = 19;

  /**
   * Index 20 closes the run of dialog layouts, 2 to 20, that come right after activity_main. The
   * constant is used in two places: as the value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label
   * in getDataBinderFirstGroup. Both places must agree for evaluate_dialog_layout to be bound.
   */
  private static final int LAYOUT_EVALUATEDIALOGLAYOUT = 20;

  /**
   * The fragment layouts start at index 21 and run to 54. The first switch method stops at 50, so
   * fragment_setting, fragment_splash, fragment_text_edit and fragment_video_detail are handled by
   * the second switch method. The split is decided by index alone, not by the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 21;

  private static final int LAYOUT_FRAGMENTANCHORDETAIL = 22;

  private static final int LAYOUT_FRAGMENTANCHORLIST = 23;

  private static final int LAYOUT_FRAGMENTBASEWEB = 24;

  private static final int LAYOUT_FRAGMENTCALLAIB = 25;

  private static final int LAYOUT_FRAGMENTCALLCONVERSATION = 26;

  private static final int LAYOUT_FRAGMENTCALLNORMAL = 27;

  private static final int LAYOUT_FRAGMENTCALLROBOT = 28;

  private static final int LAYOUT_FRAGMENTCHATSS = 29;

  private static final int LAYOUT_FRAGMENTCONVERSATIONS = 30;

  private static final int LAYOUT_FRAGMENTDISCOVER = 31;

  private static final int LAYOUT_FRAGMENTENDCALLCONFIRM = 32;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTLISTBASE = 35;

  private static final int LAYOUT_FRAGMENTLISTTOOLBAR = 36;

  private static final int LAYOUT_FRAGMENTLOGIN = 37;

  private static final int LAYOUT_FRAGMENTMATCH = 38;

  private static final int LAYOUT_FRAGMENTMATCHCALL = 39;

  private static final int LAYOUT_FRAGMENTMATCHHISTORY = 40;

  private static final int LAYOUT_FRAGMENTMEDIAPAGER = 41;

  private static final int LAYOUT_FRAGMENTMESSAGES = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 44;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 45;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 46;

  private static final int LAYOUT_FRAGMENTRECHARGECOIN = 47;

  private static final int LAYOUT_FRAGMENTRECHARGEVIP = 48;

  private static final int LAYOUT_FRAGMENTRING = 49;

  /**
   * Index 50 is the last one the first switch method handles. With integer division, (50 - 1) / 50
   * = 0, so fragment_search is dispatched to getDataBinderFirstGroup even though 50 / 50 would be
   * 1.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 50;

  /**
   * Index 51 opens the second group. (51 - 1) / 50 = 1, so fragment_setting and every later index
   * up to 98 go to getDataBinderSecondGroup.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 51;

  private static final int LAYOUT_FRAGMENTSPLASH = 52;

  private static final int LAYOUT_FRAGMENTTEXTEDIT = 53;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 54;

  /**
   * header_detail, at index 55, sits between the fragment and item layouts. It follows the same
   * tag rule as all other layouts and is handled in the second group.
   */
  private static final int LAYOUT_HEADERDETAIL = 55;

  /**
   * The item layouts occupy indices 56 to 86. All of them are above 50, so all are handled by
   * getDataBinderSecondGroup.
   */
  private static final int LAYOUT_ITEMANCHORDETAILVIDEO = 56;

  private static final int LAYOUT_ITEMBLOCKEDUSER = 57;

  private static final int LAYOUT_ITEMCHATMSG = 58;

  private static final int LAYOUT_ITEMCOINSOUT = 59;

  private static final int LAYOUT_ITEMCOINSOUTDETAIL = 60;

  private static final int LAYOUT_ITEMCONVERSATION = 61;

  private static final int LAYOUT_ITEMFOLLOWEDINFO = 62;

  private static final int LAYOUT_ITEMGIFT = 63;

  private static final int LAYOUT_ITEMGIFTPAGER = 64;

  private static final int LAYOUT_ITEMLANGUAGEMORE = 65;

  private static final int LAYOUT_ITEMMATCHINFO = 66;

  private static final int LAYOUT_ITEMMESSAGEMATCHHISTORY = 67;

  private static final int LAYOUT_ITEMMESSAGEMATCHHISTORYITEM = 68;

  private static final int LAYOUT_ITEMMESSAGEREQUESTGIFT = 69;

  private static final int LAYOUT_ITEMMESSAGESUPPORT = 70;

  private static final int LAYOUT_ITEMMESSAGETOP = 71;

  private static final int LAYOUT_ITEMPAGERVIPTOP = 72;

  private static final int LAYOUT_ITEMPAYCHANNEL = 73;

  private static final int LAYOUT_ITEMPERMISSIONSTATUS = 74;

  private static final int LAYOUT_ITEMRECEIVEDGIFT = 75;

  private static final int LAYOUT_ITEMRECHARGECOIN = 76;

  private static final int LAYOUT_ITEMRECHARGEVIP = 77;

  private static final int LAYOUT_ITEMSETTINGVIEW = 78;

  private static final int LAYOUT_ITEMSYSTEMCHATMSG = 79;

  private static final int LAYOUT_ITEMTAB = 80;

  private static final int LAYOUT_ITEMTABSEARCH = 81;

  private static final int LAYOUT_ITEMUSERBANNER = 82;

  private static final int LAYOUT_ITEMUSERINFO = 83;

  private static final int LAYOUT_ITEMUSERSEARCH = 84;

  private static final int LAYOUT_ITEMUSERVIEW = 85;

  private static final int LAYOUT_ITEMVIDEOHISTORY = 86;

  /**
   * layout_input_ui and layout_title_ui take indices 87 and 88. Their tags repeat the word layout,
   * as in "layout/layout_input_ui_0", because the folder prefix is followed by a name that itself
   * starts with "layout".
   */
  private static final int LAYOUT_LAYOUTINPUTUI = 87;

  private static final int LAYOUT_LAYOUTTITLEUI = 88;

  private static final int LAYOUT_MATCHSELECTFEMALELAYOUT = 89;

  private static final int LAYOUT_MATCHSELECTMALELAYOUT = 90;

  private static final int LAYOUT_MATCHSELECTRANDOMLAYOUT = 91;

  private static final int LAYOUT_NETWORKSTATEITEM = 92;

  private static final int LAYOUT_POPUPRATING = 93;

  private static final int LAYOUT_VIDEOPROPITEM = 94;

  private static final int LAYOUT_VIDEOWIDGETSFRAGMENT = 95;

  private static final int LAYOUT_VIEWALARM = 96;

  private static final int LAYOUT_VIEWREWARD = 97;

  /**
   * 98 is the highest index and equals the capacity given to both layout tables. (98 - 1) / 50 = 1
   * keeps it in the second group. An index of 101 or more would give group 2, which getDataBinder
   * does not test, so such a layout would get null.
   */
  private static final int LAYOUT_VIEWTRUMPETQUEUE = 98;

  /**
   * Maps each R.layout resource id to its local index. The initial capacity of 98 equals the
   * number of put calls below, so the array does not have to grow while the static block runs. A
   * layout id that was never put reads back as 0, and that 0 is the signal for "not mine" in both
   * getDataBinder overloads. The array is public, static and mutable, so any write to it changes
   * dispatch for every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Runs once, when the class is loaded. Each R.layout key must be distinct: if two layout
    // constants shared a value, the later put would overwrite the earlier one, and the first
    // layout would then be dispatched as the second. Each entry pairs a layout with its LAYOUT_
    // constant, the name upper-cased without underscores. The same name reappears in the tag
    // string of its switch case and in InnerLayoutIdLookup, so all three places must be kept in
    // step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_account_login, LAYOUT_DIALOGACCOUNTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_block_user, LAYOUT_DIALOGBLOCKUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_bottom_select, LAYOUT_DIALOGBOTTOMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_conversation, LAYOUT_DIALOGCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_disturb, LAYOUT_DIALOGDISTURB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_gift_list, LAYOUT_DIALOGGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_insufficient_coin, LAYOUT_DIALOGINSUFFICIENTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_match_exit, LAYOUT_DIALOGMATCHEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_match_sex_filter, LAYOUT_DIALOGMATCHSEXFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_pay_channel, LAYOUT_DIALOGPAYCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_remain_time, LAYOUT_DIALOGREMAINTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_terms_of_service, LAYOUT_DIALOGTERMSOFSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.evaluate_dialog_layout, LAYOUT_EVALUATEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_anchor_detail, LAYOUT_FRAGMENTANCHORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_anchor_list, LAYOUT_FRAGMENTANCHORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_base_web, LAYOUT_FRAGMENTBASEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_call_aib, LAYOUT_FRAGMENTCALLAIB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_call_conversation, LAYOUT_FRAGMENTCALLCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_call_normal, LAYOUT_FRAGMENTCALLNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_call_robot, LAYOUT_FRAGMENTCALLROBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_chat_ss, LAYOUT_FRAGMENTCHATSS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_conversations, LAYOUT_FRAGMENTCONVERSATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_end_call_confirm, LAYOUT_FRAGMENTENDCALLCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_list_base, LAYOUT_FRAGMENTLISTBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_list_toolbar, LAYOUT_FRAGMENTLISTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_match_call, LAYOUT_FRAGMENTMATCHCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_match_history, LAYOUT_FRAGMENTMATCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_media_pager, LAYOUT_FRAGMENTMEDIAPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_recharge_coin, LAYOUT_FRAGMENTRECHARGECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_recharge_vip, LAYOUT_FRAGMENTRECHARGEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_ring, LAYOUT_FRAGMENTRING);
        // fragment_search gets index 50, the last entry routed to getDataBinderFirstGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        // fragment_setting gets index 51, so the group boundary falls between this entry and the
        // previous one. Reordering or inserting entries before this point would move layouts from
        // one switch method to the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_text_edit, LAYOUT_FRAGMENTTEXTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.header_detail, LAYOUT_HEADERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_anchor_detail_video, LAYOUT_ITEMANCHORDETAILVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_chat_msg, LAYOUT_ITEMCHATMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_coins_out, LAYOUT_ITEMCOINSOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_coins_out_detail, LAYOUT_ITEMCOINSOUTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_followed_info, LAYOUT_ITEMFOLLOWEDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_gift, LAYOUT_ITEMGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_gift_pager, LAYOUT_ITEMGIFTPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_language_more, LAYOUT_ITEMLANGUAGEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_match_info, LAYOUT_ITEMMATCHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_message_match_history, LAYOUT_ITEMMESSAGEMATCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_message_match_history_item, LAYOUT_ITEMMESSAGEMATCHHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_message_request_gift, LAYOUT_ITEMMESSAGEREQUESTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_message_support, LAYOUT_ITEMMESSAGESUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_message_top, LAYOUT_ITEMMESSAGETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_pager_vip_top, LAYOUT_ITEMPAGERVIPTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_pay_channel, LAYOUT_ITEMPAYCHANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_permission_status, LAYOUT_ITEMPERMISSIONSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_received_gift, LAYOUT_ITEMRECEIVEDGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_recharge_coin, LAYOUT_ITEMRECHARGECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_recharge_vip, LAYOUT_ITEMRECHARGEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_setting_view, LAYOUT_ITEMSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_system_chat_msg, LAYOUT_ITEMSYSTEMCHATMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_tab, LAYOUT_ITEMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_tab_search, LAYOUT_ITEMTABSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_user_banner, LAYOUT_ITEMUSERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_user_search, LAYOUT_ITEMUSERSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_user_view, LAYOUT_ITEMUSERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.item_video_history, LAYOUT_ITEMVIDEOHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.layout_input_ui, LAYOUT_LAYOUTINPUTUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.layout_title_ui, LAYOUT_LAYOUTTITLEUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.match_select_female_layout, LAYOUT_MATCHSELECTFEMALELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.match_select_male_layout, LAYOUT_MATCHSELECTMALELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.match_select_random_layout, LAYOUT_MATCHSELECTRANDOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.popup_rating, LAYOUT_POPUPRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.video_prop_item, LAYOUT_VIDEOPROPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.video_widgets_fragment, LAYOUT_VIDEOWIDGETSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.view_alarm, LAYOUT_VIEWALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.view_reward, LAYOUT_VIEWREWARD);
        // Last of the 98 entries. After the static block finishes, nothing in this class writes to
        // the table again.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoto.R.layout.view_trumpet_queue, LAYOUT_VIEWTRUMPETQUEUE);
  }

  /**
   * Entry point for a layout whose binding hangs off a single root view. For a layout id not in
   * the table it returns null without touching the view. For a known layout, a view with no tag
   * throws a RuntimeException before any binding is built. Example: a layout id stored with index
   * 1 gives groupIndex (1 - 1) / 50 = 0 and goes to getDataBinderFirstGroup; one stored with index
   * 63 gives (63 - 1) / 50 = 1 and goes to getDataBinderSecondGroup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and no stored index is 0, so a 0 here means
    // the layout id does not belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index lies between 1 and 98, so negative values cannot appear. The test only
    // separates known layouts from the 0 returned by a miss.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each case compares against this same value rather
      // than reading the view again.
      final Object tag = view.getTag();
      // Each switch case accepts the view only by comparing this tag with its expected string.
      // Without a tag no case could confirm the match, so the method stops here with an unchecked
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps indices 1 to 50 to group 0 and 51 to 100 to group 1. Subtracting 1
      // first keeps index 50 in the first group, since 49 / 50 is 0.
      if (groupIndex == 0) {
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Indices 51 to 98 land here. Only groups 0 and 1 are tested, so a groupIndex of 2 or more
      // skips both branches, and the method returns null even though a tag was required.
      if (groupIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, or for an index whose group has no branch. A known layout
    // with the wrong tag never reaches this point, because the switch methods throw instead of
    // returning.
    return null;
  }

  /**
   * Handles local indices 1 to 50. Each case builds its binding only when the tag equals the exact
   * "layout/<name>_0" string for that layout. Otherwise it throws IllegalArgumentException
   * carrying the tag that was found, so a view from another layout is never wrapped in the wrong
   * binding class. An index outside 1 to 50 matches no case and yields null. The method is public
   * and final, so it can also be called directly with an index and a tag.
   */
  public final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every case block ends in either a return or a throw, so control never falls through from
      // one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal rather than on tag. A tag that is not a String
          // therefore just fails the comparison, and so does a null tag from a direct caller. In
          // both cases the method ends in the IllegalArgumentException below rather than a
          // NullPointerException, and a null tag shows up as "Received: null".
          if ("layout/activity_main_0".equals(tag)) {
            // The new binding receives the same component and root view that getDataBinder was
            // given, unchanged.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names both the expected layout and the tag actually found. Example: a view
          // tagged "layout/dialog_logout_0", passed together with the activity_main layout id,
          // fails here with "Received: layout/dialog_logout_0".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Indices 2 to 19 are the dialog layouts, in name order. Each follows the same
        // compare-then-construct-or-throw pattern as activity_main above.
        case  LAYOUT_DIALOGACCOUNTINFO: {
          if ("layout/dialog_account_info_0".equals(tag)) {
            return new DialogAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTLOGIN: {
          if ("layout/dialog_account_login_0".equals(tag)) {
            return new DialogAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCKUSER: {
          if ("layout/dialog_block_user_0".equals(tag)) {
            return new DialogBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECT: {
          if ("layout/dialog_bottom_select_0".equals(tag)) {
            return new DialogBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERSATION: {
          if ("layout/dialog_conversation_0".equals(tag)) {
            return new DialogConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISTURB: {
          if ("layout/dialog_disturb_0".equals(tag)) {
            return new DialogDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disturb is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTLIST: {
          if ("layout/dialog_gift_list_0".equals(tag)) {
            return new DialogGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSUFFICIENTCOIN: {
          if ("layout/dialog_insufficient_coin_0".equals(tag)) {
            return new DialogInsufficientCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insufficient_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHEXIT: {
          if ("layout/dialog_match_exit_0".equals(tag)) {
            return new DialogMatchExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATCHSEXFILTER: {
          if ("layout/dialog_match_sex_filter_0".equals(tag)) {
            return new DialogMatchSexFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_match_sex_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYCHANNEL: {
          if ("layout/dialog_pay_channel_0".equals(tag)) {
            return new DialogPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMAINTIME: {
          if ("layout/dialog_remain_time_0".equals(tag)) {
            return new DialogRemainTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remain_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSOFSERVICE: {
          if ("layout/dialog_terms_of_service_0".equals(tag)) {
            return new DialogTermsOfServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_of_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEDIALOGLAYOUT: {
          if ("layout/evaluate_dialog_layout_0".equals(tag)) {
            return new EvaluateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_dialog_layout is invalid. Received: " + tag);
        }
        // Index 21 starts the fragment layouts. This switch covers them only up to fragment_search
        // at 50; the remaining fragment layouts are handled by getDataBinderSecondGroup.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORDETAIL: {
          if ("layout/fragment_anchor_detail_0".equals(tag)) {
            return new FragmentAnchorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORLIST: {
          if ("layout/fragment_anchor_list_0".equals(tag)) {
            return new FragmentAnchorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWEB: {
          if ("layout/fragment_base_web_0".equals(tag)) {
            return new FragmentBaseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLAIB: {
          if ("layout/fragment_call_aib_0".equals(tag)) {
            return new FragmentCallAibBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_aib is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLCONVERSATION: {
          if ("layout/fragment_call_conversation_0".equals(tag)) {
            return new FragmentCallConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLNORMAL: {
          if ("layout/fragment_call_normal_0".equals(tag)) {
            return new FragmentCallNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLROBOT: {
          if ("layout/fragment_call_robot_0".equals(tag)) {
            return new FragmentCallRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSS: {
          if ("layout/fragment_chat_ss_0".equals(tag)) {
            return new FragmentChatSsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_ss is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONS: {
          if ("layout/fragment_conversations_0".equals(tag)) {
            return new FragmentConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDCALLCONFIRM: {
          if ("layout/fragment_end_call_confirm_0".equals(tag)) {
            return new FragmentEndCallConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_end_call_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTBASE: {
          if ("layout/fragment_list_base_0".equals(tag)) {
            return new FragmentListBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTTOOLBAR: {
          if ("layout/fragment_list_toolbar_0".equals(tag)) {
            return new FragmentListToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // The tag comparison requires the whole string to match. "layout/fragment_match_0"
        // therefore does not accept a view tagged "layout/fragment_match_call_0" or
        // "layout/fragment_match_history_0", even though all three share a prefix; each of those
        // has its own case below.
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHCALL: {
          if ("layout/fragment_match_call_0".equals(tag)) {
            return new FragmentMatchCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHHISTORY: {
          if ("layout/fragment_match_history_0".equals(tag)) {
            return new FragmentMatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAPAGER: {
          if ("layout/fragment_media_pager_0".equals(tag)) {
            return new FragmentMediaPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new FragmentPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTODETAIL: {
          if ("layout/fragment_photo_detail_0".equals(tag)) {
            return new FragmentPhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDIT: {
          if ("layout/fragment_profile_edit_0".equals(tag)) {
            return new FragmentProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGECOIN: {
          if ("layout/fragment_recharge_coin_0".equals(tag)) {
            return new FragmentRechargeCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVIP: {
          if ("layout/fragment_recharge_vip_0".equals(tag)) {
            return new FragmentRechargeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRING: {
          if ("layout/fragment_ring_0".equals(tag)) {
            return new FragmentRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring is invalid. Received: " + tag);
        }
        // Index 50, the last case in this group. A layout whose index is 51 or more must have its
        // case in getDataBinderSecondGroup, or getDataBinder will never find it.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
      }
    // Reached only when the index is outside 1 to 50, for instance when a direct caller passes 51.
    // getDataBinder never routes such an index here.
    return null;
  }

  /**
   * Handles local indices 51 to 98 with the same tag rule as the first group. An exact match
   * builds the binding, any other tag throws IllegalArgumentException naming the received value,
   * and an index not listed here returns null. Like the first switch method, it does not check for
   * a null tag itself.
   */
  public final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Index 51, the first in this group. getDataBinder reaches this case because (51 - 1) / 50
        // = 1.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTEDIT: {
          if ("layout/fragment_text_edit_0".equals(tag)) {
            return new FragmentTextEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAIL: {
          if ("layout/fragment_video_detail_0".equals(tag)) {
            return new FragmentVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDETAIL: {
          if ("layout/header_detail_0".equals(tag)) {
            return new HeaderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_detail is invalid. Received: " + tag);
        }
        // The item layouts start here at index 56 and run to item_video_history at 86.
        case  LAYOUT_ITEMANCHORDETAILVIDEO: {
          if ("layout/item_anchor_detail_video_0".equals(tag)) {
            return new ItemAnchorDetailVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKEDUSER: {
          if ("layout/item_blocked_user_0".equals(tag)) {
            return new ItemBlockedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blocked_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMSG: {
          if ("layout/item_chat_msg_0".equals(tag)) {
            return new ItemChatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSOUT: {
          if ("layout/item_coins_out_0".equals(tag)) {
            return new ItemCoinsOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coins_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSOUTDETAIL: {
          if ("layout/item_coins_out_detail_0".equals(tag)) {
            return new ItemCoinsOutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coins_out_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWEDINFO: {
          if ("layout/item_followed_info_0".equals(tag)) {
            return new ItemFollowedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_followed_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPAGER: {
          if ("layout/item_gift_pager_0".equals(tag)) {
            return new ItemGiftPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEMORE: {
          if ("layout/item_language_more_0".equals(tag)) {
            return new ItemLanguageMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHINFO: {
          if ("layout/item_match_info_0".equals(tag)) {
            return new ItemMatchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMATCHHISTORY: {
          if ("layout/item_message_match_history_0".equals(tag)) {
            return new ItemMessageMatchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_match_history is invalid. Received: " + tag);
        }
        // item_message_match_history and item_message_match_history_item are separate layouts with
        // separate indices. Because only an exact match is accepted, the tag
        // "layout/item_message_match_history_item_0" is rejected under the shorter layout's id and
        // accepted only in this case.
        case  LAYOUT_ITEMMESSAGEMATCHHISTORYITEM: {
          if ("layout/item_message_match_history_item_0".equals(tag)) {
            return new ItemMessageMatchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_match_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEREQUESTGIFT: {
          if ("layout/item_message_request_gift_0".equals(tag)) {
            return new ItemMessageRequestGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_request_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESUPPORT: {
          if ("layout/item_message_support_0".equals(tag)) {
            return new ItemMessageSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETOP: {
          if ("layout/item_message_top_0".equals(tag)) {
            return new ItemMessageTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERVIPTOP: {
          if ("layout/item_pager_vip_top_0".equals(tag)) {
            return new ItemPagerVipTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pager_vip_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYCHANNEL: {
          if ("layout/item_pay_channel_0".equals(tag)) {
            return new ItemPayChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONSTATUS: {
          if ("layout/item_permission_status_0".equals(tag)) {
            return new ItemPermissionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEDGIFT: {
          if ("layout/item_received_gift_0".equals(tag)) {
            return new ItemReceivedGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGECOIN: {
          if ("layout/item_recharge_coin_0".equals(tag)) {
            return new ItemRechargeCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVIP: {
          if ("layout/item_recharge_vip_0".equals(tag)) {
            return new ItemRechargeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGVIEW: {
          if ("layout/item_setting_view_0".equals(tag)) {
            return new ItemSettingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMCHATMSG: {
          if ("layout/item_system_chat_msg_0".equals(tag)) {
            return new ItemSystemChatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_chat_msg is invalid. Received: " + tag);
        }
        // The same exact-match rule separates item_tab from item_tab_search:
        // "layout/item_tab_search_0" does not satisfy this case.
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABSEARCH: {
          if ("layout/item_tab_search_0".equals(tag)) {
            return new ItemTabSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBANNER: {
          if ("layout/item_user_banner_0".equals(tag)) {
            return new ItemUserBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFO: {
          if ("layout/item_user_info_0".equals(tag)) {
            return new ItemUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSEARCH: {
          if ("layout/item_user_search_0".equals(tag)) {
            return new ItemUserSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERVIEW: {
          if ("layout/item_user_view_0".equals(tag)) {
            return new ItemUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHISTORY: {
          if ("layout/item_video_history_0".equals(tag)) {
            return new ItemVideoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTUI: {
          if ("layout/layout_input_ui_0".equals(tag)) {
            return new LayoutInputUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEUI: {
          if ("layout/layout_title_ui_0".equals(tag)) {
            return new LayoutTitleUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_ui is invalid. Received: " + tag);
        }
        // The three match_select layouts, indices 89 to 91, differ only in their middle word. Each
        // needs its own exact tag.
        case  LAYOUT_MATCHSELECTFEMALELAYOUT: {
          if ("layout/match_select_female_layout_0".equals(tag)) {
            return new MatchSelectFemaleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_select_female_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHSELECTMALELAYOUT: {
          if ("layout/match_select_male_layout_0".equals(tag)) {
            return new MatchSelectMaleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_select_male_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHSELECTRANDOMLAYOUT: {
          if ("layout/match_select_random_layout_0".equals(tag)) {
            return new MatchSelectRandomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_select_random_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new NetworkStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRATING: {
          if ("layout/popup_rating_0".equals(tag)) {
            return new PopupRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPROPITEM: {
          if ("layout/video_prop_item_0".equals(tag)) {
            return new VideoPropItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_prop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOWIDGETSFRAGMENT: {
          if ("layout/video_widgets_fragment_0".equals(tag)) {
            return new VideoWidgetsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_widgets_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALARM: {
          if ("layout/view_alarm_0".equals(tag)) {
            return new ViewAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREWARD: {
          if ("layout/view_reward_0".equals(tag)) {
            return new ViewRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reward is invalid. Received: " + tag);
        }
        // Index 98, the highest one. Neither switch method has a case above it.
        case  LAYOUT_VIEWTRUMPETQUEUE: {
          if ("layout/view_trumpet_queue_0".equals(tag)) {
            return new ViewTrumpetQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trumpet_queue is invalid. Received: " + tag);
        }
      }
    // Only reached when a direct caller passes an index outside 51 to 98.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It returns null for a null or empty
   * array before any lookup, and null for a layout id not in the table. For a known layout, only
   * views[0] is examined, and it must carry a tag or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: a 0 means the layout is not listed in this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. A known layout that passes the tag check therefore falls
      // through to null, and none of the 98 layouts gets a binding from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a view tag back to an R.layout id, the reverse of the step that starts getDataBinder.
   * A null tag and a tag missing from InnerLayoutIdLookup both return 0, so a caller cannot tell
   * the two apart. Example: "layout/item_gift_0" returns R.layout.item_gift. Passing that id to
   * getDataBinder gives local index 63, which builds an ItemGiftBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null tag would simply miss anyway. The early return makes
    // the 0 result explicit and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. Its map is therefore filled the first time getLayoutId runs, not when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. Unboxing the result of a miss directly
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored under localId in InnerBrLookup. For any id outside 0 to 11 it
   * returns null, since SparseArray.get returns null for a missing key. Example: 11 gives "vm", 2
   * gives "click", and 12 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the nested table is filled when it is first accessed, so the first call
    // also runs its static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding fresh instances of two other mappers: one from the
   * androidx base adapters package and one from the com.live.lib_im_message package. The list
   * capacity of 2 matches those two adds. Callers get their own list each time, so changing it has
   * no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.live.lib_im_message.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from the small integer ids of bindable properties to their string names. Ids run from 0
   * to 11 without gaps, and the capacity of 12 matches the number of entries. convertBrIdToString
   * is the only reader shown, and it returns whatever is stored here unchanged.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0, "_all", is the entry the data-binding library uses when every property of an object
      // is reported as changed at once. The property names follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "click");
      sKeys.put(3, "conversation");
      sKeys.put(4, "item");
      sKeys.put(5, "lastChose");
      sKeys.put(6, "selected");
      sKeys.put(7, "sharedViewModel");
      sKeys.put(8, "showRewardView");
      sKeys.put(9, "user");
      sKeys.put(10, "username");
      // "vm" at 11 is the highest id. Any larger id has no entry and reads back as null.
      sKeys.put(11, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId, from the tag string on a layout's root view to its R.layout id.
   * It covers the same 98 layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key is the same string that
   * the matching switch case compares against, so a layout added in one place must also be added
   * in the other two.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 98 does not mean 98 entries fit without growing. HashMap rounds the
     * capacity up to 128, and with the default load factor of 0.75 its threshold is 96. The 97th
     * put below therefore triggers one resize while the static block runs.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(98);

    static {
      // Every key ends in "_0", matching the strings the switch cases accept. getLayoutId compares
      // whole strings, so a tag with any other suffix is not found and yields 0.
      sKeys.put("layout/activity_main_0", com.privoto.R.layout.activity_main);
      sKeys.put("layout/dialog_account_info_0", com.privoto.R.layout.dialog_account_info);
      sKeys.put("layout/dialog_account_login_0", com.privoto.R.layout.dialog_account_login);
      sKeys.put("layout/dialog_block_user_0", com.privoto.R.layout.dialog_block_user);
      sKeys.put("layout/dialog_bottom_select_0", com.privoto.R.layout.dialog_bottom_select);
      sKeys.put("layout/dialog_conversation_0", com.privoto.R.layout.dialog_conversation);
      sKeys.put("layout/dialog_delete_account_0", com.privoto.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_disturb_0", com.privoto.R.layout.dialog_disturb);
      sKeys.put("layout/dialog_gift_list_0", com.privoto.R.layout.dialog_gift_list);
      sKeys.put("layout/dialog_insufficient_coin_0", com.privoto.R.layout.dialog_insufficient_coin);
      sKeys.put("layout/dialog_logout_0", com.privoto.R.layout.dialog_logout);
      sKeys.put("layout/dialog_match_exit_0", com.privoto.R.layout.dialog_match_exit);
      sKeys.put("layout/dialog_match_sex_filter_0", com.privoto.R.layout.dialog_match_sex_filter);
      sKeys.put("layout/dialog_pay_channel_0", com.privoto.R.layout.dialog_pay_channel);
      sKeys.put("layout/dialog_permission_0", com.privoto.R.layout.dialog_permission);
      sKeys.put("layout/dialog_remain_time_0", com.privoto.R.layout.dialog_remain_time);
      sKeys.put("layout/dialog_report_0", com.privoto.R.layout.dialog_report);
      sKeys.put("layout/dialog_terms_of_service_0", com.privoto.R.layout.dialog_terms_of_service);
      sKeys.put("layout/dialog_upgrade_0", com.privoto.R.layout.dialog_upgrade);
      sKeys.put("layout/evaluate_dialog_layout_0", com.privoto.R.layout.evaluate_dialog_layout);
      sKeys.put("layout/fragment_about_us_0", com.privoto.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_anchor_detail_0", com.privoto.R.layout.fragment_anchor_detail);
      sKeys.put("layout/fragment_anchor_list_0", com.privoto.R.layout.fragment_anchor_list);
      sKeys.put("layout/fragment_base_web_0", com.privoto.R.layout.fragment_base_web);
      sKeys.put("layout/fragment_call_aib_0", com.privoto.R.layout.fragment_call_aib);
      sKeys.put("layout/fragment_call_conversation_0", com.privoto.R.layout.fragment_call_conversation);
      sKeys.put("layout/fragment_call_normal_0", com.privoto.R.layout.fragment_call_normal);
      sKeys.put("layout/fragment_call_robot_0", com.privoto.R.layout.fragment_call_robot);
      sKeys.put("layout/fragment_chat_ss_0", com.privoto.R.layout.fragment_chat_ss);
      sKeys.put("layout/fragment_conversations_0", com.privoto.R.layout.fragment_conversations);
      sKeys.put("layout/fragment_discover_0", com.privoto.R.layout.fragment_discover);
      sKeys.put("layout/fragment_end_call_confirm_0", com.privoto.R.layout.fragment_end_call_confirm);
      sKeys.put("layout/fragment_feedback_0", com.privoto.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.privoto.R.layout.fragment_home);
      sKeys.put("layout/fragment_list_base_0", com.privoto.R.layout.fragment_list_base);
      sKeys.put("layout/fragment_list_toolbar_0", com.privoto.R.layout.fragment_list_toolbar);
      sKeys.put("layout/fragment_login_0", com.privoto.R.layout.fragment_login);
      sKeys.put("layout/fragment_match_0", com.privoto.R.layout.fragment_match);
      sKeys.put("layout/fragment_match_call_0", com.privoto.R.layout.fragment_match_call);
      sKeys.put("layout/fragment_match_history_0", com.privoto.R.layout.fragment_match_history);
      sKeys.put("layout/fragment_media_pager_0", com.privoto.R.layout.fragment_media_pager);
      sKeys.put("layout/fragment_messages_0", com.privoto.R.layout.fragment_messages);
      sKeys.put("layout/fragment_mine_0", com.privoto.R.layout.fragment_mine);
      sKeys.put("layout/fragment_payment_history_0", com.privoto.R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_photo_detail_0", com.privoto.R.layout.fragment_photo_detail);
      sKeys.put("layout/fragment_profile_edit_0", com.privoto.R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_recharge_coin_0", com.privoto.R.layout.fragment_recharge_coin);
      sKeys.put("layout/fragment_recharge_vip_0", com.privoto.R.layout.fragment_recharge_vip);
      sKeys.put("layout/fragment_ring_0", com.privoto.R.layout.fragment_ring);
      sKeys.put("layout/fragment_search_0", com.privoto.R.layout.fragment_search);
      // fragment_setting has index 51 in the other table. Here the order of the puts has no effect
      // on lookups, because every key is a distinct string.
      sKeys.put("layout/fragment_setting_0", com.privoto.R.layout.fragment_setting);
      sKeys.put("layout/fragment_splash_0", com.privoto.R.layout.fragment_splash);
      sKeys.put("layout/fragment_text_edit_0", com.privoto.R.layout.fragment_text_edit);
      sKeys.put("layout/fragment_video_detail_0", com.privoto.R.layout.fragment_video_detail);
      sKeys.put("layout/header_detail_0", com.privoto.R.layout.header_detail);
      sKeys.put("layout/item_anchor_detail_video_0", com.privoto.R.layout.item_anchor_detail_video);
      sKeys.put("layout/item_blocked_user_0", com.privoto.R.layout.item_blocked_user);
      sKeys.put("layout/item_chat_msg_0", com.privoto.R.layout.item_chat_msg);
      sKeys.put("layout/item_coins_out_0", com.privoto.R.layout.item_coins_out);
      sKeys.put("layout/item_coins_out_detail_0", com.privoto.R.layout.item_coins_out_detail);
      sKeys.put("layout/item_conversation_0", com.privoto.R.layout.item_conversation);
      sKeys.put("layout/item_followed_info_0", com.privoto.R.layout.item_followed_info);
      sKeys.put("layout/item_gift_0", com.privoto.R.layout.item_gift);
      sKeys.put("layout/item_gift_pager_0", com.privoto.R.layout.item_gift_pager);
      sKeys.put("layout/item_language_more_0", com.privoto.R.layout.item_language_more);
      sKeys.put("layout/item_match_info_0", com.privoto.R.layout.item_match_info);
      sKeys.put("layout/item_message_match_history_0", com.privoto.R.layout.item_message_match_history);
      sKeys.put("layout/item_message_match_history_item_0", com.privoto.R.layout.item_message_match_history_item);
      sKeys.put("layout/item_message_request_gift_0", com.privoto.R.layout.item_message_request_gift);
      sKeys.put("layout/item_message_support_0", com.privoto.R.layout.item_message_support);
      sKeys.put("layout/item_message_top_0", com.privoto.R.layout.item_message_top);
      sKeys.put("layout/item_pager_vip_top_0", com.privoto.R.layout.item_pager_vip_top);
      sKeys.put("layout/item_pay_channel_0", com.privoto.R.layout.item_pay_channel);
      sKeys.put("layout/item_permission_status_0", com.privoto.R.layout.item_permission_status);
      sKeys.put("layout/item_received_gift_0", com.privoto.R.layout.item_received_gift);
      sKeys.put("layout/item_recharge_coin_0", com.privoto.R.layout.item_recharge_coin);
      sKeys.put("layout/item_recharge_vip_0", com.privoto.R.layout.item_recharge_vip);
      sKeys.put("layout/item_setting_view_0", com.privoto.R.layout.item_setting_view);
      sKeys.put("layout/item_system_chat_msg_0", com.privoto.R.layout.item_system_chat_msg);
      sKeys.put("layout/item_tab_0", com.privoto.R.layout.item_tab);
      sKeys.put("layout/item_tab_search_0", com.privoto.R.layout.item_tab_search);
      sKeys.put("layout/item_user_banner_0", com.privoto.R.layout.item_user_banner);
      sKeys.put("layout/item_user_info_0", com.privoto.R.layout.item_user_info);
      sKeys.put("layout/item_user_search_0", com.privoto.R.layout.item_user_search);
      sKeys.put("layout/item_user_view_0", com.privoto.R.layout.item_user_view);
      sKeys.put("layout/item_video_history_0", com.privoto.R.layout.item_video_history);
      sKeys.put("layout/layout_input_ui_0", com.privoto.R.layout.layout_input_ui);
      sKeys.put("layout/layout_title_ui_0", com.privoto.R.layout.layout_title_ui);
      sKeys.put("layout/match_select_female_layout_0", com.privoto.R.layout.match_select_female_layout);
      sKeys.put("layout/match_select_male_layout_0", com.privoto.R.layout.match_select_male_layout);
      sKeys.put("layout/match_select_random_layout_0", com.privoto.R.layout.match_select_random_layout);
      sKeys.put("layout/network_state_item_0", com.privoto.R.layout.network_state_item);
      sKeys.put("layout/popup_rating_0", com.privoto.R.layout.popup_rating);
      sKeys.put("layout/video_prop_item_0", com.privoto.R.layout.video_prop_item);
      sKeys.put("layout/video_widgets_fragment_0", com.privoto.R.layout.video_widgets_fragment);
      sKeys.put("layout/view_alarm_0", com.privoto.R.layout.view_alarm);
      sKeys.put("layout/view_reward_0", com.privoto.R.layout.view_reward);
      // Last of the 98 entries. Its key matches the final case of getDataBinderSecondGroup, so a
      // tag from view_trumpet_queue survives the round trip from getLayoutId to getDataBinder.
      sKeys.put("layout/view_trumpet_queue_0", com.privoto.R.layout.view_trumpet_queue);
    }
  }
}
