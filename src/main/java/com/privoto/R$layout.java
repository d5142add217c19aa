/*
 * Gives each of 360 names a fixed int identifier, held as public static final constants in a class
 * that cannot be instantiated or subclassed. The values run without gaps from 2131558400 to
 * 2131558759, one higher per entry, in ascending character order of the names, so a field's value
 * is 2131558400 plus its zero-based position. Every initializer is a constant expression, so the
 * Java compiler copies these values into each class that reads them, and changing a number here
 * without recompiling those readers leaves them holding the old value. There are no methods and no
 * mutable state, so no call order applies.
 */
package com.privoto;

/** Application-specific resources. */
public final class R$layout {
  /**
   * This private constructor is the only one, so no instance can be created outside the class. All
   * access goes through the static fields.
   */
  private R$layout() {}

  /**
   * First and lowest value, at position 0, so it equals 2131558400 itself. Names that start with
   * an underscore come before every other name because '_' (character code 95) sorts below every
   * lowercase letter (97 to 122).
   */
  public static final int _xpopup_adapter_text = 2131558400;

  /**
   * A name that extends another name with a suffix sorts directly after it, so this entry follows
   * _xpopup_adapter_text and takes 2131558400 + 1 = 2131558401. No two fields share a value,
   * because each one is exactly one more than the field above it.
   */
  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  /**
   * Comes after the two _xpopup_bottom_ entries because 'u' sorts above 'o'. At position 6 its
   * value is 2131558400 + 6 = 2131558406.
   */
  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_ext_city_picker = 2131558413;

  public static final int _xpopup_ext_common_picker = 2131558414;

  public static final int _xpopup_ext_time_picker = 2131558415;

  public static final int _xpopup_fullscreen_popup_view = 2131558416;

  public static final int _xpopup_image_viewer_popup_view = 2131558417;

  public static final int _xpopup_partshadow_popup_view = 2131558418;

  public static final int _xpopup_position_popup_view = 2131558419;

  /**
   * Opens the abc_ group at position 20, so its value is 2131558420. The twenty
   * underscore-prefixed entries above it fill 2131558400 through 2131558419.
   */
  public static final int abc_action_bar_title_item = 2131558420;

  public static final int abc_action_bar_up_container = 2131558421;

  public static final int abc_action_menu_item_layout = 2131558422;

  public static final int abc_action_menu_layout = 2131558423;

  public static final int abc_action_mode_bar = 2131558424;

  public static final int abc_action_mode_close_item_material = 2131558425;

  public static final int abc_activity_chooser_view = 2131558426;

  public static final int abc_activity_chooser_view_list_item = 2131558427;

  public static final int abc_alert_dialog_button_bar_material = 2131558428;

  public static final int abc_alert_dialog_material = 2131558429;

  public static final int abc_alert_dialog_title_material = 2131558430;

  public static final int abc_cascading_menu_item_layout = 2131558431;

  public static final int abc_dialog_title_material = 2131558432;

  public static final int abc_expanded_menu_layout = 2131558433;

  public static final int abc_list_menu_item_checkbox = 2131558434;

  public static final int abc_list_menu_item_icon = 2131558435;

  public static final int abc_list_menu_item_layout = 2131558436;

  public static final int abc_list_menu_item_radio = 2131558437;

  public static final int abc_popup_menu_header_item_layout = 2131558438;

  public static final int abc_popup_menu_item_layout = 2131558439;

  public static final int abc_screen_content_include = 2131558440;

  public static final int abc_screen_simple = 2131558441;

  public static final int abc_screen_simple_overlay_action_mode = 2131558442;

  public static final int abc_screen_toolbar = 2131558443;

  /**
   * The digit in this name does not affect its place. The names split at the 'd' of dropdown
   * versus the 'v' of abc_search_view, so this entry takes 2131558444, one below that field.
   */
  public static final int abc_search_dropdown_item_icons_2line = 2131558444;

  public static final int abc_search_view = 2131558445;

  public static final int abc_select_dialog_material = 2131558446;

  public static final int abc_tooltip = 2131558447;

  /**
   * Sits between the abc_ and aihelp_ groups because "ac" sorts after "ab" and before "ai". At
   * position 48 its value is 2131558400 + 48 = 2131558448.
   */
  public static final int activity_main = 2131558448;

