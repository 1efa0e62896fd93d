/*
 * Holds zoom state in public mutable fields: a float zoom level, a BaseStyle reference, a lock
 * object, a scheduled task handle, an atomic running flag and a retry count, alongside one logger
 * shared by all instances.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AutoZoomController {
    public static final TagLogger LOGGER = new TagLogger("AutoZoom", null);

    public float zoomLevel;
    public BaseStyle camera;
    public Object lock;
    public ScheduledFuture scheduledTask;
    public AtomicBoolean running;
    public int retryCount;

    public final long getElapsedTime() {
        throw null;
    }

    public final void applyZoom(float f, ZoomChangeReason reason) {
        throw null;
    }
}
