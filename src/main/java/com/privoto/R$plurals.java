/*
 * Holds four plural entries as int constants numbered 0x7f110000 to 0x7f110003 in name order, with
 * a private constructor blocking instantiation.
 */
package com.privoto;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f110000;

  public static final int exo_controls_rewind_by_amount_description = 0x7f110001;

  public static final int fui_error_weak_password = 0x7f110002;

  public static final int mtrl_badge_content_description = 0x7f110003;

  private R$plurals() {}
}
