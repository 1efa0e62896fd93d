package unnamed

import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard

/**
 * Makes a subject card row focusable for screen readers and names it after its service.
 */
class AccessibilityCallback(
    private val holder: RecommendSubjectCardAdapter.CardViewHolder,
    private val serviceCard: ServiceCard
) : () -> Unit {
    override fun invoke() {
        holder.itemView.isFocusable = true
        holder.itemView.contentDescription = serviceCard.serviceName
    }
}
