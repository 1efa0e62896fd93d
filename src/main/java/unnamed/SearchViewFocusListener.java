/*
 * Forwards focus changes from a CustomSearchView to its current search listener.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final CustomSearchView searchView;

    public SearchViewFocusListener(CustomSearchView customSearchView) {
        this.searchView = customSearchView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CustomSearchView customSearchView = this.searchView;
        int i = CustomSearchView.FLAG_NONE;
        Intrinsics.checkNotNullParameter(customSearchView, "this$0");
        SearchListener searchListener = customSearchView.getOnSearchListener();
        // The listener is read on every focus change, so one set or cleared later is honoured, and
        // a null listener is ignored.
        if (searchListener != null) {
            searchListener.onFocusChanged(hasFocus);
        }
    }
}
