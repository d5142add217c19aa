/*
 * Holds int IDs, one per drawable resource, that code hands to Android APIs such as
 * Resources.getDrawable or View.setBackgroundResource to reach an image, shape or selector. The
 * class is a table of constants with no methods, no changing state and no call order. The values
 * start at 0x7f080006 and rise by one per field in the sorted order of the names, so the 550
 * fields span 0x7f080006 to 0x7f08022b. Each field is static final with a constant initializer, so
 * javac copies the number into every class that reads it, and a changed value reaches a reader
 * only when that reader is recompiled.
 */
package com.privoto;

/**
 * Being final, the class cannot be subclassed, and the private constructor at the end stops
 * instances, so it serves only as a namespace for the int fields below.
 */
public final class R$drawable {
  /**
   * This name sorts first because '_' (0x5F) comes before every lowercase letter (0x61 and up),
   * which gives it the lowest value here, 0x7f080006. Every value in the class shares the high
   * half 0x7f08, so only the low 16 bits tell two fields apart.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * The abc_ entries run from 0x7f080007 to 0x7f080055, 79 consecutive IDs, one more than the
   * field before each time.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Digit suffixes compare character by character, not as numbers: _000 gets 0x7f08000c and _015
   * gets 0x7f08000d. Numeric order holds here only because both suffixes have three digits.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * With five-digit suffixes the same rule applies: _00001 (0x7f080014) comes before _00012
   * (0x7f080015) because '0' sorts before '1' at the fourth digit.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  /**
   * The holo_dark and holo_light variants sit next to each other because "dark" sorts before
   * "light", so each dark ID is one below its light partner in the pairs that follow.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The account_ entries come right after the last abc_ value, 0x7f080055, so
   * account_info_dialog_bg is 0x7f080056.
   */
  public static final int account_info_dialog_bg = 0x7f080056;

  public static final int account_login_edit_selector = 0x7f080057;

  /**
   * The aihelp_ entries occupy 0x7f080058 through 0x7f08008c, 53 IDs in a row.
   */
  public static final int aihelp_amin_pgbar = 0x7f080058;

  public static final int aihelp_backrow_auto_mirrored = 0x7f080059;

  public static final int aihelp_bg_progress_loading = 0x7f08005a;

  public static final int aihelp_bg_progress_loading_net = 0x7f08005b;

  public static final int aihelp_bg_send_bubble = 0x7f08005c;

  public static final int aihelp_bot_guide_elva = 0x7f08005d;

  public static final int aihelp_btn_black_shape = 0x7f08005e;

  public static final int aihelp_btn_blue_shape = 0x7f08005f;

  public static final int aihelp_btn_red_shape = 0x7f080060;

  public static final int aihelp_btn_white_shape = 0x7f080061;

  public static final int aihelp_button_border = 0x7f080062;

  public static final int aihelp_cai_has_clicked = 0x7f080063;

  public static final int aihelp_chat_bot_addpic = 0x7f080064;

  public static final int aihelp_chat_bot_head_faqlist = 0x7f080065;

  /**
   * Each _left and _right bubble is followed by its _ar variant, because a name that is a prefix
   * of another sorts first.
   */
  public static final int aihelp_chat_bot_msg_bg_left = 0x7f080066;

  public static final int aihelp_chat_bot_msg_bg_left_ar = 0x7f080067;

  public static final int aihelp_chat_bot_msg_bg_right = 0x7f080068;

  public static final int aihelp_chat_bot_msg_bg_right_ar = 0x7f080069;

  public static final int aihelp_chat_bot_send = 0x7f08006a;

  public static final int aihelp_clear = 0x7f08006b;

  public static final int aihelp_close = 0x7f08006c;

  public static final int aihelp_default_guide_elva = 0x7f08006d;

  public static final int aihelp_default_player_elva = 0x7f08006e;

  public static final int aihelp_ding_has_clicked = 0x7f08006f;

  public static final int aihelp_ecs_backarrow = 0x7f080070;

  public static final int aihelp_ecs_text_bg_1 = 0x7f080071;

  public static final int aihelp_eval_video_play_btn = 0x7f080072;

  public static final int aihelp_evaluate_submit = 0x7f080073;

  public static final int aihelp_gantanhao = 0x7f080074;

  /**
   * aihelp_loading sorts ahead of aihelp_loading_01 because it is a prefix of it. The twelve
   * numbered frames _01 to _12 then take 0x7f080076 to 0x7f080081, and _err and _net come after
   * them because digits sort before letters.
   */
  public static final int aihelp_loading = 0x7f080075;

