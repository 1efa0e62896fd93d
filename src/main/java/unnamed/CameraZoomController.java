/*
 * Builds and tracks zoom for one camera. A static factory picks the zoom implementation from the
 * camera's characteristics. The constructor seeds a zoom state and its live data from that
 * implementation's limits. A capture listener then forwards every completed capture result to the
 * implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public final class CameraZoomController {
    public boolean hasPendingReset = false;
    /**
     * Each completed capture is passed to the current implementation, and the listener returns
     * false every time.
     */
    public CaptureControl.CaptureResultListener captureCallback = new CaptureControl.CaptureResultListener() {
        @Override
        public final boolean onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
            CameraZoomController.this.impl.onCaptureCompleted(totalCaptureResult);
            return false;
        }
    };
    public final CaptureControl camera;
    public final Executor executor;
    public final ZoomImpl impl;
    public final ZoomRatioRange zoomState;
    public final MutableLiveData<ZoomState> zoomStateLive;

    public static ZoomImpl createImpl(CameraCharacteristicsCache cameraCharacteristicsCompat) {
        boolean isZoomRatioSupported;
        if (Build.VERSION.SDK_INT >= 30) {
            // The ratio-based implementation needs API level 30 or later and a reported
            // CONTROL_ZOOM_RATIO_RANGE; otherwise the legacy implementation is used.
            isZoomRatioSupported = cameraCharacteristicsCompat.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;
        } else {
            isZoomRatioSupported = false;
        }
        if (isZoomRatioSupported) {
            return new ZoomRatioControl(cameraCharacteristicsCompat);
        }
        return new LegacyZoomControl(cameraCharacteristicsCompat);
    }

    public CameraZoomController(CaptureControl cameraInternal, CameraCharacteristicsCache cameraCharacteristicsCompat, Executor executor) {
        this.camera = cameraInternal;
        this.executor = executor;
        ZoomImpl createImpl = createImpl(cameraCharacteristicsCompat);
        this.impl = createImpl;
        // ZoomRatioRange takes the maximum first and the minimum second.
        ZoomRatioRange zoomStateImpl = new ZoomRatioRange(createImpl.getMaxZoom(), createImpl.getMinZoom());
        this.zoomState = zoomStateImpl;
        zoomStateImpl.computeZoomFactor();
        this.zoomStateLive = new MutableLiveData<>(RectBounds.copyOf(zoomStateImpl));
        // Registered last, after impl and the zoom state are assigned, so the listener never
        // forwards a result to an unassigned field.
        cameraInternal.addCaptureResultListener(this.captureCallback);
    }

    public interface ZoomImpl {
        void onCaptureCompleted(TotalCaptureResult totalCaptureResult);

        float getMaxZoom();

        float getMinZoom();

        Rect getCropRegion();

        void setCaptureOptions(CaptureOptionKeys.Builder builder);

        void resetCaptureOptions();
    }
}
