/*
 * Maps drawable resource names to fixed int IDs, one public static final int per name, so code can
 * name a drawable by a constant instead of a literal number. Each initializer is a constant
 * expression, so Java treats every field as a compile-time constant: the value is copied into any
 * class that reads it, and it can serve as a switch case label. Changing a value here therefore
 * takes effect in callers only after they are recompiled too. The class holds no state and no
 * behavior; the private constructor leaves it usable only as a holder of these constants.
 */
package com.live.lib_im_message;

/**
 * Final with no instance members, so the only use is static access such as
 * R$drawable.chat_other_bg; there is nothing to subclass or instantiate.
 */
public final class R$drawable {
  /**
   * Entries are in ASCII name order, and the IDs rise with them. This one comes first because an
   * underscore (95) sorts before lowercase a (97). Keep both orders when adding an entry so the
   * listing stays easy to scan.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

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

  /**
   * The IDs are not contiguous. From this entry at 0x7f080055 the next one jumps to 0x7f080093, a
   * gap of 0x3e, which is 62. So one drawable's ID must never be computed from another's by adding
   * an offset.
   */
  public static final int abc_vector_test = 0x7f080055;

  public static final int avd_hide_password = 0x7f080093;

  public static final int avd_show_password = 0x7f080094;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800ec;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ed;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ee;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ef;

  public static final int btn_radio_off_mtrl = 0x7f0800f9;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fa;

  public static final int btn_radio_on_mtrl = 0x7f0800fb;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800fc;

  /**
   * The chat_ entries sit in the same flat namespace as every other drawable here. A name that
   * collides with one already in this class cannot be added; it would need a new, distinct name.
   */
  public static final int chat_bubble_myself = 0x7f080103;

  public static final int chat_other_bg = 0x7f080104;

  public static final int design_fab_background = 0x7f080133;

  public static final int design_ic_visibility = 0x7f080134;

  public static final int design_ic_visibility_off = 0x7f080135;

  public static final int design_password_eye = 0x7f080136;

  public static final int design_snackbar_background = 0x7f080137;

  /**
   * There is a gap of one here as well: 0x7f0801a6 is followed by 0x7f0801a8, and 0x7f0801a7 is
   * absent. Even neighboring names cannot be assumed to differ by exactly 1.
   */
  public static final int ic_clock_black_24dp = 0x7f0801a6;

  public static final int ic_keyboard_black_24dp = 0x7f0801a8;

  public static final int ic_mtrl_checked_circle = 0x7f0801a9;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801aa;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ab;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801ac;

  public static final int ic_video_time = 0x7f0801ad;

  /**
   * These three playing frames happen to have consecutive IDs (0x7f0801ae, 0x7f0801af,
   * 0x7f0801b0). Code that cycles through them should still list the three constants explicitly
   * rather than add 1 and 2 to the first, since gaps appear elsewhere in this class.
   */
  public static final int ic_voice_msg_playing_1 = 0x7f0801ae;

  public static final int ic_voice_msg_playing_2 = 0x7f0801af;

  public static final int ic_voice_msg_playing_3 = 0x7f0801b0;

  public static final int im_ic_back = 0x7f0801b1;

  public static final int indicator_point_nomal = 0x7f0801b4;

  public static final int indicator_point_select = 0x7f0801b5;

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
   * Like every field here, this is only an int handle. An ID such as this is what Android resource
   * calls that take a drawable, for example setImageResource or getDrawable, expect. Passing it
   * where a color or string ID is expected compiles but asks for the wrong kind of resource.
   */
  public static final int message_send_fail = 0x7f0801d7;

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

  /**
   * This ID, 0x7f0801fc, follows 0x7f0801fa, so 0x7f0801fb is skipped. As with the other gaps, no
   * rule in this class defines which values are unused.
   */
  public static final int play_voice_message = 0x7f0801fc;

  /**
   * The jump from 0x7f0801fc to 0x7f080214 is 0x18, which is 24 values. The constants here are a
   * sparse, ordered selection, not a dense table that could be indexed by position.
   */
  public static final int test_custom_background = 0x7f080214;

  public static final int tooltip_frame_dark = 0x7f080215;

  public static final int tooltip_frame_light = 0x7f080216;

  /**
   * The private constructor blocks `new R$drawable()` from outside the class. Together with the
   * final modifier, this means the type cannot be instantiated from outside or extended, and it
   * stays a pure namespace for the constants above.
   */
  private R$drawable() {}
}
