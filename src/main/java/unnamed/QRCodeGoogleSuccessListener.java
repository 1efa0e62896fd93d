package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Success callback for a barcode scan. Each call reports exactly one outcome, tagged
 * "analyzer_from_google" together with uniqueId.
 */
public final class QRCodeGoogleSuccessListener implements k75 {
    public final QRCodeAnalyzer analyzer;
    public final String uniqueId;

    public QRCodeGoogleSuccessListener(QRCodeAnalyzer qRCodeAnalyzer, String str) {
        this.analyzer = qRCodeAnalyzer;
        this.uniqueId = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        QRCodeAnalyzer analyzer = this.analyzer;
        String uniqueId = this.uniqueId;
        List<Barcode> list = (List) obj;
        Log3.info("QRCodeGoogleImageAnalyzer OnSuccess: " + list.size());
        // Only the entry at index 0 is reported. When no entry is obtained, onCodeNotFound is
        // called instead.
        Barcode barcode = (Barcode) CollectionsKt.getOrNull(list, 0);
        Unit unit;
        if (barcode != null) {
            Log3.info("QRCodeGoogleImageAnalyzer analyzeImage result=" + barcode);
            analyzer.listener.onQRCodeFound("analyzer_from_google", uniqueId, barcode.getDisplayValue());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Log3.info("QRCodeGoogleImageAnalyzer analyzeImage result=null");
            analyzer.listener.onCodeNotFound("analyzer_from_google", uniqueId);
        }
    }
}
