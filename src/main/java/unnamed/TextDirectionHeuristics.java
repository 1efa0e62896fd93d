/*
 * Decides whether text should be laid out right-to-left. Four shared heuristics combine an
 * optional direction algorithm with a fixed fallback. ALWAYS_LTR and ALWAYS_RTL have no algorithm
 * and return their fixed answer, while FIRST_STRONG_LTR and FIRST_STRONG_RTL scan the text for its
 * first strong character and use the fallback only when none decides. isRtlText checks its
 * arguments, asks the algorithm and maps its 0/1/2 result to true, false or the fallback.
 */
package unnamed;

public final class TextDirectionHeuristics {
    public static final FixedDirectionHeuristic ALWAYS_LTR;
    public static final FixedDirectionHeuristic ALWAYS_RTL;
    public static final FixedDirectionHeuristic FIRST_STRONG_LTR;
    public static final FixedDirectionHeuristic FIRST_STRONG_RTL;

    public interface DirectionAlgorithm {
        // Returns 0 for right-to-left, 1 for left-to-right and 2 when no direction was found.
        int checkDirection(CharSequence text, int count);
    }

    public abstract static class BaseDirectionHeuristic implements li7 {
        public final DirectionAlgorithm algorithm;

        public BaseDirectionHeuristic(DirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        public final boolean isRtlText(CharSequence text, int count) {
            // Rejects null text, a negative count and a count past the end: length 3 with count 4
            // throws.
            if (text == null || count < 0 || text.length() - count < 0) {
                throw new IllegalArgumentException();
            }
            DirectionAlgorithm directionAlgorithm = this.algorithm;
            if (directionAlgorithm == null) {
                return isRtl();
            }
            int checkDirection = directionAlgorithm.checkDirection(text, count);
            // Result 0 gives true and 1 gives false; 2, or any other value, defers to the fixed
            // isRtl().
            return checkDirection != 0 ? checkDirection != 1 ? isRtl() : false : true;
        }

        public abstract boolean isRtl();
    }

    static {
        FixedDirectionHeuristic alwaysLtr = new FixedDirectionHeuristic(null, false);
        ALWAYS_LTR = alwaysLtr;
        FixedDirectionHeuristic alwaysRtl = new FixedDirectionHeuristic(null, true);
        ALWAYS_RTL = alwaysRtl;
        FirstStrongAlgorithm firstStrongAlgorithm = FirstStrongAlgorithm.INSTANCE;
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(firstStrongAlgorithm, false);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(firstStrongAlgorithm, true);
    }

    public static final class FirstStrongAlgorithm implements DirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        @Override
        public final int checkDirection(CharSequence text, int count) {
            // Scans the first count chars and stops at the first one that settles the direction.
            // LEFT_TO_RIGHT gives 1, RIGHT_TO_LEFT or RIGHT_TO_LEFT_ARABIC gives 0, and anything
            // else keeps 2 and goes on. For "12ab", the digits keep 2 and 'a' returns 1. A count
            // of 0, or text with no strong character, returns 2.
            int end = count + 0;
            int result = 2;
            for (int index = 0; index < end && result == 2; index++) {
                byte directionality = Character.getDirectionality(text.charAt(index));
                FixedDirectionHeuristic alwaysLtr = TextDirectionHeuristics.ALWAYS_LTR;
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        result = 0;
                        continue;
                    }
                    switch (directionality) {
                        // The LRE and LRO marks count as left-to-right by falling through to
                        // result = 1, while RLE and RLO count as right-to-left.
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        default:
                            result = 2;
                            continue;
                    }
                }
                result = 1;
            }
            return result;
        }
    }

    public static final class FixedDirectionHeuristic extends BaseDirectionHeuristic {
        public final boolean rtl;

        public FixedDirectionHeuristic(DirectionAlgorithm directionAlgorithm, boolean rtl) {
            super(directionAlgorithm);
            this.rtl = rtl;
        }

        @Override
        public final boolean isRtl() {
            return this.rtl;
        }
    }
}
