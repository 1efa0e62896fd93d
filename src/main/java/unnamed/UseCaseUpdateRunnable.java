/*
 * Runnable that logs a use-case update, stores its payload in the holder's cache and then finishes
 * the holder.
 */
package unnamed;

import java.util.Objects;

public final class UseCaseUpdateRunnable implements Runnable {
    public final TaskHolder presenter;
    public final ClipState useCase;

    public UseCaseUpdateRunnable(TaskHolder taskHolder, ClipState clipState) {
        this.presenter = taskHolder;
        this.useCase = clipState;
    }

    @Override
    public final void run() {
        TaskHolder presenter2 = this.presenter;
        ClipState useCase2 = this.useCase;
        // Throws at once if the holder is null, before anything is logged.
        Objects.requireNonNull(presenter2);
        StringBuilder sb = new StringBuilder("Use case ");
        sb.append(useCase2);
        sb.append(" UPDATED");
        presenter2.debugLog(sb.toString(), null);
        // The key combines getKey() with the state's hashCode, so states with the same key but a
        // different hash get separate entries.
        presenter2.cache.put(useCase2.getKey() + useCase2.hashCode(), useCase2.payload);
        // Runs after the cache write, so whatever finish triggers can already read the new
        // payload.
        presenter2.finish();
    }
}