  public static final int aihelp_loading_01 = 0x7f080076;

  public static final int aihelp_loading_02 = 0x7f080077;

  public static final int aihelp_loading_03 = 0x7f080078;

  public static final int aihelp_loading_04 = 0x7f080079;

  public static final int aihelp_loading_05 = 0x7f08007a;

  public static final int aihelp_loading_06 = 0x7f08007b;

  public static final int aihelp_loading_07 = 0x7f08007c;

  public static final int aihelp_loading_08 = 0x7f08007d;

  public static final int aihelp_loading_09 = 0x7f08007e;

  public static final int aihelp_loading_10 = 0x7f08007f;

  public static final int aihelp_loading_11 = 0x7f080080;

  public static final int aihelp_loading_12 = 0x7f080081;

  public static final int aihelp_loading_err = 0x7f080082;

  public static final int aihelp_loading_net = 0x7f080083;

  public static final int aihelp_net_progress_loading = 0x7f080084;

  public static final int aihelp_ok_button = 0x7f080085;

  public static final int aihelp_op_list_ltem_bg = 0x7f080086;

  public static final int aihelp_progress_loading = 0x7f080087;

  public static final int aihelp_progress_loading_shape = 0x7f080088;

  public static final int aihelp_reddot_alert = 0x7f080089;

  public static final int aihelp_search = 0x7f08008a;

  public static final int aihelp_shadow_line = 0x7f08008b;

  public static final int aihelp_zfcg = 0x7f08008c;

  /**
   * The anchor_ entries follow aihelp_ directly because 'n' sorts after 'i' at the second
   * character, starting at 0x7f08008d.
   */
  public static final int anchor_age_female_bg = 0x7f08008d;

  public static final int anchor_age_male_bg = 0x7f08008e;

  public static final int anchor_busy_status = 0x7f08008f;

  public static final int anchor_item_bottom_bg = 0x7f080090;

  public static final int anchor_item_top_bg = 0x7f080091;

  public static final int anchor_online_status = 0x7f080092;

  public static final int avd_hide_password = 0x7f080093;

  public static final int avd_show_password = 0x7f080094;

  /**
   * After bg_, characters are still compared one at a time: '5' sorts before 'b', so
   * bg_25black_radius_40 (0x7f080095) comes before bg_2b050505_circle (0x7f080096), and both come
   * before bg_393939_ names.
   */
  public static final int bg_25black_radius_40 = 0x7f080095;

  public static final int bg_2b050505_circle = 0x7f080096;

  public static final int bg_393939_a35_oval = 0x7f080097;

  public static final int bg_393939_oval = 0x7f080098;

  /**
   * bg_account_login precedes bg_account_login_pressed and bg_account_login_selector as their
   * prefix, giving 0x7f080099, 0x7f08009a and 0x7f08009b.
   */
  public static final int bg_account_login = 0x7f080099;

  public static final int bg_account_login_pressed = 0x7f08009a;

  public static final int bg_account_login_selector = 0x7f08009b;

  public static final int bg_black50_gradient = 0x7f08009c;

  public static final int bg_chat_bar = 0x7f08009d;

  public static final int bg_circle_alpha_30_normal = 0x7f08009e;

  public static final int bg_circle_alpha_30_pressed = 0x7f08009f;

  public static final int bg_circle_alpha_selector = 0x7f0800a0;

  public static final int bg_conversation_item_icon = 0x7f0800a1;

  /**
   * bg_corner10_ffc1, bg_corner16_white and bg_corner24 all sort ahead of bg_corner_24dp_top
   * because the digits '1' and '2' (0x31, 0x32) come before '_' (0x5F).
   */
  public static final int bg_corner10_ffc1 = 0x7f0800a2;

  public static final int bg_corner16_white = 0x7f0800a3;

  public static final int bg_corner24 = 0x7f0800a4;

  public static final int bg_corner_24dp_top = 0x7f0800a5;

  public static final int bg_detail_age = 0x7f0800a6;

  public static final int bg_detail_country = 0x7f0800a7;

  /**
   * bg_detail_follow is a prefix of bg_detail_followed, so it gets the lower ID, 0x7f0800a8
   * against 0x7f0800a9.
   */
  public static final int bg_detail_follow = 0x7f0800a8;

  public static final int bg_detail_followed = 0x7f0800a9;

  public static final int bg_detail_id = 0x7f0800aa;

  public static final int bg_e8_ring2_radius_8 = 0x7f0800ab;

