/*
 * Wraps a string for display inside text of a known base direction so that its bidirectional
 * characters cannot reorder the surrounding text. unicodeWrap asks a direction heuristic whether
 * the string is right-to-left. When that differs from the formatter's own direction, it adds
 * Unicode embedding controls around the string. It calls getEntryDirectionality and
 * getExitDirectionality to decide whether a left-to-right or right-to-left mark is needed at the
 * start and end; both walk the string with a DirectionalityScanner. getLocaleInstance picks one of
 * two shared instances, ltr or rtl, from the default locale's layout direction.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.Locale;

public final class BidiFormatter {
    /**
     * Assigned in the static block below, after rtl. Both instances use flags 2, so unicodeWrap
     * also adds an entry mark for them.
     */
    public static final BidiFormatter ltr;
    public static final TextDirectionHeuristics.FixedDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRST_STRONG_LTR;
    public static final String leftToRightMark = Character.toString('\u200e');
    public static final String rightToLeftMark = Character.toString('\u200f');

    public static final BidiFormatter rtl = new BidiFormatter(true, 2, defaultHeuristic);
    public final int flags;
    public final TextDirectionHeuristic heuristic;
    public final boolean isRtl;

    /**
     * Steps through a CharSequence one code point at a time, keeping the char position in index
     * and the latest char in lastChar. Callers set index themselves before scanning.
     */
    public static final class DirectionalityScanner {
        public static final byte[] directionalityCache;
        public int index;
        public char lastChar;
        public final CharSequence text;
        public final int textLength;

        static {
            // The directionality of every char below 1792 is looked up once here, so scanners skip
            // Character.getDirectionality for those chars.
            byte[] bArr = new byte[1792];
            directionalityCache = bArr;
            for (int i = 0; i < 1792; i++) {
                bArr[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityScanner(CharSequence charSequence) {
            this.text = charSequence;
            this.textLength = charSequence.length();
        }

        /**
         * Moves index back by one code point and returns its Character directionality. A low
         * surrogate is joined with the char before it, so a supplementary character moves index by
         * two. Requires index > 0.
         */
        public final byte previousDirectionality() {
            char charAt = this.text.charAt(this.index - 1);
            this.lastChar = charAt;
            if (Character.isLowSurrogate(charAt)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char c = this.lastChar;
            return c < 1792 ? directionalityCache[c] : Character.getDirectionality(c);
        }
    }

    static {
        ltr = new BidiFormatter(false, 2, defaultHeuristic);
    }

    public static int getEntryDirectionality(CharSequence charSequence) {
        byte directionality;
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.index = 0;
        int i = 0;
        int i2 = 0;
        int b = 0;
        // At depth 0 only an L, R or AL char ends the scan, by returning. Inside an embedding, any
        // char not in the listed classes sets i to the nonzero depth and stops the loop.
        while (directionalityScanner.index < directionalityScanner.textLength && i == 0) {
            char charAt = directionalityScanner.text.charAt(directionalityScanner.index);
            directionalityScanner.lastChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(directionalityScanner.text, directionalityScanner.index);
                directionalityScanner.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionalityScanner.index++;
                directionality = charAt < 1792 ? DirectionalityScanner.directionalityCache[charAt] : Character.getDirectionality(charAt);
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality != 9) {
                        switch (directionality) {
                            case 14:
                            case 15:
                                b++;
                                i2 = -1;
                                break;
                            case 16:
                            case 17:
                                b++;
                                i2 = 1;
                                break;
                            case 18:
                                b--;
                                i2 = 0;
                                break;
                            // At depth 0 this leaves i at 0, so neutrals and digits before the
                            // first strong char are skipped.
                            default:
                                i = b;
                                break;
                        }
                    }
                } else if (b == 0) {
                    return 1;
                } else {
                    i = b;
                }
            } else if (b == 0) {
                return -1;
            } else {
                i = b;
            }
        }
        // Empty text, or text with only neutrals outside embeddings, ends here with 0.
        if (i == 0) {
            return 0;
        }
        // If the last embedding event opened an embedding, its direction applies directly.
        if (i2 != 0) {
            return i2;
        }
        // The last event was a PDF, so this walks back from the stopping point to the opener whose
        // depth equals i. Each PDF met going backward raises b again.
        while (directionalityScanner.index > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (i == b) {
                        return -1;
                    }
                    b--;
                    break;
                case 16:
                case 17:
                    if (i == b) {
                        return 1;
                    }
                    b--;
                    break;
                case 18:
                    b++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    public static int getExitDirectionality(CharSequence charSequence) {
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.index = directionalityScanner.textLength;
        int i = 0;
        int b = 0;
        while (directionalityScanner.index > 0) {
            byte previousDirectionality = directionalityScanner.previousDirectionality();
            if (previousDirectionality != 0) {
                if (previousDirectionality != 1 && previousDirectionality != 2) {
                    if (previousDirectionality != 9) {
                        switch (previousDirectionality) {
                            case 14:
                            case 15:
                                if (i == b) {
                                    return -1;
                                }
                                b--;
                                break;
                            case 16:
                            case 17:
                                if (i == b) {
                                    return 1;
                                }
                                b--;
                                break;
                            case 18:
                                b++;
                                break;
                            default:
                                if (i == 0) {
                                    i = b;
                                }
                                break;
                        }
                    }
                } else {
                    if (b == 0) {
                        return 1;
                    }
                    if (i == 0) {
                        i = b;
                    }
                }
            } else if (b == 0) {
                return -1;
            } else {
                if (i == 0) {
                    i = b;
                }
            }
        }
        return 0;
    }

    /**
     * TextUtils reports layout direction 1 for right-to-left locales, which then share the rtl
     * instance.
     */
    public static BidiFormatter getLocaleInstance() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? rtl : ltr;
    }

    /**
     * Uses the heuristic argument, not the heuristic field, and casts it to
     * BaseDirectionHeuristic, so any other implementation throws ClassCastException. Null input
     * returns null.
     */
    public final CharSequence unicodeWrap(CharSequence charSequence, TextDirectionHeuristic textDirectionHeuristic) {
        String str = "";
        if (charSequence == null) {
            return null;
        }
        boolean isRtlText = ((TextDirectionHeuristics.BaseDirectionHeuristic) textDirectionHeuristic).isRtlText(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Bit 2 of flags enables the entry mark; the exit mark below is added whatever the flags
        // are.
        boolean z = (this.flags & 2) != 0;
        boolean z2 = true;
        if (z) {
            boolean isRtlText2 = (isRtlText ? TextDirectionHeuristics.ALWAYS_RTL : TextDirectionHeuristics.ALWAYS_LTR).isRtlText(charSequence, charSequence.length());
            // An LTR formatter puts an LRM before text that is RTL or starts RTL. An RTL formatter
            // puts an RLM before text that is not RTL or starts LTR. Otherwise nothing is added.
            spannableStringBuilder.append((this.isRtl || (!isRtlText2 && getEntryDirectionality(charSequence) != 1)) ? (!this.isRtl || (isRtlText2 && getEntryDirectionality(charSequence) != -1)) ? "" : rightToLeftMark : leftToRightMark);
        }
        // Text whose direction differs from the formatter's is opened with RLE (8235) or LRE
        // (8234) and closed with PDF (8236). Example: ltr wrapping a single R letter gets an LRM
        // on both sides, with RLE/PDF around the letter if the heuristic calls it RTL.
        if (isRtlText != this.isRtl) {
            spannableStringBuilder.append(isRtlText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The exit mark follows the same rule as the entry mark but uses getExitDirectionality.
        boolean isRtlText3 = (isRtlText ? TextDirectionHeuristics.ALWAYS_RTL : TextDirectionHeuristics.ALWAYS_LTR).isRtlText(charSequence, charSequence.length());
        if (this.isRtl || (!isRtlText3 && getExitDirectionality(charSequence) != 1)) {
            z2 = false;
        }
        if (z2) {
            str = leftToRightMark;
        } else if (this.isRtl && (!isRtlText3 || getExitDirectionality(charSequence) == -1)) {
            str = rightToLeftMark;
        }
        spannableStringBuilder.append(str);
        return spannableStringBuilder;
    }

    /**
     * isRtl is the direction of the surrounding context; flags and heuristic are stored as given.
     */
    public BidiFormatter(boolean z, int i, TextDirectionHeuristic textDirectionHeuristic) {
        this.isRtl = z;
        this.flags = i;
        this.heuristic = textDirectionHeuristic;
    }
}
