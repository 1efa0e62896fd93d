/*
 * Handles a click on a recommended service card. Unless DoubleClickUtils reports a repeated click,
 * it asks the adapter to open the card for its subject and then notifies the adapter's footer
 * listener.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendMultiServiceBinding
import com.hihonor.servicecore.utils.DoubleClickUtils

class RecommendServiceClickListener(
    val host: RecommendSubjectAdapter,
    val subject: RecommendSubject,
    val card: ServiceCard,
    val binding: ItemRecommendMultiServiceBinding,
) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Unlike the home shelf listener, this check does not receive the clicked view.
            if (!DoubleClickUtils.isDoubleClick()) {
                host.openServiceCard(subject, card)
                // When no footer listener is set, nothing is notified; otherwise it receives the
                // binding's shadow root view.
                host.footerClickListener?.invoke(binding.exposureScaleShadowRoot)
            }
        }
    }
