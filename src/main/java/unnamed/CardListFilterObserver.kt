/*
 * Observer that reacts to a package-name filter value by finding the cards in the view model's
 * full list that belong to that package, then refreshing the card list screen for them. Nothing
 * happens while the full list is not loaded or when no card matches. If any match has type 2, the
 * permanent card views for this list key are destroyed. A hotspot card built from the whole list
 * is then added on the main thread, unless the adapter already holds one. Otherwise, each matched
 * card's row is redrawn in place.
 */
package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity
import com.hihonor.servicecore.utils.SensInfoLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A simple typed observer for the filter LiveData of card list
 */
class CardListFilterObserver(private val activity: CardListActivity) : Observer<String> {
    override fun onChanged(packageName: String) {
        val currentViewModel = activity.viewModel as CardListViewModel
        val cards = currentViewModel.allCardList.value ?: return
        val filterList = ArrayList<RangeCard>()
        cards.forEach {
            // A card matches when its show package or its recall/download package equals the
            // value. The quick engine package matches every card.
            if (it.card?.showPackageName == packageName || it.card?.recallOrDownloadPackageName == packageName || packageName == "com.hihonor.quickengine") {
                filterList.add(it)
            }
        }
        if (filterList.isEmpty()) {
            return
        }
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "CardListActivity_filterObserver",
            "读取应用软件列表"
        )
        if (filterList.any { it.card?.type == 2 }) {
            PermanentFactory.destroyView(activity.cardListKey, -1)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                (activity.viewModel as CardListViewModel).createCardHotspot(cards).run {
                    if (this != null && !(activity.adapter as CardAdapter2).containHotspot) {
                        (activity.adapter as CardAdapter2).addCard(RangeCard(this, null, true).apply {
                            visibility = 1
                        })
                    }
                }
            }
        } else {
            filterList.forEach {
                (activity.adapter)?.notifyItemChanged(activity.rangeCards.indexOf(it))
            }
        }
    }
}
