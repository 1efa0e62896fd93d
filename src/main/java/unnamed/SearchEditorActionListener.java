/*
 * Forwards editor actions from a TextView to a static handler on CustomSearchView, passing the
 * owning search view along with the action id.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CustomSearchView searchView;

    public SearchEditorActionListener(CustomSearchView customSearchView) {
        this.searchView = customSearchView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The KeyEvent is dropped; the handler's return value tells Android whether the action was
        // consumed.
        return CustomSearchView.onEditorAction(this.searchView, textView, i);
    }
}