  public static final int bg_e9_ring_radius_10 = 0x7f0800ac;

  public static final int bg_edit_text_cursor = 0x7f0800ad;

  public static final int bg_f9f_radius_8 = 0x7f0800ae;

  public static final int bg_facebook_login = 0x7f0800af;

  public static final int bg_ffda56_radius_10 = 0x7f0800b0;

  public static final int bg_fff2c6_radius_three = 0x7f0800b1;

  public static final int bg_fff2ec_radius_4 = 0x7f0800b2;

  public static final int bg_free_call = 0x7f0800b3;

  public static final int bg_gender_blue = 0x7f0800b4;

  public static final int bg_gender_red = 0x7f0800b5;

  public static final int bg_google_login = 0x7f0800b6;

  public static final int bg_item_detail_language = 0x7f0800b7;

  public static final int bg_live_error = 0x7f0800b8;

  public static final int bg_mask_circle = 0x7f0800b9;

  public static final int bg_match = 0x7f0800ba;

  public static final int bg_match_history_empty = 0x7f0800bb;

  public static final int bg_match_history_flag = 0x7f0800bc;

  public static final int bg_mine_coin_store = 0x7f0800bd;

  public static final int bg_mine_vip = 0x7f0800be;

  public static final int bg_msg_count = 0x7f0800bf;

  public static final int bg_notification_bottom_text = 0x7f0800c0;

  public static final int bg_online_status = 0x7f0800c1;

  public static final int bg_parent_info = 0x7f0800c2;

  public static final int bg_permission_item = 0x7f0800c3;

  /**
   * This name is used as it stands. It sorts before the bg_primary_ names because 't' comes before
   * 'y' at the first differing character, which gives it 0x7f0800c4.
   */
  public static final int bg_primart_top_radius_8 = 0x7f0800c4;

  public static final int bg_primary_radius = 0x7f0800c5;

  public static final int bg_primary_radius_24 = 0x7f0800c6;

  public static final int bg_primary_ring = 0x7f0800c7;

  public static final int bg_primary_ring2_radius_8 = 0x7f0800c8;

  public static final int bg_primary_ring_pressed = 0x7f0800c9;

  public static final int bg_primary_solid_radius_8 = 0x7f0800ca;

  public static final int bg_rate_submit = 0x7f0800cb;

  public static final int bg_rate_submit_pressed = 0x7f0800cc;

  public static final int bg_rate_submit_selector = 0x7f0800cd;

  public static final int bg_rating_input = 0x7f0800ce;

  public static final int bg_rect_bottom_gradient = 0x7f0800cf;

  public static final int bg_rect_top_gradient = 0x7f0800d0;

  public static final int bg_remain_time_tip = 0x7f0800d1;

  public static final int bg_report = 0x7f0800d2;

  public static final int bg_report_selected = 0x7f0800d3;

  public static final int bg_report_unselected = 0x7f0800d4;

  public static final int bg_setting_logout = 0x7f0800d5;

  public static final int bg_tab_language_normal = 0x7f0800d6;

  public static final int bg_tab_language_pressed = 0x7f0800d7;

  public static final int bg_unlock_anchor = 0x7f0800d8;

  public static final int bg_unlock_video_gradient = 0x7f0800d9;

  public static final int bg_video_gift_divider = 0x7f0800da;

  public static final int bg_video_mask_bottom = 0x7f0800db;

  public static final int bg_video_mask_top = 0x7f0800dc;

  public static final int bg_vip_gradient = 0x7f0800dd;

  public static final int bg_white_15_circle = 0x7f0800de;

  public static final int bg_white_circle = 0x7f0800df;

  public static final int bg_white_corner100 = 0x7f0800e0;

  public static final int bg_white_radius_12 = 0x7f0800e1;

  public static final int bg_white_radius_24 = 0x7f0800e2;

  public static final int bg_white_radius_56 = 0x7f0800e3;

  public static final int bg_white_radius_8 = 0x7f0800e4;

  public static final int bg_white_radius_top_10 = 0x7f0800e5;

  /**
   * btn_accent sorts before btn_accent_normal, btn_accent_pressed and the btn_accent_stroke names
   * because it is a prefix of all of them. The six IDs run from 0x7f0800e6 to 0x7f0800eb.
   */
  public static final int btn_accent = 0x7f0800e6;

  public static final int btn_accent_normal = 0x7f0800e7;

  public static final int btn_accent_pressed = 0x7f0800e8;

