/*
 * Maps each named image entry to a fixed int identifier, so callers can pass a compile-time
 * constant instead of a name string. The class holds only public static final int fields and a
 * private constructor, so it carries no state and is never instantiated. Every value shares the
 * upper half 0x7f0f, and the lower half counts up by one from 0x0000 in declaration order, which
 * also follows the ascending order of the names. Because each field is a constant variable, the
 * Java compiler copies its value into every class that reads it, so a changed value here reaches
 * those classes only after they are recompiled.
 */
package com.privoto;

/**
 * Declared final so no subclass can add or shadow identifiers. The upper 16 bits 0x7f0f differ
 * from those used by the sibling classes (0x7f10, 0x7f11, 0x7f12 and 0x7f16), so an identifier
 * from this class never equals one from them.
 */
public final class R$mipmap {
  /**
   * This is the lowest value in the class, with low half 0x0000, and each later field is one
   * higher. A field's zero-based position therefore equals its low half: the eleventh field,
   * bg_place_holder, is 0x000a, which is 10.
   */
  public static final int anchor_list_place_holder = 0x7f0f0000;

  public static final int arrow_right = 0x7f0f0001;

  public static final int avatar = 0x7f0f0002;

  public static final int avatar_shade = 0x7f0f0003;

  public static final int bg_channel_top = 0x7f0f0004;

  public static final int bg_faceu_video_shadow = 0x7f0f0005;

  public static final int bg_match_cost = 0x7f0f0006;

  public static final int bg_match_pop = 0x7f0f0007;

  public static final int bg_mine_top = 0x7f0f0008;

  public static final int bg_mine_vip = 0x7f0f0009;

  public static final int bg_place_holder = 0x7f0f000a;

  public static final int bg_recharge_reward = 0x7f0f000b;

  public static final int bg_reward = 0x7f0f000c;

  public static final int bg_tips_matchcard = 0x7f0f000d;

  public static final int bg_vip_border = 0x7f0f000e;

  /**
   * The four bg_vip_unlock_ names take 0x000f to 0x0012 with the suffixes language, logo, message
   * and video. The ic_vip_unlock_ names further down carry the same suffixes in the same order, so
   * each ic_ value is its bg_ twin plus 0x015c; for example, 0x000f plus 0x015c gives 0x016b for
   * language.
   */
  public static final int bg_vip_unlock_language = 0x7f0f000f;

  public static final int bg_vip_unlock_logo = 0x7f0f0010;

  public static final int bg_vip_unlock_message = 0x7f0f0011;

  public static final int bg_vip_unlock_video = 0x7f0f0012;

  public static final int camera_switch = 0x7f0f0013;

  public static final int close_gray = 0x7f0f0014;

  public static final int coin_small = 0x7f0f0015;

  public static final int confirm = 0x7f0f0016;

  public static final int confirm_disabled = 0x7f0f0017;

  /**
   * The name empty is used as it stands. Its low half 0x0018 is 24, so it is the twenty-fifth
   * field, and its value is nonzero like every other field in the class.
   */
  public static final int empty = 0x7f0f0018;

  /**
   * This starts a contiguous run of flag_ names from 0x7f0f0019 to 0x7f0f00f8. The run holds 0xf8
   * minus 0x19 plus one, or 224, fields, all sorted by name. A field's offset inside the run is
   * its value minus 0x7f0f0019; for example, flag_ae at 0x7f0f001a has offset 1.
   */
  public static final int flag_ad = 0x7f0f0019;

  public static final int flag_ae = 0x7f0f001a;

  public static final int flag_af = 0x7f0f001b;

  public static final int flag_ag = 0x7f0f001c;

  public static final int flag_ai = 0x7f0f001d;

  public static final int flag_al = 0x7f0f001e;

  public static final int flag_am = 0x7f0f001f;

  public static final int flag_ao = 0x7f0f0020;

  public static final int flag_aq = 0x7f0f0021;

  public static final int flag_ar = 0x7f0f0022;

  public static final int flag_at = 0x7f0f0023;

  public static final int flag_au = 0x7f0f0024;

  public static final int flag_aw = 0x7f0f0025;

  public static final int flag_az = 0x7f0f0026;

  public static final int flag_ba = 0x7f0f0027;

  public static final int flag_bb = 0x7f0f0028;

  public static final int flag_bd = 0x7f0f0029;

  public static final int flag_be = 0x7f0f002a;

  public static final int flag_bf = 0x7f0f002b;

  public static final int flag_bg = 0x7f0f002c;

