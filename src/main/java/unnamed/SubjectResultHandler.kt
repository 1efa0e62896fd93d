package unnamed

import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch

/**
 * Shows the detail view model's state on the page: loading, the failure's notice (network -2,
 * no such subject -3, discontinued -1, unsupported type or nothing left -4, other -99) or, on
 * success, the subject and its content rows.
 */
class SubjectResultHandler(private val activity: RecommendSubjectDetailActivity) :
    (RecommendDetailViewModel.UiState) -> Unit {
    override fun invoke(state: RecommendDetailViewModel.UiState) {
        LogUtils.d("subject result %s", state)
        val binding = activity.binding
        when (state) {
            is RecommendDetailViewModel.UiState.Loading -> binding.noticeView.state = 1
            is RecommendDetailViewModel.UiState.Failure -> binding.noticeView.state = when (state.errorType) {
                -2 -> 2
                -3 -> 99
                -1 -> 100
                -4 -> 101
                else -> 5
            }
            is RecommendDetailViewModel.UiState.Success -> {
                binding.noticeView.state = 0
                binding.setSubject(activity.viewModel.requestedSubject)
                val subject = state.showingRecommendSubject ?: return
                activity.lifecycleScope.launch {
                    RecommendSetNewDataJob(activity.adapter, state.contentEntities, subject).setNewData()
                }
            }
        }
    }
}
