/*
 * Routes each keyboard editor action of the search field to SearchView's static onEditorAction
 * handler, then returns false so the action is not marked as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.hihonor.express.presentation.ui.view.searchview.view.SearchView;

/**
 * 设置键盘动作监听
 */
public final class SearchViewEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchView searchView;

    public SearchViewEditorActionListener(SearchView searchView2) {
        this.searchView = searchView2;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        SearchView.onEditorAction(this.searchView, view, actionId, event);
        return false;
    }
}
