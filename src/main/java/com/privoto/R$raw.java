/*
 * Assigns nine raw entries the fixed int identifiers 0x7f120000 to 0x7f120008, one per field in
 * name order. Like the sibling classes, it is final, stateless and never instantiated.
 */
package com.privoto;

public final class R$raw {
  public static final int call_done = 0x7f120000;

  public static final int gift_animate = 0x7f120001;

  public static final int lava_touch = 0x7f120002;

  public static final int match_earth_anim = 0x7f120003;

  public static final int phone_shake = 0x7f120004;

  public static final int phonering = 0x7f120005;

  public static final int reward_diamond = 0x7f120006;

  public static final int small_diamond = 0x7f120007;

  public static final int videochat_connect = 0x7f120008;

  private R$raw() {}
}
