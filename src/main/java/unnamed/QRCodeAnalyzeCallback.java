/*
 * A single shared listener for a Play services task that only logs, at error level, that QR image
 * analysis completed, ignoring the task.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

public final class QRCodeAnalyzeCallback implements com.google.android.gms.tasks.OnCompleteListener {

    public static final QRCodeAnalyzeCallback instance = new QRCodeAnalyzeCallback();

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task result3) {
        LogUtils.Companion.e("log_express->QRCodeGoogleImageAnalyzer analyzePhoto Complete");
    }
}
