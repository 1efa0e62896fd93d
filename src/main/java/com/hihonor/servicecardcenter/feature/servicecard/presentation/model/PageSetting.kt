/*
 * Syncs the view model and pager with the card at pos. It sets card visibility, refreshes the
 * installed flag, title, intro and detail, and starts or stops the flipper.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.model

import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import unnamed.ServiceCardData
import unnamed.ServiceCardPagerAdapter
import unnamed.FlipCardRunnable

/**
 * 设置cardview viewpager的布局
 */
private suspend fun pageSetting(
    cardDatas: List<ServiceCardData>, pos: Int, viewModel: ServiceCardViewModel
) {
    // The key is cardId plus cardKeySuffix; a null cardId concatenates as "null".
    PermanentFactory.setCardVisible(cardDatas[pos].card?.cardId + viewModel.cardKeySuffix, viewModel.cardVisible)
    val cardType = cardDatas[pos].card?.cardType
    val isNatveCard = viewModel.isNativeCard(cardDatas[pos])
    // Type "3" always checks with false; other types pass the native-card result. A null cardId
    // leaves isAddingCard unchanged.
    val isInstall = cardDatas[pos].card?.cardId?.let {
        if (cardType == "3") {
            viewModel.checkCard(it, false)
        } else {
            viewModel.checkCard(it, isNatveCard)
        }
    }
    if (isInstall != null) {
        viewModel.isAddingCard.set(isInstall)
    }
    viewModel.titleLiveData.value = cardDatas[pos].card?.name
    viewModel.introLiveData.value = cardDatas[pos].card?.introduction
    viewModel.bindCardDetail(cardDatas[pos])
    // Flipping starts after 1000 ms only for previewType "0" with serviceStatus "7"; any other
    // card stops it.
    if (cardDatas[pos].card?.previewType == "0" && cardDatas[pos].serviceStatus == "7") {
        val pagerAdapter = viewModel.pager?.adapter as? ServiceCardPagerAdapter
        pagerAdapter?.let { it.cardFlipper?.postDelayed(FlipCardRunnable(it), 1000) }
    } else {
        val pagerAdapter = viewModel.pager?.adapter as? ServiceCardPagerAdapter
        pagerAdapter?.cardFlipper?.stopFlipping()
    }
}
