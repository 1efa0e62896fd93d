package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestListener implements TaskRegistry.Completer {
    public final AtomicReference<TaskRegistry.TaskCallback> surfaceRef;
    public final String surfaceName;

    public SurfaceRequestListener(AtomicReference atomicReference, String str) {
        this.surfaceRef = atomicReference;
        this.surfaceName = str;
    }

    @Override
    public final Object onSurfaceRequested(TaskRegistry.TaskCallback taskCallback) {
        this.surfaceRef.set(taskCallback);
        return this.surfaceName + "-Surface";
    }
}
