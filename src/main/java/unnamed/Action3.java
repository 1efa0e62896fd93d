/*
 * Callback with no arguments or result; NoOp is a shared empty one.
 */
package unnamed;

public interface Action3 {
    void execute();

    final class NoOp implements Action3 {
        public static final NoOp instance = new NoOp();

        @Override
        public final void execute() {
        }
    }
}
