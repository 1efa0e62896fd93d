/*
 * Runs ML Kit barcode scanning on camera frames and still photos and reports the results to a
 * QRCodeListener. ScannerFactory creates the BarcodeScanner lazily on first use, and analyze and
 * analyzePhoto then share it. For camera frames, analyze first derives scale factors between the
 * preview size cached in MeasureCache and the frame, then submits the frame. Its success and
 * failure listeners run on the main thread, and completion handling receives the caller's release
 * callback. The atomic flags started and photoFlag are set and cleared by separate calls, and the
 * lens, limits and SDK hooks only log.
 */
package unnamed;

import kotlin.LazyKt;

import android.graphics.Bitmap;
import android.media.Image;
import android.util.Size;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeGoogleAnalyzer implements ImageAnalyzer {

    public final QRCodeListener listener;
    /**
     * Set when a photo is submitted and cleared by resetStarted. analyze neither reads nor writes
     * it.
     */
    public final AtomicBoolean started;
    /**
     * Set by setPhotoFlag, cleared only by cancelPhotoFlag with the google source tag, and read by
     * isPhotoFlag.
     */
    public final AtomicBoolean photoFlag;
    public final Lazy scanner;
    /**
     * Preview-to-frame ratios. They stay 1.0 until the first analyze call and are then recomputed
     * for every frame.
     */
    public float scaleFactorX;
    public float scaleFactorY;

    public QrCodeGoogleAnalyzer(QRCodeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Every analyzer built on a listener raises that listener's count by one, and nothing in
        // this class lowers it.
        listener.setListenerCount(listener.getListenerCount() + 1);
        listener.getListenerCount();
        this.started = new AtomicBoolean(false);
        this.photoFlag = new AtomicBoolean(false);
        this.scanner = LazyKt.lazy(ScannerFactory.INSTANCE);
        this.scaleFactorX = 1.0F;
        this.scaleFactorY = 1.0F;
    }

    @Override
    public final void analyze(Image image, int rotation, String uniqueId, Function0<Unit> release) {
        Intrinsics.checkNotNullParameter(image, "image");

        try {
            Object[] noArgs = new Object[0];
            LogUtils.Companion logger = LogUtils.Companion;
            logger.d("log_express->QRCodeGoogleImageAnalyzer analyzeImage", Arrays.copyOf(noArgs, 0));
            InputImage inputImage = InputImage.fromMediaImage(image, rotation);
            // Runs before process() so the factors match this frame's size when the scan starts. A
            // missing preview size throws here and takes the catch path.
            this.updateScaleFactors(inputImage);
            logger.d("log_express->QRCodeGoogleImageAnalyzer analyzeImage process start",
                    Arrays.copyOf(new Object[0], 0));
            Task task = ((BarcodeScanner) this.scanner.getValue()).process(inputImage);
            QRCodeGoogleSuccessListener successListener = new QRCodeGoogleSuccessListener(this, uniqueId);
            Objects.requireNonNull(task);
            java.util.concurrent.Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, new QrGoogleFailureListener(this, uniqueId));
            // Registered without an executor, so Play services runs it on the main thread. This is
            // the only route by which release is called when the try block completes.
            task.addOnCompleteListener(new IndexedTaskCallback(release, 3));
        } catch (Exception e) {
            String message = "QRCodeGoogleImageAnalyzer onFailure_1: " + e.getMessage();
            Object[] noArgs = new Object[0];
            LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(noArgs, 0));
            this.listener.onFailure("analyzer_from_google", uniqueId, e);
            release.invoke();
        }

    }

    @Override
    public final void resetStarted() {
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer setStart", Arrays.copyOf(noArgs, 0));
        this.started.set(false);
    }

    @Override
    public final void analyzePhoto(InputImage mediaImage, Bitmap bitmap, String uniqueId) {
        Intrinsics.checkNotNullParameter(mediaImage, "mediaImage");
        String message = "QRCodeGoogleImageAnalyzer analyzePhoto: uniqueId=" + uniqueId;
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(noArgs, 0));
        this.started.set(true);
        Task task = ((BarcodeScanner) this.scanner.getValue()).process(mediaImage);
        PhotoBarcodeSuccessListener successListener = new PhotoBarcodeSuccessListener(this, uniqueId);
        Objects.requireNonNull(task);
        java.util.concurrent.Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new QrGoogleAnalyzerCallback(this, uniqueId));
        task.addOnCompleteListener(QRCodeAnalyzeCallback.instance);
    }

    @Override
    public final void setPhotoFlag() {
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer setPhotoFlag", Arrays.copyOf(noArgs, noArgs.length));
        this.photoFlag.set(true);
    }

    @Override
    public final void cancelPhotoFlag(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // A request from any other source leaves the flag as it is.
        if (Intrinsics.areEqual(from, "analyzer_from_google")) {
            Object[] noArgs = new Object[0];
            LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer cancelPhotoFlag",
                    Arrays.copyOf(noArgs, noArgs.length));
            this.photoFlag.set(false);
        }

    }

    /**
     * Works out how many preview pixels map to one frame pixel on each axis.
     */
    public final void updateScaleFactors(InputImage inputImage) {
        float previewWidth;
        int frameSize;
        // When hasCachedSize is set, the preview and frame axes are paired directly; otherwise the
        // frame's width and height are swapped. For example, a 1080x1920 preview with a 640x480
        // frame gives Y = 1920/640 = 3.0 and X = 1080/480 = 2.25 in the swapped branch, and
        // 1920/480 = 4.0 and 1080/640 = 1.6875 in the direct branch.
        if (MeasureCache.hasCachedSize) {
            Size previewSize = MeasureCache.cachedSize;
            // A null cachedSize throws UninitializedPropertyAccessException, so both branches need
            // the preview size stored first.
            if (previewSize == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                throw null;
            }
            this.scaleFactorY = (float) previewSize.getHeight() / inputImage.getHeight();
            Size size = MeasureCache.cachedSize;
            if (size == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                throw null;
            }
            previewWidth = size.getWidth();
            frameSize = inputImage.getWidth();
        } else {
            Size previewSize = MeasureCache.cachedSize;
            if (previewSize == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                throw null;
            }
            this.scaleFactorY = (float) previewSize.getHeight() / inputImage.getWidth();
            Size size = MeasureCache.cachedSize;
            if (size == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewSize");
                throw null;
            }
            previewWidth = size.getWidth();
            frameSize = inputImage.getHeight();
        }
        // The float numerator keeps the fractional part instead of truncating it.
        this.scaleFactorX = previewWidth / frameSize;

        String message = "QRCodeGoogleImageAnalyzer scaleFactorX=" + this.scaleFactorX + ", scaleFactorY=" + this.scaleFactorY;
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(noArgs, 0));
    }

    @Override
    public final void initLensScanSdk() {
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer initLensScanSdk",
                Arrays.copyOf(noArgs, noArgs.length));
    }

    @Override
    public final void updateLimits(Limits zoom) {
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer setZoomState", Arrays.copyOf(noArgs, 0));
    }

    @Override
    public final void destroyLens() {
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer destroyLens", Arrays.copyOf(noArgs, noArgs.length));
    }

    @Override
    public final boolean isPhotoFlag(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        boolean result = this.photoFlag.get();
        String message = "QRCodeGoogleImageAnalyzer isPhotoFlag: " + result;
        Object[] noArgs = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(noArgs, noArgs.length));
        return result;
    }
}
