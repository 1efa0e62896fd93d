/*
 * Custom_Round_Image_View is an attribute array with no entries.
 */
package com.hihonor.servicecardcenter.feature.cardshelf;

public final class R$styleable {
    public static final int[] Custom_Round_Image_View = new int[0];

    private R$styleable() {
    }
}
