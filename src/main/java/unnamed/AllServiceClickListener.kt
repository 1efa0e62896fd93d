/*
 * Handles taps on the all-service page: while search is visible and the tap is not judged a double
 * click, it runs the page's back handling.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class AllServiceClickListener(private val activity: AllServicePageActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if ((activity.viewModel as SearchViewModel).isSearchVisible && !DoubleClickUtils.isDoubleClick(v)) {
            activity.handleBackState()
        }
    }
}
