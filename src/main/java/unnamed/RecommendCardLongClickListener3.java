/*
 * Long-press listener for recommend cards that only null-checks the adapter and logs. It returns
 * false, so the press is left unconsumed and the view's normal long-click handling goes on.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCardLongClickListener3
        implements View.OnLongClickListener {
    public final RecommendCardAdapter host;
    public final List cards;

    public RecommendCardLongClickListener3(RecommendCardAdapter host, List cards) {
        this.host = host;
        this.cards = cards;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(host, "this$0");

        Log.d("log_recommend_card", "on long click");

        return false;
    }
}
