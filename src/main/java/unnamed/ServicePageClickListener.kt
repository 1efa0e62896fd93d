/*
 * Click handler for the all-services page: it calls handleBackState when SearchViewModel reports
 * isSearchVisible and DoubleClickUtils does not flag a double click. Other clicks do nothing, and
 * a viewModel that is not a SearchViewModel throws.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

// 所有服务页面的点击监听器
class ServicePageClickListener(private val activity: AllServicePageActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            (activity.viewModel as SearchViewModel).isSearchVisible && !DoubleClickUtils.isDoubleClick(v) ->
                activity.handleBackState()
            else -> {}
        }

    }
}
