/*
 * Handles a click on a subject service card, dispatching on type to one of two hosts. Type 0 casts
 * host to RecommendContentAdapter and passes the card to its item-click handler. Any other type
 * casts host to RecommendSubjectDetailActivity and opens the subject with the activity's current
 * card info. A host of the wrong class makes the cast throw.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class SubjectCardClickListener3(
    private val host: Any,
    private val serviceCard: ServiceCard,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val recommendContentAdapter = host as RecommendContentAdapter
                recommendContentAdapter.onItemClick(
                    listener = recommendContentAdapter.listener,
                    data = serviceCard
                )
            }
            else -> {
                val recommendSubjectDetailActivity = host as RecommendSubjectDetailActivity
                // Only the activity path filters out double clicks; the adapter path forwards
                // every click.
                if (!DoubleClickUtils.isDoubleClick(view)) {
                    recommendSubjectDetailActivity.openSubject(
                        serviceCardInfo = recommendSubjectDetailActivity.serviceCardInfo().data,
                        item = serviceCard
                    )
                }
            }
        }
    }
}
