/*
 * Wraps a RecyclerViewExposureHelper3 in a Runnable, so that scheduling an exposure record can be
 * handed to anything that accepts Runnables.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceRefreshTask implements Runnable {

    public final RecyclerViewExposureHelper3 page;

    public ServiceRefreshTask(RecyclerViewExposureHelper3 recyclerViewExposureHelper3) {
        this.page = recyclerViewExposureHelper3;
    }

    public final void run() {
        int i = AllServicePageActivity.DEFAULT_CODE;
        RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = this.page;
        // The helper must be non-null; a null helper makes this Kotlin check throw before any
        // scheduling happens.
        Intrinsics.checkNotNullParameter(recyclerViewExposureHelper3, "$it");
        recyclerViewExposureHelper3.scheduleExposureRecord();
    }
}
