/*
 * Gives the search view pressed feedback by swapping its background resource as touch events
 * arrive on the view this listener is registered on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.express.R$drawable;
import com.hihonor.express.presentation.ui.view.searchview.view.SearchView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewTouchListener2 implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener2(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SearchView this_ = searchView;
        int i;
        // The background change is applied to the search view passed in at construction, not to
        // the touched view argument.
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // A down shows the pressed background, while an up or a cancel restores the normal one.
        // Moves and other actions leave it unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                i = R$drawable.bg_express_search_press;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                i = R$drawable.bg_express_search;
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                return false;
        }
        this_.setBackgroundResource(i);
        // Returns false in every case, so the touch is never consumed and the view's own click and
        // touch handling still runs.
        return false;
    }
}
