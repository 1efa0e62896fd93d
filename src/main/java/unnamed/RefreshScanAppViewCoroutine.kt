/*
 * Refreshes service cards in a fixed order. First the installed flag of each card is reset on the
 * main thread. Then the code records whether more than one card exists. Finally the card list is
 * pushed into the pager adapter, which is redrawn.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.presentation.model.ServiceCardViewModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 在协程中刷新应用安装状态
 */
suspend fun refreshScanAppView(viewModel: ServiceCardViewModel, cardItem: CardInput) {
    withContext(Dispatchers.Main) {
        scanAppStateUpdate(cardItem, viewModel)
    }

    // One card or none sets the flag to false.
    if (viewModel.serviceCardData.size > 1) {
        viewModel.hasMultipleCards.set(true)
    } else {
        viewModel.hasMultipleCards.set(false)
    }

    val adapter = viewModel.viewPager?.adapter
    // With no pager, no adapter or an adapter of any other type, the function returns without a
    // redraw.
    if (adapter !is ServiceCardPagerAdapter) {
        return
    }
    adapter.serviceCards = viewModel.serviceCardData
    adapter.notifyDataSetChanged()
}

private suspend fun scanAppStateUpdate(cardItem: CardInput, viewModel: ServiceCardViewModel) {
    // Waits 200 ms before touching card data.
    delay(200L)
    CardFilterUtil.removeRecallAppData(cardItem.card?.widgetPackage)
    Logger.d("refreshScanAppView withContext")
    for (item in viewModel.serviceCardData) {
        // Cards of type "3" are marked not installed, and cards of any other type are marked
        // installed. An item with a null card is skipped.
        if ("3" == item.card?.cardType) {
            item.card!!.isInstalledApp = false
        } else {
            item.card?.isInstalledApp = true
        }
        // Only cards with preview type "1" are passed back through updateCard.
        if ("1" == item.card?.previewType) {
            viewModel.updateCard(item)
        }
    }
}
