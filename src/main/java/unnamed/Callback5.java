/*
 * Defines a one-method event callback; NoOpCallback.EMPTY is a shared instance that ignores every
 * event.
 */
package unnamed;

public interface Callback5 {

    final class NoOpCallback implements Callback5 {
        public static final NoOpCallback EMPTY = new NoOpCallback();

        @Override // unnamed.Callback5
        public final void onEvent(Event event) {
        }
    }

    void onEvent(Event event);
}
