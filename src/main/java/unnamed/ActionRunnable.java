/*
 * Runs one of three deferred actions chosen by kind, casting the two stored objects to the types
 * that action needs. Kind 0 logs a use case as inactive, drops its cache entry and refreshes the
 * holder. Kind 1 hands a future completer to its target. Any other kind sends the consumer a
 * message carrying the surface.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.view.Surface;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    // Selects which deferred action run() performs
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TaskHolder holder = (TaskHolder) this.first;
                ClipState clipConfig = (ClipState) this.second;
                // Throws NullPointerException when no holder was supplied, before anything is
                // logged or removed.
                Objects.requireNonNull(holder);
                holder.log("Use case " + clipConfig + " INACTIVE", null);
                // The key combines the use case's id with its hash code, so only the entry under
                // that exact combination is removed.
                holder.cache.remove(clipConfig.getId() + clipConfig.hashCode());
                holder.refresh();
                break;
            }
            case 1: {
                ((h10) this.first).setCompleter((CallbackToFutureAdapter.Completer) this.second);
                break;
            }
            default: {
                ValueConsumer2 streamShareControl = (ValueConsumer2) this.first;
                Surface surface = (Surface) this.second;
                streamShareControl.accept(new SurfaceMessage(3, surface));
                break;
            }
        }
    }
}
