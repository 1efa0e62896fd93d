/*
 * Initialises the analytics tracker once. Under the tracker's lock it logs the app version and
 * issue country code, then derives a value from the context and country. It either initialises the
 * tracker and flushes queued events, or reports an error when that value is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.framework.network.grs.GrsApp;

public final class TrackerInitTask implements Runnable {
    public final Context context;
    public final HiAnalyticsTracker tracker;

    public  TrackerInitTask(HiAnalyticsTracker hiAnalyticsTracker, Context context) {
        this.tracker = hiAnalyticsTracker;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HiAnalyticsTracker hiAnalyticsTracker = this.tracker;
        Context context = this.context;
        // The lock plus the flag check make a run that follows a finished one do nothing.
        synchronized (hiAnalyticsTracker) {
            if (!hiAnalyticsTracker.initialized.get()) {
                hiAnalyticsTracker.logAppVersion(context);
                String issueCountryCode = GrsApp.getInstance().getIssueCountryCode(context);
                AppUtils2.logWhen("Tracker", "productCountry is " + issueCountryCode, true);
                String strA = StringFormatter.DEFAULT.format(context, issueCountryCode);
                // TextUtils.isEmpty treats null and "" alike. The flag is set in this branch too,
                // so a failed derivation is not retried by later runs.
                if (TextUtils.isEmpty(strA)) {
                    AppUtils2.reportError("Tracker", "Initialize HiAnalytics SDK.");
                    hiAnalyticsTracker.initialized.set(true);
                } else {
                    hiAnalyticsTracker.init(context, strA);
                    hiAnalyticsTracker.initialized.set(true);
                    // Queued events are flushed only after init, so they are sent through an
                    // initialised tracker.
                    hiAnalyticsTracker.flushPendingEvents();
                }
            }
        }
    }
}