  /**
   * Opens a run of 17 aihelp_ entries, from 2131558449 to 2131558465. Within the run, aihelp_faq
   * comes before aihelp_faq_list because a prefix sorts first.
   */
  public static final int aihelp_alertlistviewitem_view = 2131558449;

  public static final int aihelp_bot_faq_webview = 2131558450;

  public static final int aihelp_evaluation = 2131558451;

  public static final int aihelp_faq = 2131558452;

  public static final int aihelp_faq_list = 2131558453;

  public static final int aihelp_feedback_view = 2131558454;

  public static final int aihelp_main_message = 2131558455;

  public static final int aihelp_msg_left = 2131558456;

  public static final int aihelp_msg_middle = 2131558457;

  public static final int aihelp_msg_right = 2131558458;

  public static final int aihelp_op_fragment_classify = 2131558459;

  public static final int aihelp_op_layout = 2131558460;

  public static final int aihelp_op_list_fragment = 2131558461;

  public static final int aihelp_op_list_item_layout = 2131558462;

  public static final int aihelp_op_main_message = 2131558463;

  public static final int aihelp_progress_loading_view = 2131558464;

  public static final int aihelp_webview = 2131558465;

  public static final int banner = 2131558466;

  public static final int browser_actions_context_menu_page = 2131558467;

  public static final int browser_actions_context_menu_row = 2131558468;

  public static final int card = 2131558469;

  public static final int card_landscape_inner = 2131558470;

  public static final int card_portrait_inner = 2131558471;

  /**
   * The com_ entries follow card_portrait_inner because "ca" sorts before "co". At position 72
   * this value is 2131558400 + 72 = 2131558472.
   */
  public static final int com_facebook_activity_layout = 2131558472;

  public static final int com_facebook_device_auth_dialog_fragment = 2131558473;

  public static final int com_facebook_login_fragment = 2131558474;

  public static final int com_facebook_smart_device_dialog_fragment = 2131558475;

  public static final int com_facebook_tooltip_bubble = 2131558476;

  /**
   * custom_dialog falls between the com_ and design_ groups, because "cu" sorts after "co" and 'c'
   * sorts before 'd'. It takes 2131558477.
   */
  public static final int custom_dialog = 2131558477;

  public static final int design_bottom_navigation_item = 2131558478;

  public static final int design_bottom_sheet_dialog = 2131558479;

  public static final int design_layout_snackbar = 2131558480;

  public static final int design_layout_snackbar_include = 2131558481;

  public static final int design_layout_tab_icon = 2131558482;

  public static final int design_layout_tab_text = 2131558483;

  public static final int design_menu_item_action_area = 2131558484;

  public static final int design_navigation_item = 2131558485;

  public static final int design_navigation_item_header = 2131558486;

  public static final int design_navigation_item_separator = 2131558487;

  public static final int design_navigation_item_subheader = 2131558488;

  public static final int design_navigation_menu = 2131558489;

  public static final int design_navigation_menu_item = 2131558490;

  public static final int design_text_input_end_icon = 2131558491;

  public static final int design_text_input_start_icon = 2131558492;

  /**
   * Opens the 23 dialog_ entries, which span 2131558493 through 2131558515. The difference between
   * those two values is 22, which matches 23 consecutive slots.
   */
  public static final int dialog_account_info = 2131558493;

  public static final int dialog_account_login = 2131558494;

  public static final int dialog_block_user = 2131558495;

  public static final int dialog_bottom_select = 2131558496;

  public static final int dialog_chat_input = 2131558497;

  public static final int dialog_chat_more = 2131558498;

  public static final int dialog_conversation = 2131558499;

  public static final int dialog_delete_account = 2131558500;

  public static final int dialog_disturb = 2131558501;

  public static final int dialog_first_send_coin = 2131558502;

  public static final int dialog_gift_list = 2131558503;

  public static final int dialog_insufficient_coin = 2131558504;

  public static final int dialog_logout = 2131558505;

  public static final int dialog_match_exit = 2131558506;

  public static final int dialog_match_sex_filter = 2131558507;

  /**
   * dialog_pay_channel and dialog_pay_learn_more come before dialog_permission because "pa" sorts
   * before "pe". This field's value is 2131558508.
   */
  public static final int dialog_pay_channel = 2131558508;

