/*
 * DeferredSurface that already holds its Surface, so getSurfaceFuture returns a future completed
 * immediately with it.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceHolderWrapper extends DeferredSurface {
    public final Surface surface;

    public SurfaceHolderWrapper(Surface surface) {
        this.surface = surface;
    }

    @Override
    public final ListenableTask<Surface> getSurfaceFuture() {
        return FutureUtils.immediateFuture(this.surface);
    }
}
