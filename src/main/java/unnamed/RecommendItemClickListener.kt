/*
 * Handles a click on a recommended subject card. It ignores clicks that DoubleClickUtils reports
 * as double clicks, otherwise it calls the adapter's optional onCardClick callback and then
 * reports the subject's exposure.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendMultiServiceBinding
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout
import com.hihonor.servicecore.utils.DoubleClickUtils

class RecommendItemClickListener(
    private val owner: RecommendSubjectAdapter,
    private val subject: RecommendSubject, private val binding: ItemRecommendMultiServiceBinding,
    private val shadowLayout: ExposureScaleShadowLayout
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
            // onCardClick may be null, and then nothing is invoked. Exposure is still reported
            // afterwards.
            owner.onCardClick?.invoke(subject, binding.recommendFrameLayout, shadowLayout.position)
            owner.reportSubjectExposure(subject)
        }
    }
}
