/*
 * A Runnable bound to one SearchActivity that logs the activity's sharedElementEnded flag. Only
 * while that flag is false does it finish the activity through supportFinishAfterTransition;
 * otherwise it does nothing beyond logging.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity;
import com.hihonor.servicecore.utils.Logger;

public final class FinishAfterTransitionRunnable implements Runnable {
    public final SearchActivity activity;

    public FinishAfterTransitionRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SearchActivity searchActivity = this.activity;
        Logger.Companion companion = Logger.Companion;
        companion.i("SearchActivity->", "onMapSharedElements isAnimationEnd : " + searchActivity.sharedElementEnded);
        if (!searchActivity.sharedElementEnded) {
            searchActivity.supportFinishAfterTransition();
        }
    }
}
