/*
 * Helpers for cue text size: one clears a builder's size setting and strips size spans from its
 * text, and the other converts a size to an absolute value.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.Cue;

import java.util.Objects;

public final class TextSizeUtils {

    public static void resetTextSize(Cue.Builder builder) {
        // Negative Float.MAX_VALUE and Integer.MIN_VALUE mark size and type as unset, the same
        // value scaleTextSize checks for.
        builder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        if (!(builder.getText() instanceof Spanned)) {
            return;
        }
        // Spanned text that is not Spannable is copied into a SpannableString so its spans can be
        // removed.
        if (!(builder.getText() instanceof Spannable)) {
            builder.setText(SpannableString.valueOf(builder.getText()));
        }
        Spannable spannable = (Spannable) Objects.requireNonNull(builder.getText());
        for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
            if ((obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan)) {
                spannable.removeSpan(obj);
            }
        }
    }

    /**
     * Type 0 scales by i3, type 1 by i2 and type 2 keeps the value; for example type 0, size 0.5
     * and i3 = 40 give 20. An unset size or unknown type returns the unset value.
     */
    public static float scaleTextSize(int i, float f, int i2, int i3) {
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i == 0) {
            return i3 * f;
        }
        if (i == 1) {
            return i2 * f;
        }
        if (i == 2) {
            return f;
        }
        return -3.4028235E38f;
    }
}