  public static final int dialog_pay_learn_more = 2131558509;

  public static final int dialog_permission = 2131558510;

  public static final int dialog_remain_time = 2131558511;

  public static final int dialog_report = 2131558512;

  public static final int dialog_terms_of_service = 2131558513;

  public static final int dialog_upgrade = 2131558514;

  public static final int dialog_video_chat_close = 2131558515;

  public static final int evaluate_dialog_layout = 2131558516;

  /**
   * Opens the 11 exo_ entries, 2131558517 through 2131558527. exo_list_ sorts before exo_player_
   * because 'l' is lower than 'p'.
   */
  public static final int exo_list_divider = 2131558517;

  public static final int exo_player_control_view = 2131558518;

  public static final int exo_player_view = 2131558519;

  public static final int exo_styled_player_control_ffwd_button = 2131558520;

  public static final int exo_styled_player_control_rewind_button = 2131558521;

  public static final int exo_styled_player_control_view = 2131558522;

  public static final int exo_styled_player_view = 2131558523;

  public static final int exo_styled_settings_list = 2131558524;

  public static final int exo_styled_settings_list_item = 2131558525;

  public static final int exo_styled_sub_settings_list_item = 2131558526;

  public static final int exo_track_selection_dialog = 2131558527;

  /**
   * Opens the 34 fragment_ entries, which span 2131558528 through 2131558561. fragment_media_pager
   * comes before fragment_messages because "med" sorts below "mes".
   */
  public static final int fragment_about_us = 2131558528;

  public static final int fragment_anchor_detail = 2131558529;

  public static final int fragment_anchor_list = 2131558530;

  public static final int fragment_base_web = 2131558531;

  public static final int fragment_call_aib = 2131558532;

  public static final int fragment_call_conversation = 2131558533;

  public static final int fragment_call_normal = 2131558534;

  public static final int fragment_call_robot = 2131558535;

  public static final int fragment_chat_ss = 2131558536;

  public static final int fragment_conversations = 2131558537;

  public static final int fragment_discover = 2131558538;

  public static final int fragment_end_call_confirm = 2131558539;

  public static final int fragment_feedback = 2131558540;

  public static final int fragment_home = 2131558541;

  public static final int fragment_list_base = 2131558542;

  public static final int fragment_list_toolbar = 2131558543;

  public static final int fragment_login = 2131558544;

  public static final int fragment_match = 2131558545;

  public static final int fragment_match_call = 2131558546;

  public static final int fragment_match_history = 2131558547;

  public static final int fragment_media_pager = 2131558548;

  public static final int fragment_messages = 2131558549;

  public static final int fragment_mine = 2131558550;

  public static final int fragment_payment_history = 2131558551;

  public static final int fragment_photo_detail = 2131558552;

  public static final int fragment_profile_edit = 2131558553;

  public static final int fragment_recharge_coin = 2131558554;

  public static final int fragment_recharge_vip = 2131558555;

  public static final int fragment_ring = 2131558556;

  public static final int fragment_search = 2131558557;

  public static final int fragment_setting = 2131558558;

  public static final int fragment_splash = 2131558559;

  public static final int fragment_text_edit = 2131558560;

  public static final int fragment_video_detail = 2131558561;

  /**
   * Opens the 26 fui_ entries, from 2131558562 through 2131558587. fui_phone_layout lands ahead of
   * the fui_provider_ entries because 'h' sorts below 'r'.
   */
  public static final int fui_activity_invisible = 2131558562;

  public static final int fui_activity_register_email = 2131558563;

  public static final int fui_activity_register_phone = 2131558564;

  public static final int fui_auth_method_picker_layout = 2131558565;

  public static final int fui_check_email_layout = 2131558566;

  public static final int fui_confirmation_code_layout = 2131558567;

  public static final int fui_dgts_country_row = 2131558568;

  public static final int fui_email_link_cross_device_linking = 2131558569;

  public static final int fui_email_link_sign_in_layout = 2131558570;

  public static final int fui_email_link_trouble_signing_in_layout = 2131558571;

  public static final int fui_forgot_password_layout = 2131558572;

  public static final int fui_idp_button_apple = 2131558573;

  public static final int fui_idp_button_facebook = 2131558574;

  public static final int fui_idp_button_github = 2131558575;

