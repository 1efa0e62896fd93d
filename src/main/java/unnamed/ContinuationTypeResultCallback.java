package unnamed;

import com.hihonor.lensscan.api.ScanResultHandler;
import com.hihonor.lensscan.bean.ScanResult;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;

/**
 * Result handler the lens engine calls after each detect of the Honor analyzer: reports the
 * preferred code (QR first, see getScanResult) or "not found", tagged "analyzer_from_honor" with
 * the id of the frame or photo being decoded, and clears the busy flag so the next frame is taken.
 */
public final class ContinuationTypeResultCallback implements ScanResultHandler {
    public final HonorQrCodeAnalyzer analyzer;

    public ContinuationTypeResultCallback(HonorQrCodeAnalyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public final void handle(ArrayList<ScanResult> scanResults) {
        String code = analyzer.getScanResult(scanResults);
        LogUtils.Companion.d("log_express->QRCodeHonorImageAnalyzer handle result:%s", code);
        if (code != null) {
            analyzer.listener.onQRCodeFound("analyzer_from_honor", analyzer.uniqueId, code);
        } else {
            analyzer.listener.onCodeNotFound("analyzer_from_honor", analyzer.uniqueId);
        }
        analyzer.started.set(false);
    }
}