  public static final int flag_bh = 0x7f0f002d;

  public static final int flag_bi = 0x7f0f002e;

  public static final int flag_bj = 0x7f0f002f;

  public static final int flag_bl = 0x7f0f0030;

  public static final int flag_bm = 0x7f0f0031;

  public static final int flag_bn = 0x7f0f0032;

  public static final int flag_bo = 0x7f0f0033;

  public static final int flag_br = 0x7f0f0034;

  public static final int flag_bs = 0x7f0f0035;

  public static final int flag_bt = 0x7f0f0036;

  public static final int flag_bw = 0x7f0f0037;

  public static final int flag_by = 0x7f0f0038;

  public static final int flag_bz = 0x7f0f0039;

  public static final int flag_ca = 0x7f0f003a;

  public static final int flag_cc = 0x7f0f003b;

  public static final int flag_cd = 0x7f0f003c;

  public static final int flag_cf = 0x7f0f003d;

  public static final int flag_cg = 0x7f0f003e;

  public static final int flag_ch = 0x7f0f003f;

  public static final int flag_ci = 0x7f0f0040;

  public static final int flag_ck = 0x7f0f0041;

  public static final int flag_cl = 0x7f0f0042;

  public static final int flag_cm = 0x7f0f0043;

  public static final int flag_cn = 0x7f0f0044;

  public static final int flag_co = 0x7f0f0045;

  public static final int flag_cr = 0x7f0f0046;

  public static final int flag_cu = 0x7f0f0047;

  public static final int flag_cv = 0x7f0f0048;

  public static final int flag_cx = 0x7f0f0049;

  public static final int flag_cy = 0x7f0f004a;

  public static final int flag_cz = 0x7f0f004b;

  public static final int flag_de = 0x7f0f004c;

  public static final int flag_dj = 0x7f0f004d;

  public static final int flag_dk = 0x7f0f004e;

  public static final int flag_dm = 0x7f0f004f;

  public static final int flag_do = 0x7f0f0050;

  public static final int flag_dz = 0x7f0f0051;

  public static final int flag_ec = 0x7f0f0052;

  public static final int flag_ee = 0x7f0f0053;

  public static final int flag_eg = 0x7f0f0054;

  public static final int flag_er = 0x7f0f0055;

  public static final int flag_es = 0x7f0f0056;

  public static final int flag_et = 0x7f0f0057;

  public static final int flag_fi = 0x7f0f0058;

  public static final int flag_fj = 0x7f0f0059;

  public static final int flag_fk = 0x7f0f005a;

  public static final int flag_fm = 0x7f0f005b;

  public static final int flag_fo = 0x7f0f005c;

  public static final int flag_fr = 0x7f0f005d;

  public static final int flag_ga = 0x7f0f005e;

  public static final int flag_gb = 0x7f0f005f;

  public static final int flag_gd = 0x7f0f0060;

  public static final int flag_ge = 0x7f0f0061;

  public static final int flag_gh = 0x7f0f0062;

  public static final int flag_gi = 0x7f0f0063;

  public static final int flag_gl = 0x7f0f0064;

  public static final int flag_gm = 0x7f0f0065;

  public static final int flag_gn = 0x7f0f0066;

  public static final int flag_gq = 0x7f0f0067;

  public static final int flag_gr = 0x7f0f0068;

  public static final int flag_gt = 0x7f0f0069;

  public static final int flag_gw = 0x7f0f006a;

  public static final int flag_gy = 0x7f0f006b;

  public static final int flag_hk = 0x7f0f006c;

  public static final int flag_hn = 0x7f0f006d;

  public static final int flag_hr = 0x7f0f006e;

  public static final int flag_ht = 0x7f0f006f;

  public static final int flag_hu = 0x7f0f0070;

  public static final int flag_id = 0x7f0f0071;

  public static final int flag_ie = 0x7f0f0072;

  public static final int flag_il = 0x7f0f0073;

  public static final int flag_im = 0x7f0f0074;

  public static final int flag_in = 0x7f0f0075;

  public static final int flag_iq = 0x7f0f0076;

  public static final int flag_ir = 0x7f0f0077;

  public static final int flag_is = 0x7f0f0078;

  public static final int flag_it = 0x7f0f0079;

  public static final int flag_jm = 0x7f0f007a;

  public static final int flag_jo = 0x7f0f007b;

  public static final int flag_jp = 0x7f0f007c;

  public static final int flag_kg = 0x7f0f007d;

  public static final int flag_kh = 0x7f0f007e;

