/*
 * Long-click handler for recommendation cards that only logs the event and returns false, leaving
 * the long click unconsumed. Of the constructor arguments, only the adapter is stored.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class RecommendCardLongClickListener implements View.OnLongClickListener {
    public final RecommendCardAdapter host;

    public RecommendCardLongClickListener(RecommendCardAdapter recommendCardHost, RecommendCardInfo recommendCardInfo, RecommendWidgetInfo recommendCard) {
        this.host = recommendCardHost;
    }

    @Override
    public final boolean onLongClick(View view) {
        Log.d("log_recommend_card", "on long click");
        return false;
    }
}
