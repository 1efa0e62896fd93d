/*
 * Narrows a shelf's services to the cards that should be shown, and also reports or logs category
 * data. filterShelfCards walks shelf.serviceListAfterTransfer and keeps only HomeCardModel entries
 * that pass a shown-resource check, a visibility check and an exclusion list. It maps the
 * survivors through cardMapper.toCardModel, then keeps those whose service id comes back from
 * pageService.freqCtrlFilter. Along the way it writes algo ids onto the shelf it was given.
 * trackerCategoryFilter reports in the background, and reportFilterCategory only logs JSON.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.usecase

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import com.hihonor.servicecore.utils.MoshiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.SystemUtils2 as Assertions
import unnamed.CardFilterUtil
import unnamed.CardFilterInput
import unnamed.CardFilterRepository
import unnamed.CardHosUseCase
import unnamed.HosCardRepository
import unnamed.OnFrequencyTriggered

public class CardShelfFilterUseCase(
    private val pageService: CardFilterRepository,
    private val cardRepository: CardHosUseCase,
    private val cardMapper: HosCardRepository
) {
    /**
     * 返回过滤后的有序card列表
     */
    public suspend fun filterShelfCards(
        shelf: HomeShelfModel,
        filterCardList: List<String>,
        channelId: String?
    ): List<HomeCardModel> {
        // Cards are added in service-list order, and the final filter walks this list, so the
        // frequency step keeps that order.
        val cardList = ArrayList<HomeCardModel>()
        val serviceList = shelf.serviceListAfterTransfer
        val showResourcesList = cardRepository.showResourceList

        // card过滤逻辑
        val showServiceIdList =
            showResourcesList.map { it.cardInfo?.serviceId }
        // With a null service list the loop does nothing, and freqCtrlFilter is still called with
        // an empty list.
        serviceList?.forEach { service ->
            if (service is HomeCardModel) {
                // This runs before any filter, so the first entry's algoId and algoTraceId reach
                // the shelf even when that card is dropped. Entries that are not HomeCardModel are
                // skipped with no log.
                if (serviceList.indexOf(service) == 0) {
                    shelf.algoId = service.algoId
                    shelf.algoTraceId = service.algoTraceId
                }
                // A service whose id already appears in cardRepository.showResourceList is dropped
                // unless isFromHosSdk is true.
                if (showServiceIdList.contains(service.serviceId) && service.isFromHosSdk != true) {
                    Logger.i(
                        tag = "CardShelfFilterUseCase",
                        message = "filter the service,serviceName is: ${service.serviceId}"
                    )
                    return@forEach
                }
                // 过滤卡规范
                val cardInput = CardFilterInput(
                    packageName = if (service.card?.type == 2) service.card?.showPackageName else null,
                    widgetName = service.card?.showClassName,
                    versionCode = service.card?.minVersion,
                    cardType = service.card?.type,
                    serviceKey = service.serviceKey,
                    size = service.card?.size,
                    platformVersion = service.card?.minPlatformVersion
                )

                // flag is true only when the service has a non-null id listed in filterCardList.
                val flag = service.serviceId?.let { filterCardList.contains(it) } ?: false
                // Services with isFromHosSdk true bypass both the CardFilterUtil visibility check
                // and the filterCardList exclusion. The package name passed in the input above is
                // non-null only when card type is 2.
                if (service.isFromHosSdk != true && (!CardFilterUtil.isCardVisible(cardInput) || flag)) {
                    Logger.d(
                        tag = "CardShelfFilterUseCase",
                        message = "filterCardData filter card name = ${service.serviceName},flag = $flag"
                    )
                    return@forEach
                }
                // Only services that passed all checks are mapped, and each is mapped with the
                // same channelId and shelf.
                cardList.add(cardMapper.toCardModel(service, channelId, shelf))
            }
        }

        // 执行频控
        val freqFilterCardList =
            pageService.freqCtrlFilter(cardList.map { it.resource }, OnFrequencyTriggered, shelf.category)
        // A card is kept when any returned resource carries the same service id; the match is by
        // id, not by object. For example, ids [a, b, c] with a frequency result of [c, a] give [a,
        // c]. Cards sharing an id are kept or dropped together.
        return cardList.filter { cardModel ->
            val serviceId = cardModel.resource?.cardInfo?.serviceId
            freqFilterCardList.firstOrNull {
                it?.cardInfo?.serviceId == serviceId
            } != null
        }
    }

    public fun trackerCategoryFilter(category: CategoryBeanObj) {
        Logger.i("CardShelfFilterUseCase", "trackerCategoryFilter and category is %s", category)
        // The report runs on the IO dispatcher in a new scope, and this method returns without
        // waiting for it.
        Assertions.createDefaultScope().launch(
            context = Dispatchers.IO
        ) {
            // linkedMapOf keeps insertion order. category_name and category_id are left out when
            // null, while the other four entries are always present.
            val params = linkedMapOf<String, String>().apply {
                put("tp_id", "SB7")
                put("tp_name", "home_new_page")
                category.categoryName?.let { put("category_name", it) }
                category.categoryCode?.let { put("category_id", it) }
                put("service_type", "2")
                put("error_code", "2")
            }
            AnalyticsReporter.instance.trackEvent(
                0,
                "880601127",
                params
            )
        }
    }

    /**
     * The per-category result of one shelf pass: for each category its id, original index and the
     * "s|f_cardId_serviceName_index_size" entries. The event that carries it is not known here, so
     * the list is only logged as JSON.
     */
    public suspend fun reportFilterCategory(categories: List<CategoryBean>) {
        // The parameterized List<CategoryBean> type lets Moshi choose the element adapter for the
        // list.
        val json = MoshiUtils.toJson(categories, Types.newParameterizedType(List::class.java, CategoryBean::class.java))
        Logger.i("CardShelfFilterUseCase", "reportFilterCategory: $json")
    }

    /**
     * Every property is non-null, so its JSON adapter requires every key.
     */
    @JsonClass(generateAdapter = true)
    public data class CategoryBean(
        val id: String,
        val index: Int,
        val cards: List<String>
    )

    /**
     * Every property is nullable, so its JSON adapter accepts an object with any of these keys
     * missing.
     */
    @JsonClass(generateAdapter = true)
    public data class ExtraBean(
        val algold: String?,
        val algoTraceId: String?,
        val algoGroupId: String?,
        val sourceType: String?,
        val expPolicyCode: String?,
        val sdkSourceType: String?,
        val channelId: String?
    )
}
