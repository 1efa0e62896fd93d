package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;

/**
 * Success callback of a picked-photo scan by the ML Kit analyzer: reports the first barcode's
 * value, or "not found", tagged "analyzer_from_google" with the photo's uniqueId, and clears the
 * analyzer's busy flag that analyzePhoto set.
 */
public final class PhotoBarcodeSuccessListener implements OnSuccessListener {
    public final QrCodeGoogleAnalyzer analyzer;
    public final String uniqueId;

    public PhotoBarcodeSuccessListener(QrCodeGoogleAnalyzer analyzer, String uniqueId) {
        this.analyzer = analyzer;
        this.uniqueId = uniqueId;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<?> list = (List<?>) obj;
        analyzer.started.set(false);
        Barcode barcode = list == null || list.isEmpty() ? null : (Barcode) list.get(0);
        LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer analyzePhoto result=" + barcode, new Object[0]);
        if (barcode != null) {
            analyzer.listener.onQRCodeFound("analyzer_from_google", uniqueId, barcode.getDisplayValue());
        } else {
            analyzer.listener.onCodeNotFound("analyzer_from_google", uniqueId);
        }
    }
}
