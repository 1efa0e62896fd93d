package unnamed

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity

/**
 * Height of the all-service page's top bar: the search frame below it is padded by it.
 */
class HeightChangedListener(private val activity: AllServicePageActivity) : (Int) -> Unit {
    override fun invoke(height: Int) {
        if (activity.lastHeight == height) {
            return
        }
        activity.lastHeight = height
        val viewModel = activity.getViewModel()
        viewModel.topPadding = height
        viewModel.searchFragment?.setTopPadding(height)
    }
}
