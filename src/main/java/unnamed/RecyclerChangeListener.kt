package unnamed

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView

/**
 * The search frame's list was created: the all-service page records its exposure as it does the
 * service list's.
 */
class RecyclerChangeListener(private val activity: AllServicePageActivity) : (HwRecyclerView) -> Unit {
    override fun invoke(recyclerView: HwRecyclerView) {
        activity.searchScrollHelper = activity.exposureInfo?.createExposureHelper(recyclerView)
    }
}
