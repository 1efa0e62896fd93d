/*
 * Touch listener that gives the search view a pressed background when a finger goes down and puts
 * the normal background back when the touch ends or is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.express.R$drawable;
import com.hihonor.express.presentation.ui.view.searchview.view.SearchView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewTouchListener3 implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener3(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchView searchView = this.searchView;
        int i = SearchView.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(searchView, "this$0");
        int action = motionEvent.getAction();
        // MotionEvent action codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; a
        // move (2) changes nothing.
        if (action != 0) {
            if (action == 1 || action == 3) {
                searchView.setBackgroundResource(R$drawable.bg_express_search);
            }
        } else {
            String str = "ACTION_DOWN:";
            searchView.setBackgroundResource(R$drawable.bg_express_search_press);
            // Logs the press, passing an empty argument array.
            com.hihonor.servicecore.utils.LogUtils.Companion.d("loadAllServices " + str, new Object[0]);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still receives it.
        return false;
    }
}
