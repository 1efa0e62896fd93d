/*
 * Holds the ID of one raw resource, which is read as an unprocessed stream by its ID.
 */
package com.hihonor.express;

public final class R$raw {
    public static final int beep = 2131427328;

    private R$raw() {
    }
}