  public static final int flag_ki = 0x7f0f007f;

  public static final int flag_km = 0x7f0f0080;

  public static final int flag_kn = 0x7f0f0081;

  public static final int flag_kp = 0x7f0f0082;

  public static final int flag_kr = 0x7f0f0083;

  public static final int flag_kw = 0x7f0f0084;

  public static final int flag_ky = 0x7f0f0085;

  public static final int flag_kz = 0x7f0f0086;

  public static final int flag_la = 0x7f0f0087;

  public static final int flag_lb = 0x7f0f0088;

  public static final int flag_lc = 0x7f0f0089;

  public static final int flag_li = 0x7f0f008a;

  public static final int flag_lk = 0x7f0f008b;

  public static final int flag_lr = 0x7f0f008c;

  public static final int flag_ls = 0x7f0f008d;

  public static final int flag_lt = 0x7f0f008e;

  public static final int flag_lu = 0x7f0f008f;

  public static final int flag_lv = 0x7f0f0090;

  public static final int flag_ly = 0x7f0f0091;

  public static final int flag_ma = 0x7f0f0092;

  public static final int flag_mc = 0x7f0f0093;

  public static final int flag_md = 0x7f0f0094;

  public static final int flag_me = 0x7f0f0095;

  public static final int flag_mg = 0x7f0f0096;

  public static final int flag_mh = 0x7f0f0097;

  public static final int flag_mk = 0x7f0f0098;

  public static final int flag_ml = 0x7f0f0099;

  public static final int flag_mm = 0x7f0f009a;

  public static final int flag_mn = 0x7f0f009b;

  public static final int flag_mo = 0x7f0f009c;

  public static final int flag_mq = 0x7f0f009d;

  public static final int flag_mr = 0x7f0f009e;

  public static final int flag_ms = 0x7f0f009f;

  public static final int flag_mt = 0x7f0f00a0;

  public static final int flag_mu = 0x7f0f00a1;

  public static final int flag_mv = 0x7f0f00a2;

  public static final int flag_mw = 0x7f0f00a3;

  public static final int flag_mx = 0x7f0f00a4;

  public static final int flag_my = 0x7f0f00a5;

  public static final int flag_mz = 0x7f0f00a6;

  public static final int flag_na = 0x7f0f00a7;

  public static final int flag_ng = 0x7f0f00a8;

  public static final int flag_ni = 0x7f0f00a9;

  public static final int flag_nl = 0x7f0f00aa;

  public static final int flag_no = 0x7f0f00ab;

  public static final int flag_np = 0x7f0f00ac;

  public static final int flag_nr = 0x7f0f00ad;

  public static final int flag_nu = 0x7f0f00ae;

  public static final int flag_nz = 0x7f0f00af;

  public static final int flag_om = 0x7f0f00b0;

  public static final int flag_pa = 0x7f0f00b1;

  public static final int flag_pe = 0x7f0f00b2;

  public static final int flag_pf = 0x7f0f00b3;

  public static final int flag_pg = 0x7f0f00b4;

  public static final int flag_ph = 0x7f0f00b5;

  public static final int flag_pk = 0x7f0f00b6;

  public static final int flag_pl = 0x7f0f00b7;

  public static final int flag_pm = 0x7f0f00b8;

  public static final int flag_pn = 0x7f0f00b9;

  public static final int flag_pr = 0x7f0f00ba;

  public static final int flag_ps = 0x7f0f00bb;

  public static final int flag_pt = 0x7f0f00bc;

  public static final int flag_pw = 0x7f0f00bd;

  public static final int flag_py = 0x7f0f00be;

  public static final int flag_qa = 0x7f0f00bf;

  public static final int flag_ro = 0x7f0f00c0;

  public static final int flag_rs = 0x7f0f00c1;

  public static final int flag_ru = 0x7f0f00c2;

  public static final int flag_rw = 0x7f0f00c3;

  public static final int flag_sa = 0x7f0f00c4;

  public static final int flag_sb = 0x7f0f00c5;

  public static final int flag_sc = 0x7f0f00c6;

  public static final int flag_sd = 0x7f0f00c7;

  public static final int flag_se = 0x7f0f00c8;

  public static final int flag_sg = 0x7f0f00c9;

  public static final int flag_sh = 0x7f0f00ca;

  public static final int flag_si = 0x7f0f00cb;

  public static final int flag_sk = 0x7f0f00cc;

  public static final int flag_sl = 0x7f0f00cd;

  public static final int flag_sm = 0x7f0f00ce;

