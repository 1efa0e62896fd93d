/*
 * Runnable that, when run, calls g on the stored l49 owner with the index fixed at construction.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final l49 owner;
    public final int index;

    public IndexedRunnable(l49 target, int i) {
        this.owner = target;
        this.index = i;
    }

    @Override
    public final void run() {
        this.owner.g(this.index);
    }
}