  public static final int btn_accent_stroke = 0x7f0800e9;

  public static final int btn_accent_stroke_normal = 0x7f0800ea;

  public static final int btn_accent_stroke_pressed = 0x7f0800eb;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800ec;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ed;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ee;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ef;

  public static final int btn_clear = 0x7f0800f0;

  public static final int btn_conversation_item = 0x7f0800f1;

  public static final int btn_conversation_item_normal = 0x7f0800f2;

  public static final int btn_conversation_item_pressed = 0x7f0800f3;

  /**
   * btn_primary comes first, then _disable, _normal and _pressed in letter order, and then
   * btn_primary_ring_selector, because 'd' < 'n' < 'p' < 'r'.
   */
  public static final int btn_primary = 0x7f0800f4;

  public static final int btn_primary_disable = 0x7f0800f5;

  public static final int btn_primary_normal = 0x7f0800f6;

  public static final int btn_primary_pressed = 0x7f0800f7;

  public static final int btn_primary_ring_selector = 0x7f0800f8;

  public static final int btn_radio_off_mtrl = 0x7f0800f9;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fa;

  public static final int btn_radio_on_mtrl = 0x7f0800fb;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fc;

  public static final int btn_report_normal = 0x7f0800fd;

  public static final int btn_send_voice = 0x7f0800fe;

  public static final int btn_terms_of_use = 0x7f0800ff;

  public static final int btn_terms_of_use_normal = 0x7f080100;

  public static final int btn_terms_of_use_pressed = 0x7f080101;

  public static final int btn_yellow_border_selector = 0x7f080102;

  public static final int chat_bubble_myself = 0x7f080103;

  public static final int chat_other_bg = 0x7f080104;

  public static final int close_selector = 0x7f080105;

  public static final int collapse = 0x7f080106;

  /**
   * The com_facebook_ entries run from 0x7f080107 to 0x7f08011d, 23 IDs in a row.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080107;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080108;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080109;

  public static final int com_facebook_button_background = 0x7f08010a;

  public static final int com_facebook_button_icon = 0x7f08010b;

  public static final int com_facebook_button_like_background = 0x7f08010c;

  public static final int com_facebook_button_like_icon_selected = 0x7f08010d;

  public static final int com_facebook_button_send_background = 0x7f08010e;

  public static final int com_facebook_button_send_icon_blue = 0x7f08010f;

  public static final int com_facebook_button_send_icon_white = 0x7f080110;

  public static final int com_facebook_close = 0x7f080111;

  public static final int com_facebook_favicon_blue = 0x7f080112;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080113;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080114;

  public static final int com_facebook_send_button_icon = 0x7f080115;

  /**
   * Within the tooltip names, black sorts before blue ('a' < 'u' at the third letter), and within
   * each colour the order is _background, _bottomnub, _topnub, _xout.
   */
  public static final int com_facebook_tooltip_black_background = 0x7f080116;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080117;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080118;

  public static final int com_facebook_tooltip_black_xout = 0x7f080119;

  public static final int com_facebook_tooltip_blue_background = 0x7f08011a;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08011b;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08011c;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08011d;

  public static final int common_full_open_on_phone = 0x7f08011e;

  /**
   * The common_google_signin_btn_ entries take 0x7f08011f to 0x7f080130, 18 IDs. Within each group
   * the name with no suffix sorts before its _focused, _normal and _normal_background forms.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08011f;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080120;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080121;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080122;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080123;

  public static final int common_google_signin_btn_icon_light = 0x7f080124;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080125;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080126;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080127;

  public static final int common_google_signin_btn_text_dark = 0x7f080128;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080129;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08012a;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08012b;

  public static final int common_google_signin_btn_text_disabled = 0x7f08012c;

  public static final int common_google_signin_btn_text_light = 0x7f08012d;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08012e;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08012f;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080130;

  public static final int copy_text_selector = 0x7f080131;

  public static final int cursor_rating_input = 0x7f080132;

  /**
   * The design_ entries take five IDs, 0x7f080133 to 0x7f080137.
   */
  public static final int design_fab_background = 0x7f080133;

  public static final int design_ic_visibility = 0x7f080134;

  public static final int design_ic_visibility_off = 0x7f080135;

  public static final int design_password_eye = 0x7f080136;

  public static final int design_snackbar_background = 0x7f080137;

  /**
   * dialog_bg_corner_16dp is the prefix of _bottom, _mid and _top, so it comes first.
   * dialog_header_corner_16dp follows all four because 'h' sorts after 'b'.
   */
  public static final int dialog_bg_corner_16dp = 0x7f080138;

