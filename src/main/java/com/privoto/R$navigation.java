/*
 * Gives the single navigation entry main_nav_path the fixed identifier 0x7f100000.
 */
package com.privoto;

public final class R$navigation {
  public static final int main_nav_path = 0x7f100000;

  private R$navigation() {}
}
