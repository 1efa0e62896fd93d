/*
 * Runnable adapter that calls onComplete on the wrapped observer when run; any exception from it
 * propagates to the caller.
 */
package unnamed;

public final class CompletionAction<T> implements ThrowingRunnable {
    public final Observer2<T> observer;

    public CompletionAction(Observer2<T> observer2) {
        this.observer = observer2;
    }

    @Override
    public final void run() throws Exception {
        this.observer.onComplete();
    }
}
