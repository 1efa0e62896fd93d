/*
 * Fixed integer ids 0, 1 and 2 for the names _all, itemModel and viewModel.
 */
package com.hihonor.android.support;

public class BR {
    public static final int _all = 0;
    public static final int itemModel = 1;
    public static final int viewModel = 2;
}
