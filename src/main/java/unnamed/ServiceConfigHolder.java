/*
 * Pairs a ShelfCardState with a new ServiceItemModel, and calls
 * LibraryInitializer.ensureInitialized on every construction after both fields are set.
 */
package unnamed;

public final class ServiceConfigHolder implements ConfigHolder {
    public final ShelfCardState config;
    public ServiceItemModel pendingTasks;

    public ServiceConfigHolder(ShelfCardState cardState) {
        this.pendingTasks = new ServiceItemModel();
        this.config = cardState;
        LibraryInitializer.ensureInitialized();
    }
}
