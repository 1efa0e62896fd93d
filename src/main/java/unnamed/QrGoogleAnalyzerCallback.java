/*
 * Failure listener that logs the exception and forwards it to the owning QrCodeGoogleAnalyzer's
 * listener, tagged with the source name "analyzer_from_google" and the unique id captured at
 * creation.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class QrGoogleAnalyzerCallback implements ConfigurationStore.Listener, com.google.android.gms.tasks.OnFailureListener {

    public final Object owner;

    public final Object uniqueId;


    public QrGoogleAnalyzerCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.uniqueId = obj2;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Both fields are typed Object, so a wrong owner or id type fails these casts with
        // ClassCastException, and a null fails the checks below.
        QrCodeGoogleAnalyzer qrCodeGoogleAnalyzer = (QrCodeGoogleAnalyzer) this.owner;
        String uniqueId = (String) this.uniqueId;

        Intrinsics.checkNotNullParameter(qrCodeGoogleAnalyzer, "this$0");
        Intrinsics.checkNotNullParameter(uniqueId, "$uniqueId");
        String message = "QRCodeGoogleImageAnalyzer failed: " + exc;
        Object[] objArr = new Object[0];
        LogUtils.Companion.e("log_express->" + message, Arrays.copyOf(objArr, 0));
        qrCodeGoogleAnalyzer.listener.onFailure("analyzer_from_google", uniqueId, exc);
    }
}
