/*
 * Success callback of a barcode-scanning task that reports the outcome for one image to the
 * analyzer's listener. Each report is tagged with the source "analyzer_from_google" and the unique
 * id given at construction. It logs the number of results, then calls onQRCodeFound with the first
 * barcode's display value, or onCodeNotFound when there is no barcode.
 */
package unnamed;

import com.google.mlkit.vision.barcode.common.Barcode;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class QRCodeGoogleSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final QrCodeGoogleAnalyzer analyzer;
    public final String uniqueId;

    public QRCodeGoogleSuccessListener(QrCodeGoogleAnalyzer qRCodeAnalyzer, String str) {
        this.analyzer = qRCodeAnalyzer;
        this.uniqueId = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        QrCodeGoogleAnalyzer analyzer = this.analyzer;
        String uniqueId = this.uniqueId;
        List<Barcode> list = (List) obj;
        LogUtils.Companion.d("log_express->" + "QRCodeGoogleImageAnalyzer OnSuccess: " + list.size(), new Object[0]);
        // getOrNull returns null for an empty list, so barcodes after the first are ignored and an
        // empty result takes the not-found branch.
        Barcode barcode = (Barcode) CollectionsKt.getOrNull(list, 0);
        Unit unit;
        if (barcode != null) {
            LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer analyzeImage result=" + barcode, new Object[0]);
            analyzer.listener.onQRCodeFound("analyzer_from_google", uniqueId, barcode.getDisplayValue());
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null exactly when no barcode was found, so each success makes exactly one of the
        // two listener calls.
        if (unit == null) {
            LogUtils.Companion.d("log_express->QRCodeGoogleImageAnalyzer analyzeImage result=null", new Object[0]);
            analyzer.listener.onCodeNotFound("analyzer_from_google", uniqueId);
        }
    }
}
