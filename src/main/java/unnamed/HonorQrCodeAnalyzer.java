/*
 * Passes camera frames and still bitmaps to the LensScanImpl scanning engine for barcode and QR
 * detection and reports failures to a QRCodeListener. The started flag lets one detection be
 * submitted at a time: a frame or photo is skipped while it is true, and within this class only
 * initLensScanSdk, resetStarted and the rejected branches clear it. photoFlag turns analyze into a
 * no-op so camera frames are ignored while a photo is handled. Limits held in lazily created
 * LiveData feed zoom ratios into each frame's ImageParams, and destroyLens detaches the engine's
 * result callback before closing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.lensscan.LensScanImpl;
import com.hihonor.lensscan.bean.ImageParams;
import com.hihonor.lensscan.bean.ScanResult;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.ReflectUtilsKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HonorQrCodeAnalyzer implements ImageAnalyzer {

    public final QRCodeListener listener;
    /**
     * Holds a MutableLiveData created by LiveDataInitializer on first access; updateLimits writes
     * it and analyzeImage reads it.
     */
    public final Lazy liveData$delegate;
    public final AtomicBoolean started;
    public ImageParams imageParams;
    /**
     * Must be true for camera frames to be submitted; analyzePhoto does not check it.
     */
    public final AtomicBoolean bound;
    /**
     * Last id passed to analyzePhoto, or to analyzeImage when a frame was submitted.
     */
    public String uniqueId;

    public final AtomicBoolean ready;
    public final AtomicBoolean photoFlag;

    @Override
    public final void initLensScanSdk() {
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer initLensScanSdk globalContext:%s", AppContext.INSTANCE.getGlobalContext());
        Context context = AppContext.INSTANCE.getGlobalContext();
        // Cleared so the first frame after initialization can be submitted.
        started.set(false);
        QRCodeInitCallback initCallback = new QRCodeInitCallback(this);
        // The engine is asked for these ten formats.
        ArrayList<String> codeFormats = new ArrayList<>();
        codeFormats.add("EAN_8");
        codeFormats.add("CODE_39");
        codeFormats.add("CODE_128");
        codeFormats.add("UPC_E");
        codeFormats.add("UPC_A");
        codeFormats.add("EAN_13");
        codeFormats.add("CODE_93");
        codeFormats.add("CODABAR");
        codeFormats.add("ITF");
        codeFormats.add("QR_CODE");
        LensScanImpl.getInstance().initScanEngine(
                AppContext.INSTANCE.getGlobalContext(),
                context.getPackageName(),
                codeFormats,
                initCallback, new ContinuationTypeResultCallback(this));
        // A fresh ImageParams replaces the one made in the constructor, so size and zoom values
        // set on the old one are not carried over.
        imageParams = new ImageParams();
    }

    @Override
    public final void setPhotoFlag() {
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer setPhotoFlag");
        photoFlag.set(true);
    }

    @Override
    public final void resetStarted() {
        started.set(false);
    }

    @Override
    public final void cancelPhotoFlag(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only a request tagged analyzer_from_honor clears the flag; any other caller tag is
        // ignored.
        if (Intrinsics.areEqual(from, "analyzer_from_honor")) {
            LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer cancelPhotoFlag");
            photoFlag.set(false);
        }
    }

    @Override
    public final void updateLimits(Limits limits) {
        ((MutableLiveData<Limits>) liveData$delegate.getValue()).setValue(limits);
    }

    @Override
    public final void analyze(Image image, int rotationDegrees, String uniqueId, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(image, "image");
        // While photoFlag is set the frame is only logged. The callback in finally runs on every
        // path, including exceptions, and any exception is reported to the listener under the
        // analyzer_from_honor tag with this frame's id.
        try {
            if (!photoFlag.get()) {
                analyzeImage(image, uniqueId);
            } else {
                LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer analyze isForPhoto:%s", photoFlag.get());
            }
        } catch (Exception e) {
            LogUtils.Companion.e("log_express->QRCodeHonorImageAnalyzer analyze has exception" + e);
            listener.onFailure("analyzer_from_honor", uniqueId, e);
        } finally {
            callback.invoke();
        }
    }

    @Override
    public final boolean isPhotoFlag(String from) {
        // The from argument is only null-checked; the flag is returned whatever the caller tag.
        Intrinsics.checkNotNullParameter(from, "from");
        boolean isForPhoto = photoFlag.get();
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer isPhotoFlag %s", isForPhoto);
        return isForPhoto;
    }

    @Override
    public final void analyzePhoto(com.google.mlkit.vision.common.InputImage mediaImage, Bitmap bitmap, String uniqueId) {
        Intrinsics.checkNotNullParameter(mediaImage, "mediaImage");
        // Stored before the started check, so it changes even when the photo is skipped.
        this.uniqueId = uniqueId;
        try {
            LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer analyzePhoto: uniqueId=" + uniqueId + ", mediaImage:%s,bitmap:%s,mIsStart:%s",
                    mediaImage, bitmap, started.get());
            // A photo is skipped while a detection is in progress; with a null bitmap started is
            // put back to false so nothing stays blocked. Width and height come from the
            // InputImage, not the bitmap.
            if (!started.get()) {
                started.set(true);
                if (bitmap != null) {
                    imageParams.setWidth(mediaImage.getWidth());
                    imageParams.setHeight(mediaImage.getHeight());
                    imageParams.setIsBitmap(true);
                    LensScanImpl.getInstance().doDetect(bitmap, imageParams);
                } else {
                    started.set(false);
                }
            }
        } catch (Exception e) {
            LogUtils.Companion.e("log_express->QRCodeHonorImageAnalyzer analyzePhoto has exception mIsStart:%s: e=" + e, started.get());
            listener.onFailure("analyzer_from_honor", uniqueId, e);
        }
    }

    public final void analyzeImage(Image image, String uniqueId) {
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer analyzeImage mIsStart:" + started.get() + ", isBind=" + bound.get());
        // started is set before the bound check and cleared again when unbound. Example: started
        // false and bound false leaves started false with nothing sent; started false and bound
        // true sends the frame and leaves started true.
        if (!started.get()) {
            started.set(true);
            if (bound.get()) {
                this.uniqueId = uniqueId;
                imageParams.setWidth(image.getWidth());
                imageParams.setHeight(image.getHeight());
                Limits limits = (Limits) ((MutableLiveData) liveData$delegate.getValue()).getValue();
                // With no Limits posted yet the zoom setters are skipped; otherwise min becomes
                // the zoom ratio and max the maximum zoom ratio.
                if (limits != null) {
                    imageParams.setZoomRatio(limits.getMin());
                    imageParams.setMaxZoomRatio(limits.getMax());
                }
                // Marks the params as a camera Image, the opposite of analyzePhoto.
                imageParams.setIsBitmap(false);
                LensScanImpl.getInstance().doDetect(image, imageParams);
            } else {
                started.set(false);
            }
        }
    }

    @Override
    public final void destroyLens() {
        try {
            LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer destroyLens");
            LensScanImpl instance = LensScanImpl.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            // The result callback is cleared before closeScanEngine; any Throwable from either
            // step is logged and swallowed.
            resetCallbackField(instance);
            LensScanImpl.getInstance().closeScanEngine();
        } catch (Throwable e) {
            LogUtils.Companion.e("log_express->QRCodeHonorImageAnalyzer destroyLens has exception:" + e);
        }
    }

    // Returns the first non-empty code value, preferring a QR code when one is present.
    public final String getScanResult(ArrayList<ScanResult> result) {
        // Example: CODE_128 "123" then QR_CODE "abc" first keeps "123", then the QR entry
        // overrides it and ends the loop, returning "abc"; EAN_13 "1" then CODE_39 "2" keeps "1";
        // a null list, or one holding only null entries or empty values, returns null.
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer getScanResult result=" + result);
        String code = null;
        if (result != null) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                ScanResult scanResult = result.get(i);
                LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer getScanResult scanResult :%s", scanResult);
                if (scanResult != null) {
                    boolean hasCode = false;
                    if (scanResult.getCodeValue() != null && scanResult.getCodeValue().length() > 0) {
                        hasCode = true;
                    }
                    if (hasCode) {
                        // Among non-QR codes only the first non-empty value is kept.
                        if (code == null || code.length() == 0) {
                            code = scanResult.getCodeValue();
                        }
                        if (TextUtils.equals(scanResult.getCodeFormat(), "QR_CODE") && scanResult.getCodeValue().length() > 0) {
                            code = scanResult.getCodeValue();
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer getScanResult return result:%s", code);
        return code;
    }

    public HonorQrCodeAnalyzer(final QRCodeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Each analyzer raises the listener's count by one when it is constructed.
        listener.setListenerCount(listener.getListenerCount() + 1);
        this.listener.getListenerCount();
        // Kotlin's lazy without a mode is synchronized, so the LiveData is created once even if
        // first accessed from several threads.
        this.liveData$delegate = (Lazy) LazyKt.lazy(LiveDataInitializer.INSTANCE);
        this.started = new AtomicBoolean(false);
        this.bound = new AtomicBoolean(false);
        this.ready = new AtomicBoolean(false);
        this.photoFlag = new AtomicBoolean(false);
        this.imageParams = new ImageParams();
    }

    // Clears the SDK's result callback so it no longer refers to this analyzer.
    public final void resetCallbackField(Object target) {
        try {
            // Looks the field up by the name resultCallBack on LensScanImpl; a missing field or
            // denied access is logged and destroyLens still goes on to close the engine.
            Field lensResultCallback = LensScanImpl.class.getDeclaredField("resultCallBack");
            ReflectUtilsKt.setAccessible(lensResultCallback, true);
            lensResultCallback.set(target, null);
        } catch (IllegalAccessException e) {
            LogUtils.Companion.e("log_express->QRCodeHonorImageAnalyzer resetCallbackFiled Exception1=" + e);
        } catch (NoSuchFieldException e) {
            LogUtils.Companion.e("log_express->QRCodeHonorImageAnalyzer resetCallbackFiled Exception2=" + e);
        }
    }
}
