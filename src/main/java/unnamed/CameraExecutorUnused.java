// Holds CameraExecutor's uncalled updatePoolSize, moved verbatim: it names CameraFactory, which no file declares, and nothing calls it. Stays out of the build.
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class CameraExecutorUnused {
    // Recreates a shut down pool and sizes it to the number of available cameras.
    public final void updatePoolSize(CameraFactory cameraFactory) {
        Objects.requireNonNull(cameraFactory);
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            // A pool that was shut down cannot accept tasks, so a new one replaces it.
            if (this.executor.isShutdown()) {
                this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
            }
            threadPoolExecutor = this.executor;
        }
        // Keeps at least one thread even when no camera is available.
        int iMax = Math.max(1, cameraFactory.getAvailableCameraIds().size());
        // The maximum is raised before the core size so that core never exceeds maximum when the
        // size grows.
        threadPoolExecutor.setMaximumPoolSize(iMax);
        threadPoolExecutor.setCorePoolSize(iMax);
    }
}
