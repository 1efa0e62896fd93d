/*
 * Click listener that holds a card adapter and a card list. A click checks the adapter reference
 * and writes one debug log line under the log_recommend_card tag.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCardClickListener implements View.OnClickListener {
    public final RecommendCardAdapter owner;
    public final List cards;

    public RecommendCardClickListener(RecommendCardAdapter owner, List cards) {
        this.owner = owner;
        this.cards = cards;
    }

    @Override
    public final void onClick(View view) {
        RecommendCardAdapter this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Log.d("log_recommend_card", "on click");
    }
}
