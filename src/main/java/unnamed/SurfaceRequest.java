/*
 * Models a request for a Surface of a given size, built on three CallbackToFutureAdapter futures:
 * a request future, a result future and a surface future. When the surface future completes,
 * SurfaceFutureCallback settles the result future, and when the result future completes,
 * RequestCompleterCallback settles the request. provideSurface feeds a surface into the surface
 * future and reports the outcome to a consumer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequest {
    public TransformationInfo transformationInfo;
    public TransformationListener transformationListener;
    public Executor executor;
    public final Size size;
    public final boolean isDirect;
    public final ResourceEntry resourceEntry;
    /**
     * Completes the request future; RequestCompleterCallback sets it to null once the result
     * future finishes.
     */
    public final CallbackToFutureAdapter.Completer<Void> requestCompleter;
    /**
     * Settled by SurfaceFutureCallback; provideSurface reports its outcome to the caller's
     * consumer.
     */
    public final TaskRegistry.TaskFuture resultFuture;
    /**
     * Setting it delivers the surface into cancellationFuture, which the surface provider hands
     * out.
     */
    public final CallbackToFutureAdapter.Completer<Surface> surfaceCompleter;
    public final TaskRegistry.TaskFuture cancellationFuture;
    public final SurfaceProvider surfaceProvider;

    public abstract static class Result {
        public abstract int getResultCode();

        public abstract Surface getSurface();
    }

    public interface TransformationListener {
    }

    public abstract static class TransformationInfo {
        public abstract Rect getRect();

        public abstract int getPrimaryValue();

        public abstract int getSecondaryValue();
    }

    public SurfaceRequest(Size resolution, ResourceEntry requestContext, boolean isDirect) {
        this.size = resolution;
        this.resourceEntry = requestContext;
        this.isDirect = isDirect;
        // Used as the tag returned from each getFuture lambda and as the cancellation description,
        // for example "SurfaceRequest[size: 1920x1080, id: 12345]".
        String failureMessage = "SurfaceRequest[size: " + resolution + ", id: " + this.hashCode() + "]";

        AtomicReference<CallbackToFutureAdapter.Completer<Void>> requestCompleterReference = new AtomicReference<>(null);
        // getFuture runs the lambda before it returns, so the reference is already filled when it
        // is read and null-checked below.
        ListenableTask<Void> requestFuture = CallbackToFutureAdapter.getFuture(callback -> {
            requestCompleterReference.set(callback);
            return failureMessage;
        });
        CallbackToFutureAdapter.Completer<Void> completer = requestCompleterReference.get();
        Objects.requireNonNull(completer);
        requestCompleter = completer;

        AtomicReference<CallbackToFutureAdapter.Completer<Void>> surfaceReference = new AtomicReference<>(null);

        ListenableTask<Void> resourceFuture = CallbackToFutureAdapter.getFuture(callback -> {
            surfaceReference.set(callback);
            return failureMessage;
        });
        // The cast assumes getFuture returns a TaskRegistry.TaskFuture here.
        resultFuture = (TaskRegistry.TaskFuture) resourceFuture;

        RequestCompleterCallback requestCompleterCallback = new RequestCompleterCallback(requestCompleter, requestFuture);

        Executor executor = ExecutorHolder.getExecutor();
        // When the result future finishes, the request future is settled: cancellation cancels it,
        // and anything else completes it with null.
        resultFuture.addListener(new Futures.CallbackListener<>(resourceFuture, requestCompleterCallback), executor);

        CallbackToFutureAdapter.Completer<Void> surfaceOperationCompleter = surfaceReference.get();
        Objects.requireNonNull(surfaceOperationCompleter);

        AtomicReference<CallbackToFutureAdapter.Completer<Surface>> cancellationCompleterReference = new AtomicReference<>(null);
        ListenableTask<Surface> surfaceFuture = CallbackToFutureAdapter.getFuture(callback -> {
            cancellationCompleterReference.set(callback);
            return failureMessage;
        });
        this.cancellationFuture = (TaskRegistry.TaskFuture) surfaceFuture;
        CallbackToFutureAdapter.Completer<Surface> surfaceCompleter = cancellationCompleterReference.get();
        Objects.requireNonNull(surfaceCompleter);
        this.surfaceCompleter = surfaceCompleter;
        surfaceProvider = new SurfaceProvider() {
            @Override
            public final ListenableTask<Surface> getSurface() {
                return SurfaceRequest.this.cancellationFuture;
            }
        };

        ListenableTask<Void> surfacePresentationFuture = surfaceProvider.getReleaseFuture();
        SurfaceFutureCallback futureCallback = new SurfaceFutureCallback(surfacePresentationFuture, surfaceOperationCompleter, failureMessage);
        Executor presentationExecutor = ExecutorHolder.getExecutor();
        // Once the surface future finishes, the result future follows the release future, or fails
        // as cancelled, through surfaceOperationCompleter.
        this.cancellationFuture.addListener(new Futures.CallbackListener<>(surfaceFuture, futureCallback), presentationExecutor);
        SurfaceCompleterRunnable surfaceCompleterRunnable = new SurfaceCompleterRunnable(this, 1);
        surfacePresentationFuture.addListener(surfaceCompleterRunnable, ExecutorHolder.getExecutor());
    }

    public final void provideSurface(Surface surface, Executor executor, ValueConsumer2<Result> consumer2) {
        // The consumer waits for the result future if this call delivered the surface or the
        // surface future was cancelled; ProvideSurfaceCallback then reports 0 on success or 1 on
        // failure.
        if (surfaceCompleter.set(surface) || cancellationFuture.isCancelled()) {
            TaskRegistry.TaskFuture futureResult = resultFuture;
            ProvideSurfaceCallback callback = new ProvideSurfaceCallback(consumer2, surface);
            futureResult.addListener(new Futures.CallbackListener<>(futureResult, callback), executor);
            return;
        }
        // Reaching here means the set was refused and the future was not cancelled, so it must
        // already be done with an earlier surface or a failure.
        ServiceCenterUtils.checkStateWithMessage(cancellationFuture.isDone(), null);
        try {
            cancellationFuture.get();
            // get succeeded, so a surface was already supplied; the consumer is notified with code
            // 2 on the given executor.
            executor.execute(new ActionRunnable(consumer2, surface, 2));
        } catch (InterruptedException | ExecutionException unused) {
            // The surface future ended in failure, so a different task handles the consumer and
            // surface.
            executor.execute(new SurfaceConsumerTask(consumer2, surface));
        }
    }

    public static final class RequestCancelledException extends RuntimeException {
        public RequestCancelledException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
