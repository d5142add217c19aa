/*
 * Holds the resource ID of a transparent theme style.
 */
package com.google.android.play.core.client;

public final class R$style {
    private R$style() {
    }

    public static final int Theme_PlayCore_Transparent = 2132017821;
}