  public static final int flag_sn = 0x7f0f00cf;

  public static final int flag_so = 0x7f0f00d0;

  public static final int flag_sr = 0x7f0f00d1;

  public static final int flag_st = 0x7f0f00d2;

  public static final int flag_sv = 0x7f0f00d3;

  public static final int flag_sx = 0x7f0f00d4;

  public static final int flag_sy = 0x7f0f00d5;

  public static final int flag_sz = 0x7f0f00d6;

  public static final int flag_tc = 0x7f0f00d7;

  public static final int flag_td = 0x7f0f00d8;

  public static final int flag_tg = 0x7f0f00d9;

  public static final int flag_th = 0x7f0f00da;

  public static final int flag_tj = 0x7f0f00db;

  public static final int flag_tk = 0x7f0f00dc;

  public static final int flag_tl = 0x7f0f00dd;

  public static final int flag_tm = 0x7f0f00de;

  public static final int flag_tn = 0x7f0f00df;

  public static final int flag_to = 0x7f0f00e0;

  public static final int flag_tr = 0x7f0f00e1;

  /**
   * flag_transparent keeps the run sorted by name. Because flag_tr is a prefix of it, it falls
   * after flag_tr (0x00e1) and before flag_tt, which is why flag_tt is 0x00e3 rather than 0x00e2.
   */
  public static final int flag_transparent = 0x7f0f00e2;

  public static final int flag_tt = 0x7f0f00e3;

  public static final int flag_tv = 0x7f0f00e4;

  public static final int flag_tw = 0x7f0f00e5;

  public static final int flag_tz = 0x7f0f00e6;

  public static final int flag_ua = 0x7f0f00e7;

  public static final int flag_ug = 0x7f0f00e8;

  public static final int flag_us = 0x7f0f00e9;

  public static final int flag_uy = 0x7f0f00ea;

  public static final int flag_uz = 0x7f0f00eb;

  public static final int flag_va = 0x7f0f00ec;

  public static final int flag_vc = 0x7f0f00ed;

  public static final int flag_ve = 0x7f0f00ee;

  public static final int flag_vg = 0x7f0f00ef;

  public static final int flag_vi = 0x7f0f00f0;

  public static final int flag_vn = 0x7f0f00f1;

  public static final int flag_vu = 0x7f0f00f2;

  public static final int flag_wf = 0x7f0f00f3;

  public static final int flag_ws = 0x7f0f00f4;

  public static final int flag_ye = 0x7f0f00f5;

  public static final int flag_za = 0x7f0f00f6;

  public static final int flag_zm = 0x7f0f00f7;

  /**
   * This is the last field of the flag_ run, at low half 0x00f8, which is 248. The very next
   * value, 0x00f9, begins the ic_ names with ic_back.
   */
  public static final int flag_zw = 0x7f0f00f8;

  /**
   * ic_back is the 250th field. Its low half 0x00f9 is 249, which is the number of fields before
   * it: 25 names ahead of the flag_ run plus the 224 flag_ names.
   */
  public static final int ic_back = 0x7f0f00f9;

  public static final int ic_block = 0x7f0f00fa;

  public static final int ic_camera = 0x7f0f00fb;

  public static final int ic_chat_call = 0x7f0f00fc;

  public static final int ic_chat_camera = 0x7f0f00fd;

  public static final int ic_chat_emoji = 0x7f0f00fe;

  public static final int ic_chat_gift = 0x7f0f00ff;

  public static final int ic_chat_keyboard = 0x7f0f0100;

  public static final int ic_chat_message = 0x7f0f0101;

  public static final int ic_chat_mic = 0x7f0f0102;

  public static final int ic_chat_photo = 0x7f0f0103;

  public static final int ic_chat_plus = 0x7f0f0104;

  public static final int ic_chat_send = 0x7f0f0105;

  public static final int ic_chat_video_message_receive = 0x7f0f0106;

  public static final int ic_chat_video_message_send = 0x7f0f0107;

  public static final int ic_chat_vip = 0x7f0f0108;

  public static final int ic_clock_normal = 0x7f0f0109;

  public static final int ic_close_shadow = 0x7f0f010a;

  public static final int ic_coins_out_gift = 0x7f0f010b;

  public static final int ic_coins_out_match = 0x7f0f010c;

  public static final int ic_coins_out_video = 0x7f0f010d;

  public static final int ic_default_avatar = 0x7f0f010e;

  public static final int ic_del = 0x7f0f010f;

  public static final int ic_delete = 0x7f0f0110;

