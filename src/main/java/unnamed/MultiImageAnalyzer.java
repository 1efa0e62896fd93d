/*
 * Fans QR scanning out to up to two analyzers, one Honor-based and one Google-based, each created
 * lazily and left null when build or debug flags rule it out. A camera frame enters through
 * analyze(ImageProxy), which takes its Image and calls analyze(Image, ...). That method counts the
 * present analyzers and gives each a completion sharing one AtomicInteger; the completion that
 * brings the count to zero runs the caller's callback, which for a camera frame closes it. Every
 * other ImageAnalyzer operation is forwarded to Honor first, then Google, skipping a null one, and
 * isPhotoFlag asks only the analyzer named by its argument.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.media.Image;

import com.hihonor.express.BuildConfig;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiImageAnalyzer implements ImageAnalyzer, androidx.camera.core.ImageAnalysis.Analyzer {

    /**
     * Handed to whichever analyzers the factories create; this class does not call it itself.
     */
    public final QRCodeListener listener;

    /**
     * Created on first access and then reused; holds null when BuildConfig.isSupportGoogleScan is
     * false.
     */
    public final kotlin.Lazy googleAnalyzer;

    /**
     * Holds null in debug mode or when BuildConfig.isSupportHonorScan is false.
     */
    public final kotlin.Lazy honorAnalyzer;

    /**
     * Non-null analyzers in Honor, Google order; reading it forces both lazies above. Its size is
     * the count that analyze waits for.
     */
    public final kotlin.Lazy analyzers;

    public MultiImageAnalyzer(QRCodeListener qrCodeListener) {
        Intrinsics.checkNotNullParameter(qrCodeListener, "listener");
        this.listener = qrCodeListener;
        this.googleAnalyzer = (kotlin.Lazy) LazyKt.lazy(new QrCodeGoogleAnalyzerFactory(this));
        this.honorAnalyzer = (kotlin.Lazy) LazyKt.lazy(new HonorQrAnalyzerFactory(this));
        this.analyzers = (kotlin.Lazy) LazyKt.lazy(new ImageAnalyzerListFactory(this));
    }

    // Counts down the analyzers still running and calls back once the last one has finished.
    public static final void onAnalyzerCompleted(MultiImageAnalyzer multiImageAnalyzer, String from, AtomicInteger pending, Function0<Unit> function0) {
        Objects.requireNonNull(multiImageAnalyzer);
        // Atomic, so two analyzers finishing on different threads never see the same value, and
        // only the call that reaches exactly 0 fires. With two analyzers, 2 → 1 only logs and 1 →
        // 0 runs function0. An extra completion would take the count below 0 and would not fire
        // again.
        int decrementAndGet = pending.decrementAndGet();
        String message = "analyzeImage decrement " + from + " count=" + decrementAndGet;
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(args, 0));
        if (decrementAndGet == 0) {
            function0.invoke();
        }
    }

    @Override
    public final void analyze(Image image, int rotationDegrees, String scene, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(image, "image");
        // Count of non-null analyzers, e.g. 2 when both exist. With none, the count is 0 and the
        // completion runs at once.
        AtomicInteger pending = new AtomicInteger(((List) this.analyzers.getValue()).size());
        String message = "analyzeImage thread=" + Thread.currentThread() + " count=" + pending.get();
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_express->" + message, Arrays.copyOf(args, 0));
        // No completions are created when both analyzers are null, so the callback has to run here
        // or it never would.
        if (pending.get() == 0) {
            function0.invoke();
            return;
        }
        // The count and these calls read the same lazy values, so there is one completion per
        // counted analyzer; the order in which they finish does not matter, because only the
        // counter decides when the callback runs.
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.analyze(image, rotationDegrees, scene, new HonorAnalyzerCompletion(pending, function0));
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.analyze(image, rotationDegrees, scene, new GoogleAnalyzerCompletion(pending, function0));
        }
    }

    /**
     * The first read runs QrCodeGoogleAnalyzerFactory; later reads return the same object, or
     * null.
     */
    public final ImageAnalyzer getGoogleAnalyzer() {
        return (ImageAnalyzer) this.googleAnalyzer.getValue();
    }

    public final ImageAnalyzer getHonorAnalyzer() {
        return (ImageAnalyzer) this.honorAnalyzer.getValue();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void analyze(androidx.camera.core.ImageProxy imageProxy) {
        // Held in a Ref so the catch block can close an Image obtained inside the try.
        kotlin.jvm.internal.Ref.ObjectRef<Image> imageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        try {
            Image image = imageProxy.getImage();
            imageRef.element = image;
            // When an image exists, the proxy and the image stay open until every analyzer has
            // completed; AnalyzeCompletion closes them.
            if (image != null) {
                // Each frame gets a new scene id from ExpressUtils.generateId().
                analyze(image, imageProxy.getImageInfo().getRotationDegrees(), ExpressUtils.instance.generateId(), new AnalyzeCompletion(imageProxy, imageRef));
                return;
            }
            // With no image there is nothing to analyze, so the proxy is closed at once; CameraX
            // needs each ImageProxy closed before it delivers more frames.
            imageProxy.close();
            Object[] args = new Object[0];
            LogUtils.Companion.d("log_express->analyze Image null", Arrays.copyOf(args, 0));
        } catch (Exception e) {
            String message = "analyze Image exception=" + e;
            Object[] args = new Object[0];
            LogUtils.Companion.e("log_express->" + message, Arrays.copyOf(args, 0));
            imageProxy.close();
            Image image2 = imageRef.element;
            if (image2 != null) {
                image2.close();
            }
        }
    }

    /**
     * Still-photo path: forwarded to Honor, then Google, with no counter, completion or closing.
     */
    @Override
    public final void analyzePhoto(com.google.mlkit.vision.common.InputImage mediaImage, Bitmap bitmap, String type) {
        Intrinsics.checkNotNullParameter(mediaImage, "mediaImage");
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.analyzePhoto(mediaImage, bitmap, type);
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.analyzePhoto(mediaImage, bitmap, type);
        }
    }

    /**
     * As in the other forwarding methods, the first call to a getter creates that analyzer if it
     * does not exist yet.
     */
    @Override
    public final void destroyLens() {
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.destroyLens();
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.destroyLens();
        }
    }

    @Override
    public final void setPhotoFlag() {
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.setPhotoFlag();
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.setPhotoFlag();
        }
    }

    @Override
    public final void initLensScanSdk() {
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.initLensScanSdk();
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.initLensScanSdk();
        }
    }

    @Override
    public final void cancelPhotoFlag(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.cancelPhotoFlag(from);
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.cancelPhotoFlag(from);
        }
    }

    /**
     * The same Limits object is passed to both analyzers.
     */
    @Override
    public final void updateLimits(Limits callback) {
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.updateLimits(callback);
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.updateLimits(callback);
        }
    }

    @Override
    public final void resetStarted() {
        ImageAnalyzer honor = getHonorAnalyzer();
        if (honor != null) {
            honor.resetStarted();
        }
        ImageAnalyzer google = getGoogleAnalyzer();
        if (google != null) {
            google.resetStarted();
        }
    }

    /**
     * Only "analyzer_from_honor" and "analyzer_from_google" are routed, each to its own analyzer;
     * any other value, or a null analyzer, gives false.
     */
    @Override
    public final boolean isPhotoFlag(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        boolean started = false;
        if (!Intrinsics.areEqual(from, "analyzer_from_honor")) {
            if (Intrinsics.areEqual(from, "analyzer_from_google")) {
                ImageAnalyzer google = getGoogleAnalyzer();
                if (google != null) {
                    started = google.isPhotoFlag(from);
                }
                return started;
            }
        } else {
            ImageAnalyzer honor = getHonorAnalyzer();
            if (honor != null) {
                started = honor.isPhotoFlag(from);
            }
            return started;
        }
        return false;
    }

    /**
     * Supplies the value of the analyzers lazy; its list has 0, 1 or 2 entries.
     */
    public static final class ImageAnalyzerListFactory extends Lambda<List<? extends ImageAnalyzer>> implements Function0<List<? extends ImageAnalyzer>> {

        public final MultiImageAnalyzer analyzer;

        public ImageAnalyzerListFactory(MultiImageAnalyzer multiImageAnalyzer) {
            super(0);
            this.analyzer = multiImageAnalyzer;
        }

        @Override
        public List<? extends ImageAnalyzer> invoke() {
            ArrayList<ImageAnalyzer> arrayList = new ArrayList<>();
            MultiImageAnalyzer multiImageAnalyzer = this.analyzer;
            ImageAnalyzer honor = multiImageAnalyzer.getHonorAnalyzer();
            if (honor != null) {
                arrayList.add(honor);
            }
            ImageAnalyzer google = multiImageAnalyzer.getGoogleAnalyzer();
            if (google != null) {
                arrayList.add(google);
            }
            return arrayList;
        }
    }

    /**
     * Runs once the counter reaches zero and closes the proxy, then the image. imageRef.element
     * was set to a non-null image before this object was created.
     */
    public static final class AnalyzeCompletion extends Lambda<Unit> implements Function0<Unit> {

        public final androidx.camera.core.ImageProxy imageProxy;

        public final kotlin.jvm.internal.Ref.ObjectRef<Image> imageRef;

        public AnalyzeCompletion(androidx.camera.core.ImageProxy imageProxy, kotlin.jvm.internal.Ref.ObjectRef<Image> imageRef) {
            super(0);
            this.imageProxy = imageProxy;
            this.imageRef = imageRef;
        }

        @Override
        public Unit invoke() {
            Object[] args = new Object[0];
            LogUtils.Companion.d("log_express->analyze completed", Arrays.copyOf(args, 0));
            this.imageProxy.close();
            this.imageRef.element.close();
            return Unit.INSTANCE;
        }
    }

    /**
     * An inner class, so it can pass the enclosing analyzer along; it tags its decrement
     * "analyzer_from_google" in the log, and HonorAnalyzerCompletion differs only in its tag.
     */
    public final class GoogleAnalyzerCompletion extends Lambda<Unit> implements Function0<Unit> {

        public final AtomicInteger pending;

        public final Function0<Unit> callback;

        public GoogleAnalyzerCompletion(AtomicInteger atomicInteger, Function0<Unit> function0) {
            super(0);
            this.pending = atomicInteger;
            this.callback = function0;
        }

        @Override
        public Unit invoke() {
            MultiImageAnalyzer.onAnalyzerCompleted(MultiImageAnalyzer.this, "analyzer_from_google", this.pending, this.callback);
            return Unit.INSTANCE;
        }
    }

    public final class HonorAnalyzerCompletion extends Lambda<Unit> implements Function0<Unit> {

        public final AtomicInteger pending;

        public final Function0<Unit> callback;

        public HonorAnalyzerCompletion(AtomicInteger atomicInteger, Function0<Unit> function0) {
            super(0);
            this.pending = atomicInteger;
            this.callback = function0;
        }

        @Override
        public Unit invoke() {
            MultiImageAnalyzer.onAnalyzerCompleted(MultiImageAnalyzer.this, "analyzer_from_honor", this.pending, this.callback);
            return Unit.INSTANCE;
        }
    }

    public static final class QrCodeGoogleAnalyzerFactory extends Lambda<QrCodeGoogleAnalyzer> implements Function0<QrCodeGoogleAnalyzer> {

        public final MultiImageAnalyzer analyzer;

        public QrCodeGoogleAnalyzerFactory(MultiImageAnalyzer multiImageAnalyzer) {
            super(0);
            this.analyzer = multiImageAnalyzer;
        }

        @Override
        public QrCodeGoogleAnalyzer invoke() {
            Boolean isSupportGoogleScan = BuildConfig.isSupportGoogleScan;
            // A null flag throws here instead of counting as false.
            Intrinsics.checkNotNullExpressionValue(isSupportGoogleScan, "isSupportGoogleScan");
            if (isSupportGoogleScan.booleanValue()) {
                return new QrCodeGoogleAnalyzer(this.analyzer.listener);
            }
            return null;
        }
    }

    public static final class HonorQrAnalyzerFactory extends Lambda<HonorQrCodeAnalyzer> implements Function0<HonorQrCodeAnalyzer> {

        public final MultiImageAnalyzer analyzer;

        public HonorQrAnalyzerFactory(MultiImageAnalyzer multiImageAnalyzer) {
            super(0);
            this.analyzer = multiImageAnalyzer;
        }

        @Override
        public HonorQrCodeAnalyzer invoke() {
            HonorQrCodeAnalyzer honorQrCodeAnalyzer = null;
            // Debug mode always yields null, whatever the Honor support flag says.
            if (!ExpressTrackerHolder.isDebug) {
                Boolean isSupportHonorScan = BuildConfig.isSupportHonorScan;
                Intrinsics.checkNotNullExpressionValue(isSupportHonorScan, "isSupportHonorScan");
                if (isSupportHonorScan.booleanValue()) {
                    honorQrCodeAnalyzer = new HonorQrCodeAnalyzer(this.analyzer.listener);
                }
            }
            return honorQrCodeAnalyzer;
        }
    }
}
