/*
 * On dismiss, calls dismiss on the dialog again unless the dialog is null or the owning activity
 * is already finishing.
 */
package unnamed;

import android.content.DialogInterface;

import com.huawei.appgallery.marketinstallerservice.ui.MarketDownloadActivity;

public final class SafeDismissListener implements DialogInterface.OnDismissListener {

    public final MarketDownloadActivity activity;

    public SafeDismissListener(MarketDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (dialogInterface != null && !activity.isFinishing()) {
            dialogInterface.dismiss();
        }
    }
}