  public static final int ic_detail_back = 0x7f0f0111;

  public static final int ic_detail_close = 0x7f0f0112;

  public static final int ic_detail_location = 0x7f0f0113;

  public static final int ic_diamond = 0x7f0f0114;

  public static final int ic_diamond_small = 0x7f0f0115;

  public static final int ic_do_not_disturb = 0x7f0f0116;

  public static final int ic_download = 0x7f0f0117;

  public static final int ic_download_done = 0x7f0f0118;

  public static final int ic_emoji_white = 0x7f0f0119;

  public static final int ic_empty_conversation = 0x7f0f011a;

  public static final int ic_facebook = 0x7f0f011b;

  public static final int ic_female = 0x7f0f011c;

  public static final int ic_female_red = 0x7f0f011d;

  public static final int ic_female_small = 0x7f0f011e;

  public static final int ic_female_white = 0x7f0f011f;

  public static final int ic_gift_default = 0x7f0f0120;

  public static final int ic_gift_default_message = 0x7f0f0121;

  public static final int ic_gift_tip_bg = 0x7f0f0122;

  public static final int ic_google = 0x7f0f0123;

  public static final int ic_hangup = 0x7f0f0124;

  /**
   * In all four home tab pairs, the plain name is directly followed by its _selected twin, so the
   * selected value is the plain one plus one. For example, ic_home_tab_match is 0x0127 and
   * ic_home_tab_match_selected is 0x0128.
   */
  public static final int ic_home_tab_discover = 0x7f0f0125;

  public static final int ic_home_tab_discover_selected = 0x7f0f0126;

  public static final int ic_home_tab_match = 0x7f0f0127;

  public static final int ic_home_tab_match_selected = 0x7f0f0128;

  public static final int ic_home_tab_messages = 0x7f0f0129;

  public static final int ic_home_tab_messages_selected = 0x7f0f012a;

  public static final int ic_home_tab_mine = 0x7f0f012b;

  public static final int ic_home_tab_mine_selected = 0x7f0f012c;

  public static final int ic_launcher = 0x7f0f012d;

  public static final int ic_lava_banner = 0x7f0f012e;

  public static final int ic_like = 0x7f0f012f;

  public static final int ic_lock = 0x7f0f0130;

  public static final int ic_logo_circle_small = 0x7f0f0131;

  public static final int ic_male = 0x7f0f0132;

  public static final int ic_male_blue = 0x7f0f0133;

  public static final int ic_male_white = 0x7f0f0134;

  public static final int ic_match_both = 0x7f0f0135;

  public static final int ic_match_both_small = 0x7f0f0136;

  public static final int ic_match_female = 0x7f0f0137;

  public static final int ic_match_female_small = 0x7f0f0138;

  public static final int ic_match_history = 0x7f0f0139;

  public static final int ic_match_male = 0x7f0f013a;

  public static final int ic_match_male_small = 0x7f0f013b;

  public static final int ic_message = 0x7f0f013c;

  /**
   * The three translation names take 0x013d, 0x013e and 0x013f. The _off name sorts before _on
   * because f precedes n, and the same pattern repeats for the video translation trio at 0x0165 to
   * 0x0167.
   */
  public static final int ic_messages_translation = 0x7f0f013d;

  public static final int ic_messages_translation_off = 0x7f0f013e;

  public static final int ic_messages_translation_on = 0x7f0f013f;

  public static final int ic_microphone = 0x7f0f0140;

  public static final int ic_mine_arrow = 0x7f0f0141;

  public static final int ic_mine_edit = 0x7f0f0142;

  public static final int ic_mine_id = 0x7f0f0143;

  public static final int ic_mine_payment_history = 0x7f0f0144;

  public static final int ic_mine_restore = 0x7f0f0145;

  public static final int ic_mine_setting = 0x7f0f0146;

  public static final int ic_mine_store = 0x7f0f0147;

  public static final int ic_mine_vip = 0x7f0f0148;

  public static final int ic_mine_white_raw = 0x7f0f0149;

  public static final int ic_more = 0x7f0f014a;

  public static final int ic_notification_mute = 0x7f0f014b;

  public static final int ic_password_eye = 0x7f0f014c;

  public static final int ic_password_eye_close = 0x7f0f014d;

  public static final int ic_permission_granted = 0x7f0f014e;

  public static final int ic_pined = 0x7f0f014f;

  public static final int ic_play = 0x7f0f0150;

  public static final int ic_recharge_coin = 0x7f0f0151;

