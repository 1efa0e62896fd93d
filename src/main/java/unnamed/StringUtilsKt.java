/*
 * Kotlin-style string helpers for repetition, decimal parsing to Int or Long, blank checks,
 * replacement, UTF-8 encoding, and prefix, suffix and region matching. The parsers build the value
 * as a negative number so the type's minimum fits, and they return null instead of throwing on bad
 * or overflowing input. The matching helpers use the plain String method when case matters and a
 * case-insensitive regionMatches otherwise.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class StringUtilsKt extends StringsBaseKt {
    /**
     * Throws for a negative count. A count of 0 gives "" and 1 gives the text itself. Otherwise
     * empty text gives "", a single char fills a char array, and longer text is appended count
     * times into a presized builder; for example "ab" with 3 gives "ababab".
     */
    public static final String repeat(CharSequence charSequence, int i) {
        boolean z;
        if (i >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(("Count 'n' must be non-negative, but was " + i + ".").toString());
        }
        String str = "";
        if (i == 0) {
            return "";
        }
        if (i == 1) {
            return charSequence.toString();
        }
        int length = charSequence.length();
        if (length != 0) {
            if (length != 1) {
                StringBuilder sb = new StringBuilder(charSequence.length() * i);
                IntIterator it = new IntRange(1, i).iterator();
                while (it.hasNext()) {
                    it.nextInt();
                    sb.append(charSequence);
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "{\n                    va\u2026tring()\n                }");
                return string;
            }
            char charAt = charSequence.charAt(0);
            char[] cArr = new char[i];
            for (int i2 = 0; i2 < i; i2++) {
                cArr[i2] = charAt;
            }
            return new String(cArr);
        }
        return str;
    }

    /**
     * Parses base-10 text into an Int, accepting one leading sign. It returns null for empty
     * input, a lone sign, any non-digit, or a value outside the Int range.
     */
    public static final Integer toIntOrNull(String str) {
        int i;
        int i2;
        int i3;
        Intrinsics.checkNotNullParameter(str, "<this>");
        MainMenuManager.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i4 = 0;
        char charAt = str.charAt(0);
        // Only a first char below '0' can be a sign. Chars above '9' fall through to the digit
        // loop and are rejected there.
        int compare = Intrinsics.compare((int) charAt, 48);
        if (compare < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                // A negative value may reach Integer.MIN_VALUE, and i4 marks that the negative
                // total is returned without negating.
                i = Integer.MIN_VALUE;
                i2 = 1;
                i4 = 1;
            } else {
                if (charAt != '+') {
                    return null;
                }
                i2 = 1;
                // A plus sign or no sign limits the value to -Integer.MAX_VALUE, which is negated
                // at the end.
                i = -2147483647;
            }
        } else {
            i = -2147483647;
            i2 = 0;
        }
        int i6 = -59652323;
        int i7 = 0;
        while (i2 < length) {
            int digit = Character.digit((int) str.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            // The first time the total drops below the preset bound, the bound becomes limit / 10;
            // still being below it means the next multiplication would overflow.
            if (i7 < i6) {
                if (i6 != -59652323) {
                    return null;
                }
                i6 = i / 10;
                if (i7 < i6) {
                    return null;
                }
            }
            // Multiplies by 10 and subtracts the digit, keeping the total negative. For
            // "-2147483648", -2147483640 is not below MIN_VALUE + 8 and is accepted, while
            // "2147483648" is below -2147483647 + 8 and gives null.
            int i8 = i7 * 10;
            if (i8 < i + digit) {
                return null;
            }
            i7 = i8 - digit;
            i2++;
        }
        if (i4 != 0) {
            return Integer.valueOf(i7);
        }
        i3 = -i7;
        return Integer.valueOf(i3);
    }

    /**
     * Same algorithm as toIntOrNull on long values: z marks a negative result and j3 is the limit,
     * Long.MIN_VALUE for '-' and -Long.MAX_VALUE otherwise.
     */
    public static final Long toLongOrNull(String str) {
        boolean z;
        long j2;
        Intrinsics.checkNotNullParameter(str, "<this>");
        MainMenuManager.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        char charAt = str.charAt(0);
        int compare = Intrinsics.compare((int) charAt, 48);
        long j3 = -9223372036854775807L;
        if (compare < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                i = 1;
                z = true;
                j3 = Long.MIN_VALUE;
            } else if (charAt == '+') {
                i = 1;
                z = false;
            } else {
                return null;
            }
        } else {
            z = false;
        }
        long j4 = -256204778801521550L;
        long j5 = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (j5 < j4) {
                if (j4 != -256204778801521550L) {
                    return null;
                }
                j4 = j3 / 10;
                if (j5 < j4) {
                    return null;
                }
            }
            long j6 = j5 * 10;
            long j7 = digit;
            if (j6 < j3 + j7) {
                return null;
            }
            j5 = j6 - j7;
            i++;
        }
        if (z) {
            return Long.valueOf(j5);
        }
        j2 = -j5;
        return Long.valueOf(j2);
    }

    /**
     * True for empty input or when every char passes MainMenuManager.isBlankChar; the scan stops
     * at the first non-blank char.
     */
    public static final boolean isBlank(CharSequence charSequence) {
        boolean z;
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (charSequence.length() != 0) {
            Iterator<Integer> it = new IntRange(0, charSequence.length() - 1).iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                }
                if (!MainMenuManager.isBlankChar(charSequence.charAt(((IntIterator) it).nextInt()))) {
                    z = false;
                    break;
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces every occurrence of c with c2, matching case exactly.
     */
    public static String replaceChars(String str, char c, char c2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String replace = str.replace(c, c2);
        Intrinsics.checkNotNullExpressionValue(replace, "this as java.lang.String\u2026replace(oldChar, newChar)");
        return replace;
    }

    /**
     * Replaces non-overlapping matches of str2 from left to right, matching case exactly, and
     * returns str unchanged when there is none. The step i is at least 1, so an empty str2 inserts
     * str3 around every char: "ab" becomes "-a-b-". As another example, "aXbX" with X replaced by
     * "-" gives "a-b-".
     */
    public static String replaceText(String str, String str2, String str3) {
        String sb;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "oldValue");
        int indexOf = StringsKt.indexOf(str, str2, 0, false);
        if (indexOf < 0) {
            return str;
        }
        int length = str2.length();
        int i = 1;
        if (length >= 1) {
            i = length;
        }
        // The capacity is the length with one match replaced; a negative sum means int overflow
        // and is reported as OutOfMemoryError.
        int length2 = str.length() - length;
        int length3 = str3.length() + length2;
        if (length3 >= 0) {
            StringBuilder sb2 = new StringBuilder(length3);
            int i2 = 0;
            do {
                sb2.append(str, i2, indexOf);
                sb2.append(str3);
                i2 = indexOf + length;
                if (indexOf >= str.length()) {
                    break;
                }
                indexOf = StringsKt.indexOf(str, str2, indexOf + i, false);
            } while (indexOf > 0);
            sb2.append(str, i2, str.length());
            sb = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.append(this, i, length).toString()");
        } else {
            throw new OutOfMemoryError();
        }
        return sb;
    }

    /**
     * When case matters, uses startsWith at offset i. Otherwise it compares all of str2 against
     * str starting at offset i, ignoring case.
     */
    public static final boolean startsWithAt(String str, String str2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (!z) {
            return str.startsWith(str2, i);
        }
        return regionMatchesAt(str, i, str2, 0, str2.length(), z);
    }

    /**
     * Same as startsWithAt, fixed at offset 0, and it also rejects a null prefix.
     */
    public static final boolean startsWithIgnoring(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "prefix");
        if (!z) {
            return str.startsWith(str2);
        }
        return regionMatchesAt(str, 0, str2, 0, str2.length(), z);
    }

    /**
     * Matches case exactly.
     */
    public static boolean startsWithPrefix(String str, String str2) {
        return startsWithIgnoring(str, str2, false);
    }

    /**
     * Encodes with UTF-8 regardless of the platform default charset.
     */
    public static final byte[] toByteArray(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    public static boolean endsWithSuffix(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return str.endsWith(str2);
    }

    /**
     * Null-tolerant equality: two nulls are equal, and null against non-null is unequal. z selects
     * a case-insensitive comparison.
     */
    public static final boolean equalsIgnoring(String str, String str2, boolean z) {
        if (str == null) {
            if (str2 == null) {
                return true;
            }
            return false;
        } else if (!z) {
            return str.equals(str2);
        } else {
            return str.equalsIgnoreCase(str2);
        }
    }

    /**
     * z is passed on as ignoreCase. Offsets or lengths outside either string make regionMatches
     * return false rather than throw.
     */
    public static final boolean regionMatchesAt(String str, int i, String str2, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "other");
        if (!z) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(z, i, str2, i2, i3);
    }
}
