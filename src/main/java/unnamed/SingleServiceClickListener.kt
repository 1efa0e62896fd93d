/*
 * Handles a click on a recommended single-service item and ignores double clicks. Cards with
 * oneTouchAddType 1 or 2 go to the adapter's serviceClickListener, and all others, including a
 * null card, go to openServiceCard. After either branch, footerClickListener receives the
 * binding's shadow root.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceBinding
import com.hihonor.servicecore.utils.DoubleClickUtils

class SingleServiceClickListener(val serviceCard: ServiceCard,
                                 val listener: RecommendSubjectAdapter,
                                 val subject: RecommendSubject,
                                 val binding: ItemRecommendSingleServiceBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }

        if (serviceCard.card?.oneTouchAddType == 1 ||
            serviceCard.card?.oneTouchAddType == 2) {
            // If serviceClickListener is null, nothing happens for these cards, though the footer
            // callback still runs.
            listener.serviceClickListener?.invoke(serviceCard, subject)
        } else {
            listener.openServiceCard(subject, serviceCard)
        }

        listener.footerClickListener?.invoke(binding.exposureScaleShadowRoot)
    }
}
