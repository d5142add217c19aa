/*
 * Assigns seven xml entries the identifiers 0x7f160000 to 0x7f160006 in name order. The five
 * standalone_badge names take the consecutive values 0x7f160002 through 0x7f160006.
 */
package com.privoto;

public final class R$xml {
  public static final int file_paths = 0x7f160000;

  public static final int network_security_config = 0x7f160001;

  public static final int standalone_badge = 0x7f160002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f160003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f160004;

  public static final int standalone_badge_gravity_top_start = 0x7f160005;

  public static final int standalone_badge_offset = 0x7f160006;

  private R$xml() {}
}
