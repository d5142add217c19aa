/*
 * Holds a single menu resource identifier in a constant class that cannot be instantiated.
 */
package com.privoto;

/** Application-specific resources. */
public final class R$menu {
  private R$menu() {}

  public static final int ucrop_menu_activity = 2131623936;
}
