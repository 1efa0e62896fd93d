/*
 * Wraps a Kotlin indexOfAny search as a two-argument function. Given a character sequence and a
 * start index, it returns the index of the next occurrence of any of the given characters, paired
 * with a match length of 1, or null when none follows.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharIndexFinder extends Lambda implements TwoArgFunction {
    public final char[] chars;
    public final boolean searchOption;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object charSequence, Object num) {
        Pair<Integer, Integer> pair;
        CharSequence charSequence2 = (CharSequence) charSequence;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(charSequence2, "$this$$receiver");
        // The boolean is passed as indexOfAny's ignoreCase flag. With chars {',', ';'}, text "a,b"
        // and start 0, index is 1, so the result is Pair(1, 1).
        int index = kotlin.text.StringsKt.indexOfAny(charSequence2, this.chars, intValue, this.searchOption);
        if (index < 0) {
            pair = null;
        } else {
            pair = new Pair<>(Integer.valueOf(index), 1);
        }
        return pair;
    }

    public CharIndexFinder(char[] cArr, boolean z) {
        super(2);
        this.chars = cArr;
        this.searchOption = z;
    }
}
