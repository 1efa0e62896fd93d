package unnamed

import androidx.lifecycle.Observer

/**
 * Hands each state of the subject detail page's view model to its handler.
 */
class SubjectResultObserver(private val handler: (RecommendDetailViewModel.UiState) -> Unit) :
    Observer<RecommendDetailViewModel.UiState> {
    override fun onChanged(value: RecommendDetailViewModel.UiState) {
        handler(value)
    }
}
