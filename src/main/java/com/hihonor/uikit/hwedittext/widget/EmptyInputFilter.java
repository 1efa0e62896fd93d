/*
 * Replaces each proposed insertion with an empty string, so no characters can be added while this
 * filter is installed.
 */
package com.hihonor.uikit.hwedittext.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that rejects all input.
 */
final class EmptyInputFilter implements InputFilter {
    @Override
    public CharSequence filter(
            CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return "";
    }
}
