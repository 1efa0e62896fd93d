/*
 * Receives the scan engine's init result, logs it and stores it in the analyzer's ready flag.
 */
package unnamed;

import com.hihonor.lensscan.api.InitResultCallBack;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;

public final class QRCodeInitCallback implements InitResultCallBack {
    public final HonorQrCodeAnalyzer analyzer;

    public QRCodeInitCallback(HonorQrCodeAnalyzer honorQrCodeAnalyzer) {
        this.analyzer = honorQrCodeAnalyzer;
    }

    @Override
    public final void initResultCall(boolean z) {
        HonorQrCodeAnalyzer honorQrCodeAnalyzer = this.analyzer;
        Object[] args = {Boolean.valueOf(z)};
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer InitResultCallBack is success:%s",
                Arrays.copyOf(args, 1));
        honorQrCodeAnalyzer.ready.set(z);
        // bound is only ever set to true here; a failed init clears ready but leaves bound as it
        // was.
        if (z) {
            honorQrCodeAnalyzer.bound.set(true);
        }
    }
}