  public static final int fui_idp_button_google = 2131558576;

  public static final int fui_idp_button_microsoft = 2131558577;

  public static final int fui_idp_button_twitter = 2131558578;

  public static final int fui_idp_button_yahoo = 2131558579;

  public static final int fui_phone_layout = 2131558580;

  public static final int fui_provider_button_anonymous = 2131558581;

  public static final int fui_provider_button_email = 2131558582;

  public static final int fui_provider_button_phone = 2131558583;

  public static final int fui_register_email_layout = 2131558584;

  public static final int fui_welcome_back_email_link_prompt_layout = 2131558585;

  public static final int fui_welcome_back_idp_prompt_layout = 2131558586;

  public static final int fui_welcome_back_password_prompt_layout = 2131558587;

  public static final int header_detail = 2131558588;

  public static final int header_upload_photo = 2131558589;

  public static final int image = 2131558590;

  /**
   * Opens the largest block, 48 item_ entries from 2131558591 through 2131558638, so 47 separates
   * the first value from the last.
   */
  public static final int item_anchor_detail_video = 2131558591;

  public static final int item_blocked_user = 2131558592;

  public static final int item_bottom_bar = 2131558593;

  public static final int item_chat_msg = 2131558594;

  public static final int item_coins_out = 2131558595;

  public static final int item_coins_out_detail = 2131558596;

  /**
   * item_conv is a prefix of item_conversation, so it comes directly before it: 2131558597, then
   * 2131558598.
   */
  public static final int item_conv = 2131558597;

  public static final int item_conversation = 2131558598;

  public static final int item_detail_language = 2131558599;

  public static final int item_dynamic_emoji = 2131558600;

  public static final int item_dynamic_emoji_pager = 2131558601;

  public static final int item_followed_info = 2131558602;

  public static final int item_gift = 2131558603;

  public static final int item_gift_pager = 2131558604;

  public static final int item_language_more = 2131558605;

  public static final int item_match_info = 2131558606;

  public static final int item_message_audio = 2131558607;

  public static final int item_message_content = 2131558608;

  public static final int item_message_content_text = 2131558609;

  public static final int item_message_content_video_call_status = 2131558610;

  public static final int item_message_dynamic_emoji = 2131558611;

  public static final int item_message_gift = 2131558612;

  public static final int item_message_header = 2131558613;

  public static final int item_message_image = 2131558614;

  public static final int item_message_match_history = 2131558615;

  public static final int item_message_match_history_item = 2131558616;

  public static final int item_message_recall = 2131558617;

  public static final int item_message_receiver_reqmsg = 2131558618;

  public static final int item_message_remote_image = 2131558619;

  public static final int item_message_request_gift = 2131558620;

  public static final int item_message_support = 2131558621;

  public static final int item_message_top = 2131558622;

  /**
   * Comes before item_pay_channel because "pag" sorts below "pay" ('g' is lower than 'y'). At
   * position 215 its value is 2131558400 + 215 = 2131558615 + 8 = 2131558623.
   */
  public static final int item_pager_vip_top = 2131558623;

  public static final int item_pay_channel = 2131558624;

  public static final int item_permission_status = 2131558625;

  public static final int item_received_gift = 2131558626;

  public static final int item_recharge_coin = 2131558627;

  public static final int item_recharge_vip = 2131558628;

  public static final int item_selected_user = 2131558629;

  public static final int item_setting_view = 2131558630;

  public static final int item_system_chat_msg = 2131558631;

  public static final int item_tab = 2131558632;

  public static final int item_tab_search = 2131558633;

  public static final int item_user_banner = 2131558634;

  public static final int item_user_info = 2131558635;

  public static final int item_user_search = 2131558636;

  public static final int item_user_view = 2131558637;

  public static final int item_video_history = 2131558638;

  public static final int layout_bottom_dynamic_emoji = 2131558639;

  public static final int layout_forward_msg = 2131558640;

  public static final int layout_input_ui = 2131558641;

  public static final int layout_msg_action_popup = 2131558642;

  public static final int layout_tab = 2131558643;

  public static final int layout_title_ui = 2131558644;

  /**
   * The three match_select_ entries come before the material_ group because "matc" sorts below
   * "mate". This one takes 2131558645.
   */
  public static final int match_select_female_layout = 2131558645;

