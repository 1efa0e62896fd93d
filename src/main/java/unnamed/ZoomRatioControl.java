/*
 * Implements zoom through the camera's zoom ratio control. The limits come from the
 * CONTROL_ZOOM_RATIO_RANGE characteristic, read once at construction. The stored ratio is written
 * into each capture request, and a reset puts it back to 1.0. The crop region is always the full
 * sensor active array.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import java.util.Objects;

public final class ZoomRatioControl implements CameraZoomController.ZoomImpl {
    public final CameraCharacteristicsCache characteristics;
    /**
     * Starts at 1.0, meaning no zoom; within this class only resetCaptureOptions writes it.
     */
    public float zoomRatio = 1.0f;
    public final Range<Float> zoomRatioRange;

    public ZoomRatioControl(CameraCharacteristicsCache cameraCharacteristicsCache) {
        this.characteristics = cameraCharacteristicsCache;
        // Read once, so later changes to the cache do not affect the limits.
        this.zoomRatioRange = cameraCharacteristicsCache.getCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override // unnamed.CameraZoomController.ZoomImpl
    public final float getMaxZoom() {
        return this.zoomRatioRange.getUpper().floatValue();
    }

    @Override // unnamed.CameraZoomController.ZoomImpl
    public final float getMinZoom() {
        return this.zoomRatioRange.getLower().floatValue();
    }

    @Override // unnamed.CameraZoomController.ZoomImpl
    public final Rect getCropRegion() {
        Rect rect = this.characteristics.getCharacteristic(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Throws a NullPointerException if the active array size is unavailable, rather than
        // returning null.
        Objects.requireNonNull(rect);
        return rect;
    }

    @Override // unnamed.CameraZoomController.ZoomImpl
    public final void resetCaptureOptions() {
        this.zoomRatio = 1.0f;
    }

    @Override // unnamed.CameraZoomController.ZoomImpl
    public final void setCaptureOptions(CaptureOptionKeys.Builder builder) {
        // Writes the current ratio into the request; e.g. right after a reset the request gets
        // 1.0.
        builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, this.zoomRatio);
    }

    @Override // unnamed.CameraZoomController.ZoomImpl
    public final void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }
}