  public static final int ic_recharge_support = 0x7f0f0152;

  public static final int ic_recharge_vip = 0x7f0f0153;

  public static final int ic_report = 0x7f0f0154;

  public static final int ic_search = 0x7f0f0155;

  public static final int ic_search_delete = 0x7f0f0156;

  public static final int ic_send_call = 0x7f0f0157;

  public static final int ic_send_message = 0x7f0f0158;

  public static final int ic_small_notify = 0x7f0f0159;

  public static final int ic_special_gift = 0x7f0f015a;

  public static final int ic_title_close = 0x7f0f015b;

  public static final int ic_title_close_press = 0x7f0f015c;

  public static final int ic_trumpet = 0x7f0f015d;

  public static final int ic_unlike = 0x7f0f015e;

  public static final int ic_unpin = 0x7f0f015f;

  public static final int ic_upgrade = 0x7f0f0160;

  public static final int ic_video_emoji = 0x7f0f0161;

  public static final int ic_video_gift = 0x7f0f0162;

  public static final int ic_video_recharge = 0x7f0f0163;

  public static final int ic_video_send = 0x7f0f0164;

  /**
   * ic_video_translation comes before ic_videochat_time_gray because the underscore sorts below
   * the letter c. This keeps the translation trio contiguous at 0x0165 to 0x0167, with 0x0168
   * going to ic_videochat_time_gray.
   */
  public static final int ic_video_translation = 0x7f0f0165;

  public static final int ic_video_translation_off = 0x7f0f0166;

  public static final int ic_video_translation_on = 0x7f0f0167;

  public static final int ic_videochat_time_gray = 0x7f0f0168;

  public static final int ic_vip = 0x7f0f0169;

  public static final int ic_vip_crown = 0x7f0f016a;

  public static final int ic_vip_unlock_language = 0x7f0f016b;

  public static final int ic_vip_unlock_logo = 0x7f0f016c;

  public static final int ic_vip_unlock_message = 0x7f0f016d;

  public static final int ic_vip_unlock_video = 0x7f0f016e;

  /**
   * ic_volume_1 through ic_volume_8 occupy the eight consecutive values 0x016f to 0x0176, so
   * ic_volume_n equals 0x7f0f016e plus n. For n equal to 5 this gives 0x7f0f0173, matching
   * ic_volume_5. Any arithmetic on n must keep n between 1 and 8, because 9 lands on
   * ic_volume_dialog_bg at 0x0177.
   */
  public static final int ic_volume_1 = 0x7f0f016f;

  public static final int ic_volume_2 = 0x7f0f0170;

  public static final int ic_volume_3 = 0x7f0f0171;

  public static final int ic_volume_4 = 0x7f0f0172;

  public static final int ic_volume_5 = 0x7f0f0173;

  public static final int ic_volume_6 = 0x7f0f0174;

  public static final int ic_volume_7 = 0x7f0f0175;

  public static final int ic_volume_8 = 0x7f0f0176;

  public static final int ic_volume_dialog_bg = 0x7f0f0177;

  public static final int ic_volume_dialog_cancel = 0x7f0f0178;

  public static final int ic_volume_dialog_length_short = 0x7f0f0179;

  /**
   * After the ic_ names the ordering continues by name: lava_splash at 0x017a directly follows
   * ic_volume_dialog_length_short at 0x0179.
   */
  public static final int lava_splash = 0x7f0f017a;

  public static final int match_conn_default_bg = 0x7f0f017b;

  public static final int permission_close = 0x7f0f017c;

  public static final int play_video_big = 0x7f0f017d;

  public static final int rate_hand = 0x7f0f017e;

  public static final int rate_star_gray = 0x7f0f017f;

  public static final int rate_star_shine = 0x7f0f0180;

  public static final int rate_star_yellow = 0x7f0f0181;

  public static final int rate_thumb = 0x7f0f0182;

  public static final int sex_recharge = 0x7f0f0183;

  public static final int sex_selected = 0x7f0f0184;

  public static final int vip_badge = 0x7f0f0185;

  public static final int vip_diamond = 0x7f0f0186;

  /**
   * This is the highest value, with low half 0x0187, which is 391, so the class holds 392
   * identifiers in all. The range 0x7f0f0000 to 0x7f0f0187 is fully used, with no gaps or repeats.
   */
  public static final int vip_gift_tag = 0x7f0f0187;

  /**
   * Private and empty so the class cannot be instantiated from outside; all access goes through
   * the static fields.
   */
  private R$mipmap() {}
}