  public static final int match_select_male_layout = 2131558646;

  public static final int match_select_random_layout = 2131558647;

  /**
   * Opens 14 material_ entries, 2131558648 through 2131558661.
   */
  public static final int material_chip_input_combo = 2131558648;

  public static final int material_clock_display = 2131558649;

  public static final int material_clock_display_divider = 2131558650;

  public static final int material_clock_period_toggle = 2131558651;

  /**
   * Comes ahead of the material_clockface_ entries because, after "clock", '_' (95) sorts below
   * 'f' (102). It takes 2131558652.
   */
  public static final int material_clock_period_toggle_land = 2131558652;

  public static final int material_clockface_textview = 2131558653;

  public static final int material_clockface_view = 2131558654;

  public static final int material_radial_view_group = 2131558655;

  public static final int material_textinput_timepicker = 2131558656;

  /**
   * The order material_textinput_timepicker, material_time_chip, material_time_input,
   * material_timepicker follows from two comparisons. 'e' sorts below 'i', and '_' sorts below
   * 'p'. This field is 2131558657.
   */
  public static final int material_time_chip = 2131558657;

  public static final int material_time_input = 2131558658;

  public static final int material_timepicker = 2131558659;

  public static final int material_timepicker_dialog = 2131558660;

  public static final int material_timepicker_textinput_display = 2131558661;

  public static final int md_dialog_base = 2131558662;

  public static final int md_dialog_stub_buttons = 2131558663;

  public static final int md_dialog_stub_message = 2131558664;

  public static final int md_dialog_stub_recyclerview = 2131558665;

  public static final int md_dialog_stub_scrollview = 2131558666;

  public static final int md_dialog_stub_title = 2131558667;

  public static final int md_listitem = 2131558668;

  public static final int md_listitem_multichoice = 2131558669;

  public static final int md_listitem_singlechoice = 2131558670;

  public static final int messenger_button_send_blue_large = 2131558671;

  public static final int messenger_button_send_blue_round = 2131558672;

  public static final int messenger_button_send_blue_small = 2131558673;

  public static final int messenger_button_send_white_large = 2131558674;

  public static final int messenger_button_send_white_round = 2131558675;

  public static final int messenger_button_send_white_small = 2131558676;

  public static final int modal = 2131558677;

  public static final int modal_portrait_inner = 2131558678;

  /**
   * Opens 29 mtrl_ entries, 2131558679 through 2131558707.
   */
  public static final int mtrl_alert_dialog = 2131558679;

  public static final int mtrl_alert_dialog_actions = 2131558680;

  public static final int mtrl_alert_dialog_title = 2131558681;

  public static final int mtrl_alert_select_dialog_item = 2131558682;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558683;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558684;

  public static final int mtrl_calendar_day = 2131558685;

  public static final int mtrl_calendar_day_of_week = 2131558686;

  /**
   * Follows mtrl_calendar_day_of_week because, after "day", '_' (95) sorts below 's' (115). It
   * takes 2131558687.
   */
  public static final int mtrl_calendar_days_of_week = 2131558687;

  public static final int mtrl_calendar_horizontal = 2131558688;

  public static final int mtrl_calendar_month = 2131558689;

  public static final int mtrl_calendar_month_labeled = 2131558690;

  public static final int mtrl_calendar_month_navigation = 2131558691;

  /**
   * Comes after mtrl_calendar_month_navigation for the same reason: "month_" sorts below "months".
   * Its value is 2131558692.
   */
  public static final int mtrl_calendar_months = 2131558692;

  public static final int mtrl_calendar_vertical = 2131558693;

  public static final int mtrl_calendar_year = 2131558694;

  public static final int mtrl_layout_snackbar = 2131558695;

  public static final int mtrl_layout_snackbar_include = 2131558696;

  public static final int mtrl_navigation_rail_item = 2131558697;

  public static final int mtrl_picker_actions = 2131558698;

  public static final int mtrl_picker_dialog = 2131558699;

  public static final int mtrl_picker_fullscreen = 2131558700;

  public static final int mtrl_picker_header_dialog = 2131558701;

  public static final int mtrl_picker_header_fullscreen = 2131558702;

  public static final int mtrl_picker_header_selection_text = 2131558703;

  public static final int mtrl_picker_header_title_text = 2131558704;

