/*
 * Filters the home page's king kong card list down to one launchable card per expected position,
 * while the other HomeDataHandler hooks do nothing or return null. Cards are grouped by
 * launchInfo.positionInfo.expectIndex, each card's first link is checked according to its
 * linkType, and the first card in a group that passes is kept. Groups and the cards inside them
 * keep their input order.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.DI

class KingKongDataHandler : HomeDataHandler {
    /**
     * The app's native-link check, taken when a linkType 2 card is first checked.
     */
    private val nativeParamChecker: NativeLinkChecker by lazy {
        NativeLinkChecker
    }

    override fun updateRefreshState(loading: Boolean) {
    }

    override fun updateSource(source: String) {
    }

    override suspend fun handleHomeShelfService(
        shelfList: List<HomeShelfModel>?,
        cardSubTypeMap: HashMap<String, List<String>>?,
        hosList: List<HomeHosModel>?,
        shelfOrder: String?,
        bigDataExpoSRID: String?,
        pageSessionId: String?
    ) {
    }

    override fun transformHomeShelfService(categoryList: List<UniformModel>?, shelfOrder: String?): List<CategoryService>? {
        // Always null, since this handler only filters and builds no category services.
        return null
    }

    override fun filterUniformModels(kingKongList: List<UniformModel>?): List<UniformModel> {
        // A null or empty input list gives an empty result.
        val kingKongCardList = mutableListOf<UniformModel>()

        //金刚区数据过滤：每个 expectIndex 只保留第一个可跳转的卡片
        val expectIndexMap: Map<Int?, List<UniformModel>>? =
            kingKongList?.groupBy { it.launchInfo?.positionInfo?.expectIndex }
        // groupBy keeps keys in first-seen order, and cards with no expectIndex form one
        // null-keyed group that is filtered like any other.
        expectIndexMap?.forEach { (first, uniformCardList) ->
            Logger.d("HomeKingKongDataHandler", "kingkongfilter data, expectIndex is $first. and listsize is ${uniformCardList.size}")
            val cardListTemp = mutableListOf<UniformModel>()
            uniformCardList.forEach { kingCard ->
                var checkResult = false
                val linkList = kingCard.linkInfo?.linkList
                // Only the first link decides, and later links in the list are never checked.
                val firstLink = linkList?.firstOrNull()
                if (linkList != null && firstLink != null) {
                    when (firstLink.linkType) {
                        1 -> {
                            val deepLinkUrl = firstLink.h5Param?.deepLink
                            // A null deep link leaves checkResult false, and an empty one fails
                            // before AppUtils.isUriHasResolve is called.
                            if (deepLinkUrl != null) {
                                checkResult = deepLinkUrl.isNotEmpty() && AppUtils.isUriHasResolve(deepLinkUrl)
                            }
                        }

                        2 -> {
                            // Passes only if the checker's result for the card's nativeParam
                            // reports success.
                            checkResult = nativeParamChecker.checkNativeLink(firstLink.nativeParam).isSuccess
                        }

                        else -> {
                            checkResult = false
                            Logger.d("HomeKingKongDataHandler", "kingkongfilter data, expectIndex $first. linkType is wrong!")
                        }
                    }

                } else {
                    checkResult = false
                    Logger.d("HomeKingKongDataHandler", "kingkongfilter data, expectIndex $first. and linkList size is null!")
                }
                if (checkResult) {
                    cardListTemp.add(kingCard)
                }

            }
            // Every card in the group is checked, but only the first that passed is kept. For
            // expectIndex 1 with cards A (linkType 3), B (linkType 1, resolvable) and C (linkType
            // 2, passing), A is dropped and B alone is kept, while an index with no passing card
            // adds nothing.
            if (cardListTemp.isEmpty()) {
                Logger.d("HomeKingKongDataHandler", "kingkongfilter data, expectIndex is $first. but was filtered!")
            } else {
                kingKongCardList.add(cardListTemp[0])
            }
        }

        return kingKongCardList
    }

}
