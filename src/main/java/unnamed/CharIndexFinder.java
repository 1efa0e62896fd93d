package unnamed;

/**
 * (text, start) function. It finds the first of chars at or after start and returns (index, 1), or
 * null if none is found.
 */
public final class CharIndexFinder extends ArityLambda implements TwoArgFunction {
    public final char[] chars;
    public final boolean searchOption;

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object charSequence, Object num) {
        Pair4<Integer, Integer> pair;
        CharSequence charSequence2 = (CharSequence) charSequence;
        int intValue = ((Number) num).intValue();
        NullChecks.checkNotNullParameter(charSequence2, "$this$$receiver");
        int index = StringSplitKt.indexOfAny(charSequence2, this.chars, intValue, this.searchOption);
        if (index < 0) {
            pair = null;
        } else {
            // The match length is always 1 because a single character matched.
            pair = new Pair4<>(Integer.valueOf(index), 1);
        }
        return pair;
    }

    public CharIndexFinder(char[] cArr, boolean z) {
        super(2);
        this.chars = cArr;
        this.searchOption = z;
    }
}
