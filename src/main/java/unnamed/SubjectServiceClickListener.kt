/*
 * Opens the detail of one ServiceCard from the recommended subject activity, passing the view
 * model's subjectId, and ignores clicks that DoubleClickUtils reports as a double click on that
 * view.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class SubjectServiceClickListener(
    private val activity: RecommendSubjectDetailActivity,
    private val serviceCard: ServiceCard
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick(v)) {
            activity.openServiceDetail(activity.viewModel.subjectId, serviceCard)
        }
    }
}
