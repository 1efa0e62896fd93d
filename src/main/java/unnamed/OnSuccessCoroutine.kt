/*
 * Applies a successful fetch to the view model on the calling main coroutine. It first sets the
 * arranged unfiltered list, then filters the raw list on IO and arranges the result. Loaded is
 * dispatched only after both lists are set.
 */
package unnamed

import unnamed.ServiceModel as RemoteServiceCard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnSuccessCoroutine(private val cardListViewModel: CardListViewModel, private val list: List<RemoteServiceCard>) {
    suspend fun run() {
        cardListViewModel.allCardList.value = CardListViewModel.rangeData(cardListViewModel, list)
        // Filtering works on the raw response, not on the arranged list, so rangeData pairs the
        // surviving "S" cards afresh.
        val filtered = withContext(Dispatchers.IO) {
            FilterMoreListDataCoroutine(list, cardListViewModel).run()
        }
        cardListViewModel.moreCardList.value = CardListViewModel.rangeData(cardListViewModel, filtered)
        cardListViewModel.dispatch(CardListViewModel.ViewAction.Loaded)
    }
}
