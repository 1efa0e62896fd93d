/*
 * Runnable that finishes the given download activity when run.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.util.AgdDownloadActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityTask implements Runnable {
    public final AgdDownloadActivity activity;

    public FinishActivityTask(AgdDownloadActivity agdDownloadActivity) {
        this.activity = agdDownloadActivity;
    }

    @Override
    public final void run() {
        AgdDownloadActivity agdDownloadActivity = this.activity;
        AgdDownloadActivity.Companion companion = AgdDownloadActivity.Companion;
        // Throws if the captured activity is null, before finish is attempted; the companion read
        // above has no effect on the result.
        Intrinsics.checkNotNullParameter(agdDownloadActivity, "this$0");
        agdDownloadActivity.finish();
    }
}
