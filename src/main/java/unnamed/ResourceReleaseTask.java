/*
 * Runnable with two jobs chosen by dispatchType: 0 advances a stage owner, and any other value
 * closes a resource holder once.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public final class ResourceReleaseTask implements Runnable {
    public final Object target;
    public final int dispatchType;

    public ResourceReleaseTask(Object target, int dispatchType) {
        this.dispatchType = dispatchType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (dispatchType) {
            case 0:
                StageOwner.Stage.Holder holder = (StageOwner.Stage.Holder) target;
                // A cancelled holder is skipped. Otherwise the owner must be in state 6, or
                // checkState throws IllegalStateException before updateState(true) runs.
                if (!holder.cancelled) {
                    boolean isPrimed = true;
                    Assertions.checkState(holder.parent.owner.state == 6, null);
                    holder.parent.owner.updateState(isPrimed);
                }
                return;
            default:
                ResourceHolder resourceHolder = (ResourceHolder) target;
                // The lock and the closed flag make repeated runs close and release only once. If
                // source.close throws, closed stays false and the buffer and resource are not
                // released.
                synchronized (resourceHolder.lock) {
                    if (!resourceHolder.closed) {
                        resourceHolder.source.close();
                        resourceHolder.buffer.release();
                        resourceHolder.resource.release();
                        resourceHolder.closed = true;
                    }
                }
        }
    }
}
