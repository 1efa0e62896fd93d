/*
 * Reports to a consumer how a provided surface's request ended, as a SurfaceMessage carrying the
 * same surface: code 0 on success and code 1 on failure.
 */
package unnamed;

import android.view.Surface;

public final class ProvideSurfaceCallback implements FutureCallback {
    public final ValueConsumer2 consumer;
    public final Surface surface;

    public ProvideSurfaceCallback(ValueConsumer2 valueConsumer2, Surface surface) {
        this.consumer = valueConsumer2;
        this.surface = surface;
    }

    @Override
    public final void onError(Throwable th) {
        // Sanity check: don't expect any other types of exceptions.
        ServiceCenterUtils.checkStateWithMessage(th instanceof SurfaceRequest.RequestCancelledException, "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th);
        this.consumer.accept(new SurfaceMessage(1, this.surface));
    }

    @Override
    public final void onSuccess(Object o) {
        this.consumer.accept(new SurfaceMessage(0, this.surface));
    }
}
