package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity;
import android.widget.TextView;
import com.hihonor.servicecardcenter.feature.search.databinding.ActivitySearchBinding;
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecore.utils.Logger;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Starts the search when a click passes SafeClickListener's filtering.
 */
public final class SearchButtonClickHandler extends SafeClickListener {
    public final SearchActivity activity;

    public SearchButtonClickHandler(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onSafeClick() {
        Logger.Companion.d("SearchActivity->", "search button click");
        CoroutineDispatcher dispatcher = AppConstants.dispatcher;
        // The search coroutine runs in a new scope on the main dispatcher.
        // GUESS (its coroutine body is not in the tree): the button submits the box as the keyboard's search key does
        // (SearchActivity.onSearch): the typed text, or the hint when the box is empty. Clicks arrive on the main thread.
        CustomSearchView searchView = ((ActivitySearchBinding) this.activity.getBinding()).searchView;
        TextView editText = searchView.getEditText();
        CharSequence hint = searchView.getHint();
        this.activity.onSearch(editText != null ? String.valueOf(editText.getText()) : "", hint != null ? hint.toString() : null, null, null, null);
    }
}
