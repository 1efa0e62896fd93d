/*
 * Sealed-style state values that carry one boolean flag: Expanded sets the flag, while Collapsed
 * and Labeled clear it. Labeled ignores its string argument.
 */
package unnamed;

public abstract class ExpandState {
    public final boolean isFlagged;

    public ExpandState(boolean flagged) {
        this.isFlagged = flagged;
    }

    public static final class Collapsed extends ExpandState {
        public static final Collapsed INSTANCE = new Collapsed();

        public Collapsed() {
            super(false);
        }
    }

    public static final class Expanded extends ExpandState {
        public static final Expanded INSTANCE = new Expanded();

        public Expanded() {
            super(true);
        }
    }

    public static final class Labeled extends ExpandState {
        public Labeled(String str) {
            super(false);
        }
    }
}