  public static final int mtrl_picker_header_toggle = 2131558705;

  public static final int mtrl_picker_text_input_date = 2131558706;

  public static final int mtrl_picker_text_input_date_range = 2131558707;

  /**
   * At position 308 its value is 2131558400 + 308 = 2131558708. It precedes the notification
   * entries because 'e' sorts below 'o'.
   */
  public static final int network_state_item = 2131558708;

  /**
   * Opens 17 notification entries, 2131558709 through 2131558725. The bare name comes first
   * because it is a prefix of all the others.
   */
  public static final int notification = 2131558709;

  public static final int notification_action = 2131558710;

  public static final int notification_action_tombstone = 2131558711;

  public static final int notification_media_action = 2131558712;

  public static final int notification_media_cancel_action = 2131558713;

  public static final int notification_minimized = 2131558714;

  public static final int notification_template_big_media = 2131558715;

  public static final int notification_template_big_media_custom = 2131558716;

  public static final int notification_template_big_media_narrow = 2131558717;

  public static final int notification_template_big_media_narrow_custom = 2131558718;

  public static final int notification_template_custom_big = 2131558719;

  public static final int notification_template_icon_group = 2131558720;

  public static final int notification_template_lines_media = 2131558721;

  public static final int notification_template_media = 2131558722;

  public static final int notification_template_media_custom = 2131558723;

  public static final int notification_template_part_chronometer = 2131558724;

  public static final int notification_template_part_time = 2131558725;

  public static final int popup_rating = 2131558726;

  /**
   * Comes after popup_rating because, at the sixth character, '_' sorts below 'w'. It takes
   * 2131558727.
   */
  public static final int popupwindow = 2131558727;

  public static final int select_dialog_item_material = 2131558728;

  public static final int select_dialog_multichoice_material = 2131558729;

  public static final int select_dialog_singlechoice_material = 2131558730;

  public static final int support_simple_spinner_dropdown_item = 2131558731;

  /**
   * Opens 10 test_ entries, 2131558732 through 2131558741. The text_view_ entries follow them
   * because "tes" sorts below "tex".
   */
  public static final int test_action_chip = 2131558732;

  public static final int test_chip_zero_corner_radius = 2131558733;

  public static final int test_design_checkbox = 2131558734;

  public static final int test_design_radiobutton = 2131558735;

  public static final int test_navigation_bar_item_layout = 2131558736;

  public static final int test_reflow_chipgroup = 2131558737;

  public static final int test_toolbar = 2131558738;

  public static final int test_toolbar_custom_background = 2131558739;

  public static final int test_toolbar_elevation = 2131558740;

  public static final int test_toolbar_surface = 2131558741;

  public static final int text_view_with_line_height_from_appearance = 2131558742;

  public static final int text_view_with_line_height_from_layout = 2131558743;

  public static final int text_view_with_line_height_from_style = 2131558744;

  public static final int text_view_with_theme_line_height = 2131558745;

  /**
   * Closes the text_view_ run because "witho" sorts above "with_", since 'o' (111) is higher than
   * '_' (95). Its value is 2131558746.
   */
  public static final int text_view_without_line_height = 2131558746;

  public static final int toast_banner = 2131558747;

  /**
   * Opens 7 ucrop_ entries, 2131558748 through 2131558754.
   */
  public static final int ucrop_activity_photobox = 2131558748;

  public static final int ucrop_aspect_ratio = 2131558749;

  public static final int ucrop_controls = 2131558750;

  public static final int ucrop_fragment_photobox = 2131558751;

  public static final int ucrop_layout_rotate_wheel = 2131558752;

  public static final int ucrop_layout_scale_wheel = 2131558753;

  public static final int ucrop_view = 2131558754;

  public static final int video_prop_item = 2131558755;

  public static final int video_widgets_fragment = 2131558756;

  /**
   * The view_ entries follow the video_ entries because "vie" sorts above "vid".
   */
  public static final int view_alarm = 2131558757;

  public static final int view_reward = 2131558758;

  /**
   * Last and highest field, at position 359, so its value is 2131558400 + 359 = 2131558759. Every
   * value stays far below Integer.MAX_VALUE (2147483647), so none overflows the int range.
   */
  public static final int view_trumpet_queue = 2131558759;
}
