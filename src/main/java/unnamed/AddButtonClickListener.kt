package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard

/**
 * The subject card's add button: reports the click as for a card not yet installed, as the
 * kingkong card list's add button does (jumpToCardDetail opens the detail only when installed).
 */
class AddButtonClickListener(
    private val adapter: RecommendSubjectCardAdapter,
    private val serviceCard: ServiceCard
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.jumpToCardDetail(serviceCard, false)
    }
}
