/*
 * Turns the page data of a secondary page into the rows of a mixed list. Each section of
 * pageData.list is filtered by its resourceType. Icon services go through
 * FilterFastServicesContinuation on AppConstants.dispatcher. Card services go through
 * filterUniformModels, which keeps a model only when the check for its card type passes. A section
 * becomes a row only if at least two items survive, and a non-empty result then gets a header
 * cover picture and, if present, an introduction in front.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixModel
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

internal suspend fun KKMixListViewModel.filterConvertData(
    pageData: KingKongSecondPageData
): List<KKMixModel> {
    val result = ArrayList<KKMixModel>()
    // A null list is not caught here; it falls through, adds nothing and returns empty at the
    // check below.
    if (pageData.list?.isEmpty() == true) {
        return result
    }
    pageData.list?.let { showData ->
        showData.forEach { showDataListData ->
            when (showDataListData.resourceType?.uppercase(Locale.ROOT)) {
                "ICON_SERVICE" -> {
                    // The filter runs on AppConstants.dispatcher while this function suspends; a
                    // null result skips just this section.
                    val filteredFastServices =
                        withContext(
                            AppConstants.dispatcher,
                            FilterFastServicesContinuation(showDataListData.showList, this@filterConvertData, null)
                                as suspend CoroutineScope.() -> List<UniformModel>?
                        ) ?: return@forEach

                    // Sections with fewer than two items are dropped, e.g. one surviving service
                    // gives no row.
                    if (filteredFastServices.size < 2) {
                        return@forEach
                    }

                    Logger.d("KKMixListViewModel", "filteredFastServices = ${filteredFastServices.size}")

                    result.add(KKMixModel.FastAppListModel(filteredFastServices))
                }

                "CARD_SERVICE" -> {
                    // A null or empty showList becomes an empty list here, which the size check
                    // below then drops.
                    val filteredServiceCard = showDataListData.showList
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let { filterUniformModels(it) }
                        .orEmpty()

                    if (filteredServiceCard.size < 2) {
                        return@forEach
                    }
                    Logger.d("KKMixListViewModel", "filteredServiceCard = ${filteredServiceCard.size}")
                    result.add(KKMixModel.ServiceCardListModel(filteredServiceCard))
                }

                else -> {
                    Logger.e("KKMixListViewModel", "unknown resourceType")
                }
            }
        }
    }

    if (result.isEmpty()) {
        // 没有有效数据，直接返回空列表
        return result
    }
    // The header goes in at index 0 and the introduction at 1, so two sections give header,
    // introduction, section one, section two.
    result.add(0, KKMixModel.HeaderCoverPic(url = pageData.topAtmospherePic))

    // 有简介才进行添加
    pageData.introduction?.takeIf { it.isNotEmpty() }?.let { content ->
        result.add(1, KKMixModel.Introduction(introduction = content))
    }

    return result
}

/**
 * Keeps a model when its cardParam passes the check chosen by cardType. Models with no cardParam
 * are removed, and an unlisted cardType leaves isMatch true, so that model is kept.
 */
internal fun KKMixListViewModel.filterUniformModels(models: List<UniformModel>): List<UniformModel> {
    return models.filter {
        val cardStr = it.cardInfo?.presentInfo?.serviceName
        var isMatch = true
        val cardParam = it.cardInfo?.cardParam
        when {
            cardParam != null -> {
                // cardType: 2 widget, 1 native, 3 HAG
                when (cardParam.cardType) {
                    2 -> {
                        // A minVersion that is not a number becomes a null versionCode; only a
                        // Valid result counts as a match.
                        isMatch = HonorCardUtils.isWidgetAvailable(
                            context = getApplication(),
                            packageName = cardParam.widgetParam?.showPackageName,
                            providerName = cardParam.widgetParam?.showClassName,
                            versionCode = cardParam.widgetParam?.minVersion?.toLongOrNull()
                            /* needVersionCheck = true: isWidgetAvailable always checks the version */
                        ) == HonorCardUtils.FilterType.Valid
                        Logger.d("KKMixListViewModel", "filterUniformModels WIDGET ${cardStr}  is match = ${isMatch}")
                    }

                    1 -> {
                        isMatch = CardPlatformCheck.isCardVisible(CardFilterInput(serviceKey = cardParam.nativeParam?.serviceKey))
                        Logger.d("KKMixListViewModel", "filterUniformModels NATIVE ${cardStr} is match = ${isMatch}")
                    }

                    3 -> {
                        isMatch =
                            CardFilterUtil.isQuickAppAvailable(cardParam.jsParam?.minPlatformVersion)
                        Logger.d("KKMixListViewModel", "filterUniformModels HAG ${cardStr} is match = ${isMatch}")
                    }

                    else -> {}
                }
            }

            else -> {
                isMatch = false
            }
        }
        return@filter isMatch
    }
}
