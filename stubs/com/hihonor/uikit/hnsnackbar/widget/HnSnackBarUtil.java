// Stand-in for an unserved vendor UI kit class (HnSnackBarUtil): sizes for the snackbar: its suggested width is the column grid's content width (HwColumnSystem stand-in); the content has no extra padding.
package com.hihonor.uikit.hnsnackbar.widget;

import android.content.Context;

import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;

public final class HnSnackBarUtil {
    private HnSnackBarUtil() { }

    /** True when a column count is given, i.e. the width should follow the column grid. */
    public static boolean setColumn(int columnNum) { return columnNum > 0; }

    public static int getContentPaddingVertical(Context context) { return 0; }

    public static int getContentPaddingHorizontal(Context context) { return 0; }

    public static int calculateSuggestWidth(Context context) { return new HwColumnSystem(context).getSuggestWidth(); }

    public static int calculateSuggestWidth(Context context, boolean useColumnWidth) { return calculateSuggestWidth(context); }
}
