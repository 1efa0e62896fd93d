/*
 * Takes the use case from the view model's categoryManagerSource, runs one keyword search, and
 * walks the results in order. It copies each kept service into a new list. Each service starts out
 * excluded and is kept only when both the action check and the tag check pass.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecore.utils.AppUtils

/**
 * Searches fast apps by keyword and keeps the services that have a usable action and carry tags without the mini game tag.
 */
class FastAppSearchFilterCoroutine internal constructor(
    private val viewModel: FastAppSearchViewModel,
    private val keyword: String,
) {
    suspend fun run(): List<FastAppSearchService> {
        // The cast throws if categoryManagerSource holds null or anything other than a
        // FastAppSearchUseCase.
        val fastAppSearchUseCase = (viewModel.categoryManagerSource.value as FastAppSearchUseCase)
        val serviceList = fastAppSearchUseCase.searchFastApp(keyword)
        val filteredServices = ArrayList<FastAppSearchService>()
        for (searchService in serviceList) {
            var uninstall = true
            val fastService = searchService.convertFastApp()
            val actionList = fastService.actionlist
            val targetAction = actionList?.firstOrNull { target ->
                !(target.actionType == "2" || target.actionType == "4") || (AppUtils.isExistOfPackage(
                    target.pkgName, target.minVersionCode
                ) && ("hnnotepad://notepad-app.com/todo_new" != target.deepLink || viewModel.showEmptyState.value == true))
            }
            if (targetAction != null) {
                val tags = searchService.tags
                // Null tags are treated like tags containing the mini game tag, so such a service
                // is dropped.
                val tagsNotContainsMiniGame = tags != null && !tags.contains("serviceMiniGame")
                uninstall = !tagsNotContainsMiniGame
            }
            if (!uninstall) {
                filteredServices.add(searchService)
            }
        }
        return filteredServices
    }
}