  public static final int dialog_bg_corner_16dp_bottom = 0x7f080139;

  public static final int dialog_bg_corner_16dp_mid = 0x7f08013a;

  public static final int dialog_bg_corner_16dp_top = 0x7f08013b;

  public static final int dialog_header_corner_16dp = 0x7f08013c;

  public static final int dot_green = 0x7f08013d;

  public static final int dot_red = 0x7f08013e;

  /**
   * The exo_ entries are the largest run that shares one prefix: 79 IDs from 0x7f08013f to
   * 0x7f08018d, covering the controls_, ic_, icon_, notification_ and styled_controls_ groups in
   * that letter order.
   */
  public static final int exo_controls_fastforward = 0x7f08013f;

  public static final int exo_controls_fullscreen_enter = 0x7f080140;

  public static final int exo_controls_fullscreen_exit = 0x7f080141;

  public static final int exo_controls_next = 0x7f080142;

  public static final int exo_controls_pause = 0x7f080143;

  public static final int exo_controls_play = 0x7f080144;

  public static final int exo_controls_previous = 0x7f080145;

  public static final int exo_controls_repeat_all = 0x7f080146;

  public static final int exo_controls_repeat_off = 0x7f080147;

  public static final int exo_controls_repeat_one = 0x7f080148;

  public static final int exo_controls_rewind = 0x7f080149;

  public static final int exo_controls_shuffle_off = 0x7f08014a;

  public static final int exo_controls_shuffle_on = 0x7f08014b;

  public static final int exo_controls_vr = 0x7f08014c;

  public static final int exo_edit_mode_logo = 0x7f08014d;

  public static final int exo_ic_audiotrack = 0x7f08014e;

  public static final int exo_ic_check = 0x7f08014f;

  public static final int exo_ic_chevron_left = 0x7f080150;

  public static final int exo_ic_chevron_right = 0x7f080151;

  public static final int exo_ic_default_album_image = 0x7f080152;

  public static final int exo_ic_forward = 0x7f080153;

  public static final int exo_ic_fullscreen_enter = 0x7f080154;

  public static final int exo_ic_fullscreen_exit = 0x7f080155;

  public static final int exo_ic_pause_circle_filled = 0x7f080156;

  public static final int exo_ic_play_circle_filled = 0x7f080157;

  public static final int exo_ic_rewind = 0x7f080158;

  public static final int exo_ic_settings = 0x7f080159;

  public static final int exo_ic_skip_next = 0x7f08015a;

  public static final int exo_ic_skip_previous = 0x7f08015b;

  public static final int exo_ic_speed = 0x7f08015c;

  public static final int exo_ic_subtitle_off = 0x7f08015d;

  public static final int exo_ic_subtitle_on = 0x7f08015e;

  public static final int exo_icon_circular_play = 0x7f08015f;

  public static final int exo_icon_fastforward = 0x7f080160;

  public static final int exo_icon_fullscreen_enter = 0x7f080161;

  public static final int exo_icon_fullscreen_exit = 0x7f080162;

  public static final int exo_icon_next = 0x7f080163;

  public static final int exo_icon_pause = 0x7f080164;

  public static final int exo_icon_play = 0x7f080165;

  public static final int exo_icon_previous = 0x7f080166;

  public static final int exo_icon_repeat_all = 0x7f080167;

  public static final int exo_icon_repeat_off = 0x7f080168;

  public static final int exo_icon_repeat_one = 0x7f080169;

  public static final int exo_icon_rewind = 0x7f08016a;

  public static final int exo_icon_shuffle_off = 0x7f08016b;

  public static final int exo_icon_shuffle_on = 0x7f08016c;

  public static final int exo_icon_stop = 0x7f08016d;

  public static final int exo_icon_vr = 0x7f08016e;

  public static final int exo_notification_fastforward = 0x7f08016f;

  public static final int exo_notification_next = 0x7f080170;

  public static final int exo_notification_pause = 0x7f080171;

  public static final int exo_notification_play = 0x7f080172;

  public static final int exo_notification_previous = 0x7f080173;

  public static final int exo_notification_rewind = 0x7f080174;

  public static final int exo_notification_small_icon = 0x7f080175;

  public static final int exo_notification_stop = 0x7f080176;

  public static final int exo_rounded_rectangle = 0x7f080177;

