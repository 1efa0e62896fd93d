/*
 * When run, removes one DataListener from the listeners collection and then from the observers
 * collection of the CacheOwner's registry.
 */
package unnamed;

public final class RemoveEntryTask implements Runnable {
    public final CacheOwner entry;
    public final DataListener owner;

    public RemoveEntryTask(CacheOwner owner, DataListener observer) {
        this.entry = owner;
        this.owner = observer;
    }

    @Override
    public final void run() {
        CacheOwner.Registry registry = entry.registry;
        DataListener dataListener = this.owner;
        registry.listeners.remove(dataListener);
        registry.observers.remove(dataListener);
    }
}
