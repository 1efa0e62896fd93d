package unnamed;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * Reading the static field forces MobileVisionBase to be initialized when the task runs.
 */
public final class WarmupTask implements Callable {
    public static final WarmupTask INSTANCE = new WarmupTask();

    @Override
    public final Object call() {
        // Only reads the static field; the value is not used.
        Object staticValue = MobileVisionBase.e;
        // Always returns null.
        return null;
    }
}
