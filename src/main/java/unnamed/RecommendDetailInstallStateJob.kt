/*
 * Re-filters the requested recommendation subject after a package's install state changes, then
 * pushes the result into the view model's UI state. Each stage can stop early with a log: no
 * requested subject, subject not in effect, the package needing no filtering, every service
 * filtered out, or no content entities built. Both filtering steps run on AppConstants.dispatcher,
 * and the view model updates happen back in the caller's context.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class RecommendDetailInstallStateJob(
    private val viewModel: RecommendDetailViewModel,
    private val packageName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requestedSubject = viewModel.requestedSubject
        if (requestedSubject == null) {
            LogUtils.i("handleAppInstallStateChangedEvent originalRecommendSubject is null")
            return
        }
        if (!requestedSubject.isEffect()) {
            LogUtils.i("subject not effect")
            return
        }
        // 判断是否需要过滤
        val needFilter = withContext(AppConstants.dispatcher) {
            PackageFilterCoroutine(
                packageName,
                viewModel
            )()
        }
        if (!needFilter) {
            LogUtils.i("subject not needed filter")
            return
        }
        // 执行过滤
        val newSubject = withContext(AppConstants.dispatcher) {
            (FilterSubjectCoroutine(requestedSubject, viewModel, null) as suspend CoroutineScope.() -> RecommendSubject?)()
        }
        // 全过了 所以不能显示
        if (newSubject == null) {
            LogUtils.i("subject service all filtered,not needed changed ui")
            return
        }
        // This is set before the entities are built. It therefore holds the filtered subject even
        // if the entity list comes back empty and the UI is left unchanged.
        viewModel.showingRecommendSubject = newSubject
        // 组装专题内容列表数据
        val newContentEntities = viewModel.buildContentEntities(newSubject)
        if (newContentEntities.isEmpty()) {
            LogUtils.i("subject service all filtered,not needed changed ui")
            return
        }
        viewModel.contentEntities = newContentEntities
        // The Success state reads showingRecommendSubject, which at this point is newSubject.
        viewModel.uiState.setValue(
            RecommendDetailViewModel.UiState.Success(
                newContentEntities,
                viewModel.showingRecommendSubject
            )
        )
    }
}
