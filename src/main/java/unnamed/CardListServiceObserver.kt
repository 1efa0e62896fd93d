package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.filterObserverContinuation
import kotlinx.coroutines.launch

/**
 * Hands each new card list of the view model to the page, which rebuilds and redraws its list.
 */
class CardListServiceObserver(private val activity: CardListActivity) : Observer<ArrayList<RangeCard>> {
    override fun onChanged(value: ArrayList<RangeCard>) {
        activity.lifecycleScope.launch {
            filterObserverContinuation(activity, value)
        }
    }
}
