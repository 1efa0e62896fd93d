/*
 * A Callable that, when called, loads the module named by its VisionModuleInitializer through
 * AccountRepository2 and returns the result.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class VisionModuleCallable implements Callable {
    public final VisionModuleInitializer initializer;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        VisionModuleInitializer initializer = this.initializer;
        // A null initializer fails here, at call time, not when the callable is built.
        Objects.requireNonNull(initializer);
        return AccountRepository2.INSTANCE.loadModule(initializer.moduleName);
    }

    public VisionModuleCallable(VisionModuleInitializer visionModuleInitializer) {
        this.initializer = visionModuleInitializer;
    }
}