  /**
   * The exo_styled_controls_ group follows exo_rounded_rectangle because 's' sorts after 'r'. It
   * runs from 0x7f080178 to 0x7f08018d.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f080178;

  public static final int exo_styled_controls_check = 0x7f080179;

  public static final int exo_styled_controls_fastforward = 0x7f08017a;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08017b;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08017c;

  public static final int exo_styled_controls_next = 0x7f08017d;

  public static final int exo_styled_controls_overflow_hide = 0x7f08017e;

  public static final int exo_styled_controls_overflow_show = 0x7f08017f;

  public static final int exo_styled_controls_pause = 0x7f080180;

  public static final int exo_styled_controls_play = 0x7f080181;

  public static final int exo_styled_controls_previous = 0x7f080182;

  public static final int exo_styled_controls_repeat_all = 0x7f080183;

  public static final int exo_styled_controls_repeat_off = 0x7f080184;

  public static final int exo_styled_controls_repeat_one = 0x7f080185;

  public static final int exo_styled_controls_rewind = 0x7f080186;

  public static final int exo_styled_controls_settings = 0x7f080187;

  public static final int exo_styled_controls_shuffle_off = 0x7f080188;

  public static final int exo_styled_controls_shuffle_on = 0x7f080189;

  public static final int exo_styled_controls_speed = 0x7f08018a;

  public static final int exo_styled_controls_subtitle_off = 0x7f08018b;

  public static final int exo_styled_controls_subtitle_on = 0x7f08018c;

  public static final int exo_styled_controls_vr = 0x7f08018d;

  /**
   * The fui_ entries take 21 IDs, 0x7f08018e to 0x7f0801a2. The fui_ic_ icons come before the
   * fui_idp_ backgrounds because 'c' sorts before 'd'.
   */
  public static final int fui_ic_anonymous_white_24dp = 0x7f08018e;

  public static final int fui_ic_apple_white_24dp = 0x7f08018f;

  public static final int fui_ic_check_circle_black_128dp = 0x7f080190;

  public static final int fui_ic_facebook_white_22dp = 0x7f080191;

  public static final int fui_ic_github_white_24dp = 0x7f080192;

  public static final int fui_ic_googleg_color_24dp = 0x7f080193;

  public static final int fui_ic_mail_white_24dp = 0x7f080194;

  public static final int fui_ic_microsoft_24dp = 0x7f080195;

  public static final int fui_ic_phone_white_24dp = 0x7f080196;

  public static final int fui_ic_twitter_bird_white_24dp = 0x7f080197;

  public static final int fui_ic_yahoo_24dp = 0x7f080198;

  public static final int fui_idp_button_background_anonymous = 0x7f080199;

  public static final int fui_idp_button_background_apple = 0x7f08019a;

  public static final int fui_idp_button_background_email = 0x7f08019b;

  public static final int fui_idp_button_background_facebook = 0x7f08019c;

  public static final int fui_idp_button_background_github = 0x7f08019d;

  public static final int fui_idp_button_background_google = 0x7f08019e;

  public static final int fui_idp_button_background_microsoft = 0x7f08019f;

  public static final int fui_idp_button_background_phone = 0x7f0801a0;

  public static final int fui_idp_button_background_twitter = 0x7f0801a1;

  public static final int fui_idp_button_background_yahoo = 0x7f0801a2;

  /**
   * googleg_disabled_color_18 comes before googleg_standard_color_18 because 'd' sorts before 's'.
   * gray_ then follows because "gr" sorts after "go".
   */
  public static final int googleg_disabled_color_18 = 0x7f0801a3;

  public static final int googleg_standard_color_18 = 0x7f0801a4;

  public static final int gray_4a_bg_c16 = 0x7f0801a5;

  public static final int ic_clock_black_24dp = 0x7f0801a6;

  public static final int ic_close = 0x7f0801a7;

  public static final int ic_keyboard_black_24dp = 0x7f0801a8;

  public static final int ic_mtrl_checked_circle = 0x7f0801a9;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801aa;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ab;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801ac;

  public static final int ic_video_time = 0x7f0801ad;

  /**
   * The three numbered playing names take 0x7f0801ae to 0x7f0801b0, in order of their single-digit
   * suffix.
   */
  public static final int ic_voice_msg_playing_1 = 0x7f0801ae;

  public static final int ic_voice_msg_playing_2 = 0x7f0801af;

  public static final int ic_voice_msg_playing_3 = 0x7f0801b0;

  public static final int im_ic_back = 0x7f0801b1;

  public static final int image_placeholder = 0x7f0801b2;

