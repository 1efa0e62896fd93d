/*
 * Removes services that earlier categories already show, walking the given category models in
 * order and growing one list of shown service IDs as it goes. With an OverallConfig the list
 * starts with the IDs of the current models; with an EachPageConfig it starts empty. Each category
 * is checked against the strategy's display filter before and after its services are filtered;
 * only categories that still pass add their IDs. Category style "1" handles customize services and
 * then regular services, style "2" filters only the first sub-category, and any other style is
 * passed through as is.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withContext
import unnamed.ShelfPageConfig.EachPageConfig
import unnamed.ShelfPageConfig.OverallConfig

/**
 * 核心去重逻辑处理类
 */
class CategoryServiceDeduplicator(
    val strategy: ShelfPageConfig
) {
    private val logTag = "ShelfCategoryServiceDeduplicateUseCase->"

    /**
     * Per-category show limit function taken from whichever config subtype the strategy is; it is
     * resolved once, on first use.
     */
    private val categoryLimit: Lazy<(Category) -> Int?> = lazy {
        when (val config = strategy) {
            is OverallConfig -> config.serviceMaxShowCount
            is EachPageConfig -> config.serviceMaxShowCount
        }
    }

    /**
     * 执行去重的核心方法
     */
    suspend fun deduplicateData(
        models: List<ShelfCategoryServicesFitModel>,
        currentModels: List<ShelfCategoryServicesFitModel>?
    ): List<ShelfCategoryServicesFitModel> = withContext(AppConstants.dispatcher) {
        val config = strategy
        val allShowServiceIds = arrayListOf<String>()
        // Only OverallConfig seeds the list with IDs already shown elsewhere, so EachPageConfig
        // removes duplicates only within this call's models; a null currentModels also starts the
        // list empty.
        if (currentModels != null && config is OverallConfig) {
            currentModels.forEach { model ->
                allShowServiceIds.addAll(model.showServiceIds)
            }
        }
        Logger.d(logTag, " start deduplicateData")
        // One entry per input model, in input order.
        val result = ArrayList<ShelfCategoryServicesFitModel>(models.size)
        models.forEach { fitModel ->
            var theScreenData = fitModel
            // 判断是否满足显示规则
            if (!meetsDisplayRule(theScreenData)) {
                // A failing category keeps its services but shows no IDs and adds none to the
                // list, so later categories may still show them.
                theScreenData.showServiceIds = emptyList()
            } else {
                val count = categoryLimit.value(fitModel.category)
                // A null or negative limit means no limit; for example, -1 becomes Int.MAX_VALUE,
                // while 3 stops the count after three IDs.
                val maxShowCount = if (count != null && count >= 0) count else Int.MAX_VALUE
                if (fitModel.category.categoryStyle == "1") {
                    val currentShowServiceIds = arrayListOf<String>()
                    for (customizeService in fitModel.customizeServices.orEmpty()) {
                        // Once the limit is reached, this service's flag is reset and the loop
                        // stops; customize services after it keep their old flag.
                        if (currentShowServiceIds.size >= maxShowCount) {
                            customizeService.deduplicated = false
                            break
                        }
                        // Services that opt out are skipped without touching their flag and do not
                        // count toward the limit.
                        if (!customizeService.participateDeduplication) {
                            continue
                        } else if (allShowServiceIds.contains(customizeService.serviceId)) {
                            // Duplicates are only flagged, not removed from customizeServices.
                            customizeService.deduplicated = true
                            continue
                        } else {
                            customizeService.deduplicated = false
                            currentShowServiceIds.add(customizeService.serviceId)
                        }
                    }
                    val customizeServices = fitModel.customizeServices
                    val services = fitModel.services
                    val resultServices = services?.let {
                        // Regular services that share an ID with any customize service are dropped
                        // first; a null customizeServices keeps them all.
                        it.filter { service -> customizeServices?.none { custom -> custom.serviceId == service.getServiceId() } ?: true }
                            .filter { service ->
                                if (currentShowServiceIds.size >= maxShowCount) {
                                    // Past the limit, services are kept but not counted. For
                                    // example, with limit 2, a customize service A, and regular
                                    // services B (new) and C (already shown): B brings the count
                                    // to 2, so C is kept although it is a duplicate.
                                    true
                                } else {
                                    if (allShowServiceIds.contains(service.getServiceId())) {
                                        Logger.i(
                                            logTag,
                                            "${service.getServiceName()} filtered because of duplicates," +
                                                    "categoryName = ${fitModel.category.categoryName}"
                                        )
                                        false
                                    } else {
                                        currentShowServiceIds.add(service.getServiceId())
                                        true
                                    }
                                }
                            }
                    }
                    theScreenData = theScreenData.copy(services = resultServices)
                    // The rule is checked again on the filtered copy; if it fails, the copy with
                    // trimmed services is still returned but records no IDs.
                    val shouldArea = if (meetsDisplayRule(theScreenData)) {
                        currentShowServiceIds
                    } else {
                        Logger.i(
                            logTag,
                            "After deduplication, the category does not meet the display"
                        )
                        emptyList()
                    }
                    theScreenData.showServiceIds = shouldArea
                    Logger.i(
                        logTag,
                        "Before deduplication serviceSize = ${services?.size}," +
                                "After deduplication size = ${theScreenData.services?.size}," +
                                "categoryName = ${fitModel.category.categoryName}"
                    )
                    // Makes this category's shown IDs unavailable to every later category.
                    allShowServiceIds.addAll(shouldArea)
                } else if (fitModel.category.categoryStyle == "2") {
                    val currentShowServiceIds = arrayListOf<String>()
                    var filteredServices: List<UniformModel>? = null
                    val originSubs = fitModel.subCategoryModels
                    // Only the first sub-category is filtered and counted; the others pass through
                    // unchanged and record no IDs.
                    val subCat = originSubs?.getOrNull(0)
                    val subServices = subCat?.services
                    if (subServices != null) {
                        filteredServices = subServices.filter { service ->
                            if (currentShowServiceIds.size >= maxShowCount) {
                                true
                            } else if (allShowServiceIds.contains(service.getServiceId())) {
                                false
                            } else {
                                currentShowServiceIds.add(service.getServiceId())
                                true
                            }
                        }
                    }
                    Logger.i(
                        logTag,
                        "Before deduplication serviceSize = ${subCat?.services?.size}," +
                                "After deduplication size = ${filteredServices?.size}," +
                                "categoryName = ${fitModel.category.categoryName}"
                    )
                    var subs = originSubs?.mapIndexed { i, model ->
                        if (i == 0) {
                            // If the first sub-category had null services, it gets an empty list
                            // here.
                            model.copy(services = filteredServices ?: emptyList())
                        } else {
                            model
                        }
                    }
                    theScreenData = theScreenData.copy(subCategoryModels = subs)
                    val shouldArea = if (meetsDisplayRule(theScreenData)) currentShowServiceIds else emptyList()
                    theScreenData.showServiceIds = shouldArea
                    allShowServiceIds.addAll(shouldArea)
                }
            }
            // Models with another style reach this line unchanged, with showServiceIds untouched.
            result.add(theScreenData)
        }
        return@withContext result
    }

    /**
     * Delegates to the display filter of the active config; deduplicateData calls it both before
     * and after filtering.
     */
    fun meetsDisplayRule(model: ShelfCategoryServicesFitModel): Boolean {
        val filter = when (val config = strategy) {
            is EachPageConfig -> config.fitModelFilter
            is OverallConfig -> config.fitModelFilter
        }
        return filter(model)
    }

}
