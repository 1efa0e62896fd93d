/*
 * Reports the result of a download request, where code 0 counts as started and null or any other
 * code counts as failure. If RecallDownloadManager has a progress listener, the item's package
 * name goes to it with status 9 on success or 4 on failure and progress 0. Otherwise a toast with
 * the downloading string or the server-exception string is shown.
 */
package unnamed;

import com.hihonor.hosmananger.R$string;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadToastAction extends Lambda implements Function0 {
    public final Integer code;
    public final DialogRecallInfo item;

    public DownloadToastAction(Integer num, DialogRecallInfo hmInnerModel) {
        super(0);
        this.code = num;
        this.item = hmInnerModel;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int toastIndex;
        Integer num = this.code;
        if (num == null || num.intValue() != 0) {
            // The listener is read from the static field when the action runs, not when it is
            // created.
            DownloadProgressListener progressListener = RecallDownloadManager.progressListener;
            if (progressListener == null) {
                toastIndex = R$string.server_exception;
                RecallDownloadManager.INSTANCE.showToast(toastIndex);
            } else {
                DialogRecallInfo hmInnerModel = this.item;
                String pkgName = hmInnerModel.pkgName;
                progressListener.onProgress(pkgName, 4, 0);
            }
        } else {
            DownloadProgressListener progressListener2 = RecallDownloadManager.progressListener;
            if (progressListener2 == null) {
                toastIndex = R$string.app_downloading_toast_v2;
                RecallDownloadManager.INSTANCE.showToast(toastIndex);
            } else {
                DialogRecallInfo hmInnerModel2 = this.item;
                String pkgName2 = hmInnerModel2.pkgName;
                progressListener2.onProgress(pkgName2, 9, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