  public static final int indicator_home_header = 0x7f0801b3;

  public static final int indicator_point_nomal = 0x7f0801b4;

  public static final int indicator_point_select = 0x7f0801b5;

  /**
   * login_mask is a prefix of login_mask2, so it takes 0x7f0801b6 and login_mask2 takes
   * 0x7f0801b7.
   */
  public static final int login_mask = 0x7f0801b6;

  public static final int login_mask2 = 0x7f0801b7;

  public static final int match_continue_bg = 0x7f0801b8;

  public static final int match_continue_rtl_bg = 0x7f0801b9;

  /**
   * match_sex_bg_0 and match_sex_bg_1 come before match_sex_female_bg_1 because 'b' sorts before
   * 'f'. _filter_, _male_ and _random_ follow in letter order.
   */
  public static final int match_sex_bg_0 = 0x7f0801ba;

  public static final int match_sex_bg_1 = 0x7f0801bb;

  public static final int match_sex_female_bg_1 = 0x7f0801bc;

  public static final int match_sex_filter_default_bg = 0x7f0801bd;

  public static final int match_sex_male_bg_1 = 0x7f0801be;

  public static final int match_sex_random_bg_1 = 0x7f0801bf;

  public static final int match_top_radius_bg = 0x7f0801c0;

  public static final int material_cursor_drawable = 0x7f0801c1;

  public static final int material_ic_calendar_black_24dp = 0x7f0801c2;

  public static final int material_ic_clear_black_24dp = 0x7f0801c3;

  public static final int material_ic_edit_black_24dp = 0x7f0801c4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c5;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c6;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801ca;

  /**
   * The md_ entries take 12 IDs, 0x7f0801cb to 0x7f0801d6. Each base name comes before its _dark
   * form, which it prefixes.
   */
  public static final int md_btn_selected = 0x7f0801cb;

  public static final int md_btn_selected_dark = 0x7f0801cc;

  public static final int md_btn_selector = 0x7f0801cd;

  public static final int md_btn_selector_dark = 0x7f0801ce;

  public static final int md_btn_shape = 0x7f0801cf;

  public static final int md_item_selected = 0x7f0801d0;

  public static final int md_item_selected_dark = 0x7f0801d1;

  public static final int md_item_selector = 0x7f0801d2;

  public static final int md_item_selector_dark = 0x7f0801d3;

  public static final int md_item_shape = 0x7f0801d4;

  public static final int md_nav_back = 0x7f0801d5;

  public static final int md_transparent = 0x7f0801d6;

  public static final int message_send_fail = 0x7f0801d7;

  public static final int message_tip = 0x7f0801d8;

  /**
   * The messenger_ entries take nine IDs, 0x7f0801d9 to 0x7f0801e1. The bubbles come before the
   * buttons because 'b' then 'u' sorts ahead of 'b' then 'u' then 't' only at the fourth
   * character.
   */
  public static final int messenger_bubble_large_blue = 0x7f0801d9;

  public static final int messenger_bubble_large_white = 0x7f0801da;

  public static final int messenger_bubble_small_blue = 0x7f0801db;

  public static final int messenger_bubble_small_white = 0x7f0801dc;

  public static final int messenger_button_blue_bg_round = 0x7f0801dd;

  public static final int messenger_button_blue_bg_selector = 0x7f0801de;

  public static final int messenger_button_send_round_shadow = 0x7f0801df;

  public static final int messenger_button_white_bg_round = 0x7f0801e0;

  public static final int messenger_button_white_bg_selector = 0x7f0801e1;

  public static final int mine_item_on_bg = 0x7f0801e2;

  public static final int mine_item_selector = 0x7f0801e3;

  /**
   * The mtrl_ entries take ten IDs, 0x7f0801e4 to 0x7f0801ed.
   */
  public static final int mtrl_dialog_background = 0x7f0801e4;

  public static final int mtrl_dropdown_arrow = 0x7f0801e5;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801e6;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801e7;

  public static final int mtrl_ic_cancel = 0x7f0801e8;

  public static final int mtrl_ic_error = 0x7f0801e9;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801ea;

  public static final int mtrl_popupmenu_background = 0x7f0801eb;

  public static final int mtrl_popupmenu_background_dark = 0x7f0801ec;

  public static final int mtrl_tabs_default_indicator = 0x7f0801ed;

  public static final int navigation_empty_icon = 0x7f0801ee;

