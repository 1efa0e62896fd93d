/*
 * Forwards editor actions from a TextView to SearchView.onEditorAction, passing the view and
 * action id. It returns false, so the action is never reported as handled here.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.hihonor.servicecardcenter.widget.searchview.view.SearchView;

public final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchEditorActionListener3(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchView.onEditorAction(searchView, v, actionId);
        return false;
    }
}
