/*
 * Runnable that performs one of four deferred actions on a target and an argument, chosen by the
 * type code. The actions are bulk handling followed by finishing its tracker, removing a finished
 * task from its registry and reporting its result, handing an image buffer to its listener, and
 * removing an item from a pending-release group.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class DispatchRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TaskHolder holder = (TaskHolder) this.target;
                Collection items = (Collection) this.argument;
                try {
                    holder.handleAll(items);
                } finally {
                    // finish runs even when handleAll throws.
                    holder.tracker.finish();
                }
                return;
            case 1:
                ScopedTask task = (ScopedTask) this.target;
                TaskResult result = (TaskResult) this.argument;
                TaskRegistry registry = task.registry;
                // Only the two removals hold the lock; onResult and notifyResult run after it is
                // released.
                synchronized (registry.lock) {
                    registry.queuedTasks.remove(task);
                    registry.activeTasks.remove(task);
                }
                task.onResult(result);
                task.listener.notifyResult(result);
                return;
            case 2:
                ImageBuffer buffer = (ImageBuffer) this.target;
                ImageSource.ImageListener listener = (ImageSource.ImageListener) this.argument;
                Objects.requireNonNull(buffer);
                listener.onImageAvailable(buffer);
                return;
            default:
                PendingReleaseGroup group = (PendingReleaseGroup) this.target;
                ReleaseItem item = (ReleaseItem) this.argument;
                synchronized (group.lock) {
                    group.pendingItems.remove(item);
                    // When the last pending item is removed, the completer is completed with null
                    // and both the completer and the future are cleared. requireNonNull makes this
                    // step throw if the completer is already null at that point.
                    if (group.pendingItems.isEmpty()) {
                        Objects.requireNonNull(group.releaseCompleter);
                        group.releaseCompleter.complete(null);
                        group.releaseCompleter = null;
                        group.releaseFuture = null;
                    }
                }
                return;
        }
    }

    public DispatchRunnable2(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
