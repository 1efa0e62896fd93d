/*
 * On click, opens the bound service card of the subject through the adapter. It then passes the
 * item's exposure shadow layout to the adapter's card click callback when one is set.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendMultiServiceBinding
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout
import com.hihonor.servicecore.utils.DoubleClickUtils

internal class ServiceCardClickListener5(
    private val owner: RecommendSubjectAdapter,
    private val subject: RecommendSubject,
    private val card: ServiceCard,
    private val binding: ItemRecommendMultiServiceBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = owner
        val subject = subject
        val card = card
        val binding = binding
        // A double click skips both the open and the callback.
        if (DoubleClickUtils.isDoubleClick()) return
        adapter.openServiceCard(subject, card)
        val listener = adapter.onCardClickListener
        if (listener != null) {
            // The callback receives the item's shadow root, not the clicked view.
            val exposureScaleShadowRoot: ExposureScaleShadowLayout = binding.exposureScaleShadowRoot
            listener.invoke(exposureScaleShadowRoot)
        }
    }
}
