/*
 * Resolves a completer-based future for camera initialization. Under a shared lock it chains a
 * CameraXInitializeFunction onto the current initializeFuture, then attaches an InitializeCallback
 * that reports the outcome to the completer. Both steps run on a direct executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CameraXInitializer implements FutureAdapter.Resolver {
    public final ValueHolder instance;
    public final Context mAppContext;

    public CameraXInitializer(ValueHolder valueHolder, Context context) {
        this.instance = valueHolder;
        this.mAppContext = context;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        ValueHolder cameraX = this.instance;
        Context context = this.mAppContext;
        // Reading initializeFuture and chaining onto it happen while INITIALIZE_LOCK is held, so
        // they cannot interleave with any code that synchronizes on the same lock.
        synchronized (ValueHolder.INITIALIZE_LOCK) {
            ChainedFuture chain = ChainedFuture.from(ValueHolder.initializeFuture)
                    .transformAsync(new CameraXInitializeFunction(cameraX, context), CameraExecutors.directExecutor());
            InitializeCallback callback = new InitializeCallback(completer, cameraX);
            Executor executor = CameraExecutors.directExecutor();
            chain.addListener(new FutureUtils.CallbackListener<>(chain, callback), executor);
            return "CameraX-initialize";
        }
    }
}
