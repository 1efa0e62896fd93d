/*
 * Completes a focus request at (x, y). It blocks on the focus-metering future, logs the
 * coordinates only when focus succeeded, and logs either checked exception. It then calls
 * resetStarted on the host's analyzer.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;

public final class FocusTask implements Runnable {
    public final ListenableFuture future;
    public final float x;
    public final float y;
    public final CameraXHelper host;

    public FocusTask(ListenableFuture future, float x, float y, CameraXHelper cameraXHelper) {
        this.future = future;
        this.x = x;
        this.y = y;
        this.host = cameraXHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Future pending = this.future;
        float focusX = this.x;
        float focusY = this.y;
        CameraXHelper cameraXHelper = this.host;
        // Throws NullPointerException naming this$0 if the task was built without a helper.
        Intrinsics.checkNotNullParameter(cameraXHelper, "this$0");
        try {
            // get() blocks the running thread until the metering result is ready.
            Object result = pending.get();
            // A null result throws NullPointerException here, which neither catch clause handles,
            // so resetStarted is not reached.
            Intrinsics.checkNotNullExpressionValue(result, "future.get()");
            // The analyzer is resumed whether or not the focus succeeded, and after either
            // exception.
            if (((androidx.camera.core.FocusMeteringResult) result).isFocusSuccessful()) {
                String message = "startFocus end,x=" + focusX + ",y=" + focusY;
                Object[] args = new Object[0];
                LogUtils.Companion.i("log_express->" + message, Arrays.copyOf(args, 0));
            }
            cameraXHelper.analyzer.resetStarted();
            // Returning here keeps the success path from reaching the second resetStarted call
            // below.
            return;
        } catch (ExecutionException e) {
            String message = "startFocus failed," + e.getMessage();
            Object[] args = new Object[0];
            LogUtils.Companion.e("log_express->" + message, Arrays.copyOf(args, 0));
        } catch (InterruptedException e) {
            String message = "startFocus failed," + e.getMessage();
            Object[] args = new Object[0];
            LogUtils.Companion.e("log_express->" + message, Arrays.copyOf(args, 0));
        }
        // Reached only after a caught exception; a CancellationException from get() propagates and
        // skips this reset.
        cameraXHelper.analyzer.resetStarted();
    }
}
