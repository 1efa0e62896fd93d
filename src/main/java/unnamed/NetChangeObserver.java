/*
 * Observer that asks the vertical video activity to schedule a refresh, labelled "Net Changed",
 * whenever a network-state string other than "UNKNOWN" arrives. A null value also counts as
 * different from "UNKNOWN", so it triggers a refresh too.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.skit.VerticalVideosActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NetChangeObserver implements Observer<String> {
    public final VerticalVideosActivity activity;

    public NetChangeObserver(VerticalVideosActivity verticalVideosActivity) {
        this.activity = verticalVideosActivity;
    }

    @Override
    public final void onChanged(String obj) {
        VerticalVideosActivity activity = this.activity;
        String netState = obj;
        VerticalVideosActivity.Companion companion = VerticalVideosActivity.Companion;
        if (!Intrinsics.areEqual(netState, "UNKNOWN")) {
            activity.scheduleRefresh("Net Changed");
        }
    }
}
