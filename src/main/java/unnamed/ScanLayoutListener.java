/*
 * Runs on each global layout of the capture screen. When the scan rectangle still measures zero,
 * it sizes it to a centred square from the parent and root views and stores the bounds and
 * view-finder size in MeasureCache. On every pass that finds a camera helper, it then asks CameraX
 * to focus and meter at the centre of the cached rectangle, auto-cancelling after one second. A
 * zero-size pass must store MeasureCache.cachedBounds before any later pass reads it, or that read
 * throws.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Rational;
import android.util.Size;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.express.databinding.FragmentCaptureBinding;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ScanLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CaptureFragment fragment;

    public ScanLayoutListener(CaptureFragment captureFragment) {
        this.fragment = captureFragment;
    }

    @Override
    public final void onGlobalLayout() {
        CaptureFragment fragment = this.fragment;
        FragmentCaptureBinding binding = fragment.binding;
        // Every read of binding is checked the same way; a null binding throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int width = binding.scanLayout.scanRectLayout.getWidth();
        FragmentCaptureBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = binding1.scanLayout.scanRectLayout.getHeight();
        LogUtils.Companion.d("log_express->" + "scanWidth= " + width + ", scanHeight= " + height, new Object[0]);
        // Sizing runs only while the scan rect measures zero. Later passes reuse the
        // MeasureCache.cachedBounds set earlier.
        if (height == 0 || width == 0) {
            FragmentCaptureBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int layoutWidth = binding2.scanLayout.scanParent.getWidth();
            FragmentCaptureBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int layoutHeight = binding3.scanLayout.scanParent.getHeight();
            LogUtils.Companion.d("log_express->" + "layoutWidth= " + layoutWidth + ", layoutHeight= " + layoutHeight, new Object[0]);
            // The square is 60% of the parent's smaller side in integer math; a 1080 by 1920
            // parent gives 1080 * 6 / 10 = 648.
            int sideLength = Math.min(layoutHeight, layoutWidth) * 6 / 10;
            LogUtils.Companion.d("log_express->" + "min = " + sideLength, new Object[0]);
            FragmentCaptureBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int topHeight = binding4.scanLayout.topTitleLayout.getHeight();
            FragmentCaptureBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int rootHeight = binding5.scanLayout.rootLayout.getHeight();
            // This is the space above the square if it were centred in the root; a root of 1920
            // and side 648 leaves 636.
            int mayTopHeight = (rootHeight - sideLength) / 2;
            LogUtils.Companion.d("log_express->" + "topHeight= " + topHeight + ", rootHeight= " + rootHeight + ", mayTopHeight= " + mayTopHeight, new Object[0]);
            // If centring would overlap the top title, the side shrinks to leave the title's
            // height at both top and bottom; a root of 1000, side 648 and title 200 give 176 <
            // 200, so the side becomes 1000 - 400 = 600.
            if (mayTopHeight < topHeight) {
                sideLength = rootHeight - topHeight * 2;
            }
            LogUtils.Companion.d("log_express->" + "width & height value= " + sideLength, new Object[0]);
            FragmentCaptureBinding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = binding6.scanLayout.scanRectLayout.getLayoutParams();
            layoutParams.width = sideLength;
            layoutParams.height = sideLength;
            FragmentCaptureBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.scanLayout.scanRectLayout.setLayoutParams(layoutParams);
            // The flag is true only in portrait orientation.
            MeasureCache.hasCachedSize = fragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            FragmentCaptureBinding binding8 = fragment.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The bounds use the new layout size, not a measured one, centred in the parent with
            // float division; a parent width of 1080 and side 648 give left 216 and right 864.
            float left = (binding8.scanLayout.scanParent.getWidth() - layoutParams.width) / 2.0F;
            FragmentCaptureBinding binding9 = fragment.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            float top = (binding9.scanLayout.scanParent.getHeight() - layoutParams.height) / 2.0F;
            FragmentCaptureBinding binding10 = fragment.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            float right = (binding10.scanLayout.scanParent.getWidth() + layoutParams.width) / 2.0F;
            FragmentCaptureBinding binding11 = fragment.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            float bottom = (binding11.scanLayout.scanParent.getHeight() + layoutParams.height) / 2.0F;
            MeasureCache.cachedBounds = new RectF(left, top, right, bottom);
            Size value = fragment.getViewFinderSize();
            MeasureCache.cachedSize = value;
        }
        CameraXHelper cameraHelper = fragment.getCameraHelper();
        if (cameraHelper != null) {
            FragmentActivity activity = fragment.getActivity();
            RectF scanRect = MeasureCache.cachedBounds;
            // This throws if no zero-size pass has stored the bounds yet.
            if (scanRect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scanSize");
                throw null;
            }
            String scanSizeText = "getScanSize=" + scanRect;
            Object[] noArgs = new Object[0];
            LogUtils.Companion companion = LogUtils.Companion;
            companion.d("log_express->" + scanSizeText, Arrays.copyOf(noArgs, 0));
            if (activity != null) {
                float centerX = scanRect.centerX();
                float centerY = scanRect.centerY();
                float rectWidth = scanRect.width();
                float rectHeight = scanRect.height();
                Size viewFinder = fragment.getViewFinderSize();
                // Normalises the centre by the view-finder size; a centre x of 540 on a 1080-wide
                // view finder gives 0.5.
                PointF point = new PointF(centerX / viewFinder.getWidth(), centerY / viewFinder.getHeight());
                float x = point.x;
                float y = point.y;
                // CameraControl.startFocusAndMetering (its inlined body is kept in ScanLayoutListenerUnused.java).
                MeteringPoint focusPoint = new SurfaceOrientedMeteringPointFactory(1.0F, 1.0F).createPoint(x, y);
                // The metering point comes from a 1 by 1 factory, so the normalised x and y are
                // used directly, and focus is cancelled automatically after one second.
                FocusMeteringAction action = new FocusMeteringAction.Builder(focusPoint).setAutoCancelDuration(1L, TimeUnit.SECONDS).build();
                Camera camera = cameraHelper.cameraInfo;
                // With no camera bound, no focus request is sent and only the log below runs.
                if (camera != null) {
                    ListenableFuture<FocusMeteringResult> future = camera.getCameraControl().startFocusAndMetering(action);
                    // FocusTask runs on the activity's main executor once the focus future
                    // completes.
                    future.addListener(new FocusTask(future, centerX, centerY, cameraHelper), androidx.core.content.ContextCompat.getMainExecutor(activity));
                }
            }
            // This logs whenever a camera helper exists, even if the activity was null and no
            // focus was requested.
            companion.d("log_express->CameraXHelper->startFocus centerX:%s,centerY:%s,width:%s,height",
                    Arrays.copyOf(new Object[]{Float.valueOf(scanRect.centerX()), Float.valueOf(scanRect.centerY()),
                    Float.valueOf(scanRect.width()), Float.valueOf(scanRect.height())}, 4));
        }
        Object[] args = new Object[1];
        // This read runs on every pass regardless of the camera helper, so it also throws when no
        // bounds have been stored yet.
        RectF rectF2 = MeasureCache.cachedBounds;
        if (rectF2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scanSize");
            throw null;
        }
        String message = "getScanSize=" + rectF2;
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(noArgs, 0));
        args[0] = rectF2;
        LogUtils.Companion.d("log_express->" + "addOnGlobalLayoutListener ScanRect:%s", args);
    }
}
