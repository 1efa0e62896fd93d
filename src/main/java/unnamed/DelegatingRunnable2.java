/*
 * Wraps a runnable in a new object that only forwards run, which gives each submission its own
 * identity.
 */
package unnamed;

public final class DelegatingRunnable2 implements Runnable {
    public final Runnable runnable;

    public DelegatingRunnable2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
