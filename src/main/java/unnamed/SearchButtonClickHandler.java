package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity;
import com.hihonor.servicecore.utils.Logger;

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
        CloseableKeyedElement dispatcher = AppConstants.dispatcher;
        // The search coroutine runs in a new scope on the main dispatcher.
        CoroutineBuilders.launchWithStart(SystemUtils2.createScope(MainDispatcherLoader.dispatcher), null, new SearchClickCoroutine(this.activity, null), 3);
    }
}
