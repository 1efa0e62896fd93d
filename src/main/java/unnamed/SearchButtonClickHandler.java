package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity;
import com.hihonor.servicecore.utils.Logger;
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
        CloseableKeyedElement dispatcher = AppConstants.dispatcher;
        // The search coroutine runs in a new scope on the main dispatcher.
        BuildersKt.launch(SystemUtils2.createScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchClickCoroutine(this.activity, null));
    }
}
