/*
 * Runnable that asks a RankingAggregationActivity's sub tab widget to lay itself out again; when
 * the widget is null, the run does nothing. The activity is held from construction, so the
 * runnable keeps it reachable for as long as the runnable itself is referenced.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RelayoutRunnable implements Runnable {
    public final RankingAggregationActivity activity;

    public RelayoutRunnable(RankingAggregationActivity rankingAggregationActivity) {
        this.activity = rankingAggregationActivity;
    }

    @Override
    public final void run() {
        RankingAggregationActivity rankingAggregationActivity = this.activity;
        RankingAggregationActivity.Companion companion = RankingAggregationActivity.Companion;
        Intrinsics.checkNotNullParameter(rankingAggregationActivity, "this$0");
        View subTabWidget = rankingAggregationActivity.subTabWidget;
        if (subTabWidget != null) {
            subTabWidget.requestLayout();
        }
    }
}
