/*
 * Runnable that acts on its target by kind: 0 re-applies a ParsingContainer's current state value
 * to it, and any other kind cancels a ListenableTask with interruption allowed.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    @Override public final void run() {
        switch (kind) {
            case 0:
                // The target must match the kind, or the cast throws ClassCastException.
                final ParsingContainer parsingContainer = (ParsingContainer) target;
                parsingContainer.apply(parsingContainer.state.value);
                break;
            default:
                final ListenableTask listenableTask = (ListenableTask) target;
                listenableTask.cancel(true);
        }
    }

    public DispatchRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
