/*
 * Handles a failed Play services Task for a QR analysis. It logs the exception message at debug
 * level, then passes the failure to the analyzer's listener, tagged with the source name
 * "analyzer_from_google" and the stored unique id.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class QrGoogleFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    public final QrCodeGoogleAnalyzer owner;
    public final String uniqueId;

    public QrGoogleFailureListener(QrCodeGoogleAnalyzer qrCodeGoogleAnalyzer, String uniqueId) {
        this.owner = qrCodeGoogleAnalyzer;
        this.uniqueId = uniqueId;
    }

    @Override
    public final void onFailure(Exception e) {
        QrCodeGoogleAnalyzer analyzer = this.owner;
        String uniqueId = this.uniqueId;
        Intrinsics.checkNotNullParameter(analyzer, "this$0");
        Intrinsics.checkNotNullParameter(uniqueId, "$uniqueId");
        // getMessage may return null, in which case the log line ends with the text "null".
        String message = e.getMessage();
        LogUtils.Companion.d("log_express->" + "QRCodeGoogleImageAnalyzer onFailure: " + message, new Object[0]);
        analyzer.listener.onFailure("analyzer_from_google", uniqueId, e);
    }

}
