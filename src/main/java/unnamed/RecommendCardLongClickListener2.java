/*
 * A long-click listener for recommend cards that only logs the press.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCardLongClickListener2 implements View.OnLongClickListener {
    public final RecommendCardAdapter host;
    public final List cards;

    public RecommendCardLongClickListener2(RecommendCardAdapter host, List cards) {
        this.host = host;
        this.cards = cards;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.host, "this$0");
        Log.d("log_recommend_card", "on long click");
        // Returning false leaves the long click unconsumed, so the view's other handling still
        // proceeds.
        return false;
    }

}
