/*
 * Dialog button handler that cancels a market download. It logs the cancel, interrupts the
 * activity's running task if there is one, and sets the download state to -5. It then dismisses
 * the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.huawei.appgallery.marketinstallerservice.ui.MarketDownloadActivity;

import java.util.Objects;

public final class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    public final MarketDownloadActivity activity;
    
    public CancelDownloadClickListener(final MarketDownloadActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final MarketDownloadActivity activity = this.activity;
        final int l = MarketDownloadActivity.l;
        Objects.requireNonNull(activity);
        CloudAccountHelper.logInfo("MarketDownloadActivity", "market cancelDownload");
        if (activity.a != null) {
            final AsyncTask asyncTask = activity.a.asyncTask;
            if (asyncTask != null) {
                // Passing true lets a task that is already running be interrupted, not just one
                // that has not started.
                asyncTask.cancel(true);
            }
            // The state update runs whenever a is non-null, even if no task was ever created.
            activity.a.updateState(-5, 0, 0, 0);
        }
        activity.f.dismiss();
        activity.finish();
    }
}
