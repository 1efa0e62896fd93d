/*
 * Two character-sequence helpers: lastChar returns the final character, and reversed returns a new
 * reversed StringBuilder.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class CharSequenceUtilsKt {
    public static final char lastChar(CharSequence charSequence) {
        // An empty sequence has no last index, so it throws NoSuchElementException instead of an
        // index error.
        if (charSequence.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        return charSequence.charAt(StringsKt.getLastIndex(charSequence));
    }

    public static final CharSequence reversed(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Copies before reversing, so the input stays unchanged; the result is a StringBuilder,
        // not a String.
        StringBuilder sb = new StringBuilder(charSequence);
        sb.reverse();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(this).reverse()");
        return sb;
    }
}