  /**
   * The notification_ entries take 11 IDs, 0x7f0801ef to 0x7f0801f9.
   * notify_panel_notification_icon_bg comes after them because 'y' sorts after 'i' at the sixth
   * character.
   */
  public static final int notification_action_background = 0x7f0801ef;

  public static final int notification_bg = 0x7f0801f0;

  public static final int notification_bg_low = 0x7f0801f1;

  public static final int notification_bg_low_normal = 0x7f0801f2;

  public static final int notification_bg_low_pressed = 0x7f0801f3;

  public static final int notification_bg_normal = 0x7f0801f4;

  public static final int notification_bg_normal_pressed = 0x7f0801f5;

  public static final int notification_icon_background = 0x7f0801f6;

  public static final int notification_template_icon_bg = 0x7f0801f7;

  public static final int notification_template_icon_low_bg = 0x7f0801f8;

  public static final int notification_tile_bg = 0x7f0801f9;

  public static final int notify_panel_notification_icon_bg = 0x7f0801fa;

  public static final int oval80white = 0x7f0801fb;

  public static final int play_voice_message = 0x7f0801fc;

  public static final int rate_star_selector = 0x7f0801fd;

  public static final int recording_volume = 0x7f0801fe;

  public static final int remain_count_down_bg = 0x7f0801ff;

  public static final int remain_time_bg = 0x7f080200;

  public static final int rounded_layout = 0x7f080201;

  public static final int search_bg_drawable = 0x7f080202;

  public static final int search_edit_cursor_bg = 0x7f080203;

  public static final int selector_input_type = 0x7f080204;

  public static final int selector_report_item = 0x7f080205;

  public static final int shader_radius_8_solid_black_alpha_50 = 0x7f080206;

  public static final int shape_logout_bg = 0x7f080207;

  public static final int shape_radius_10_solid_e4 = 0x7f080208;

  public static final int shape_radius_10_solid_f3 = 0x7f080209;

  public static final int share_indicator_selected = 0x7f08020a;

  public static final int share_indicator_unselected = 0x7f08020b;

  public static final int skip_next_bg = 0x7f08020c;

  public static final int skip_next_rtl_bg = 0x7f08020d;

  public static final int splash_bg_shape = 0x7f08020e;

  /**
   * For both the thumb and the track, _off sorts before _on ('f' < 'n'), and both come before
   * _selector.
   */
  public static final int switch_thumb_off = 0x7f08020f;

  public static final int switch_thumb_selector = 0x7f080210;

  public static final int switch_track_off = 0x7f080211;

  public static final int switch_track_on = 0x7f080212;

  public static final int switch_track_selector = 0x7f080213;

  public static final int test_custom_background = 0x7f080214;

  public static final int tooltip_frame_dark = 0x7f080215;

  public static final int tooltip_frame_light = 0x7f080216;

  /**
   * The ucrop_ entries take 19 IDs, 0x7f080217 to 0x7f080229. Each _unselected form follows its
   * base name, which prefixes it.
   */
  public static final int ucrop_crop = 0x7f080217;

  public static final int ucrop_ic_angle = 0x7f080218;

  public static final int ucrop_ic_crop = 0x7f080219;

  public static final int ucrop_ic_crop_unselected = 0x7f08021a;

  public static final int ucrop_ic_cross = 0x7f08021b;

  public static final int ucrop_ic_done = 0x7f08021c;

  public static final int ucrop_ic_next = 0x7f08021d;

  public static final int ucrop_ic_reset = 0x7f08021e;

  public static final int ucrop_ic_rotate = 0x7f08021f;

  public static final int ucrop_ic_rotate_unselected = 0x7f080220;

  public static final int ucrop_ic_scale = 0x7f080221;

  public static final int ucrop_ic_scale_unselected = 0x7f080222;

  public static final int ucrop_rotate = 0x7f080223;

  public static final int ucrop_scale = 0x7f080224;

  public static final int ucrop_shadow_upside = 0x7f080225;

  public static final int ucrop_vector_ic_crop = 0x7f080226;

  public static final int ucrop_vector_loader = 0x7f080227;

  public static final int ucrop_vector_loader_animated = 0x7f080228;

  public static final int ucrop_wrapper_controls_shape = 0x7f080229;

  public static final int white_20_ra = 0x7f08022a;

  /**
   * This is the last field and holds the highest value, 0x7f08022b, which is 0x7f080006 plus 549,
   * so there are 550 constants in total.
   */
  public static final int white_radius = 0x7f08022b;

  /**
   * Nothing constructs this class, so fields are read statically through the class name.
   */
  private R$drawable() {}
}
