/*
 * Click listener for recommend cards that writes a debug log line on each click, after checking
 * that the adapter it holds is non-null.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendCardLogClickListener  implements android.view.View.OnClickListener {
    public final RecommendCardAdapter adapter;

    public RecommendCardLogClickListener(
            RecommendCardAdapter adapter,
            RecommendCardInfo cardInfo,
            RecommendWidgetInfo recommendWidgetInfo) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Log.d("log_recommend_card","on click");
    }
}
