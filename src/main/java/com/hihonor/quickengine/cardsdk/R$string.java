/*
 * Holds a generated string resource identifier constant; the private constructor prevents
 * instantiation.
 */
package com.hihonor.quickengine.cardsdk;

public final class R$string {
    public static final int app_name = 2131820680;

    private R$string() {
    }
}
