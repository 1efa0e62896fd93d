/*
 * Handles a click on a recommended city-service card. It ignores the click when DoubleClickUtils
 * flags a double click. Otherwise it passes the subject, the card's frame layout and the shadow
 * layout's position to the adapter's card callback. It then reports exposure, even when that
 * callback is null.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCityServiceBinding
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout
import com.hihonor.servicecore.utils.DoubleClickUtils

class RecommendCityServiceClickListener(
    private val presenter: RecommendSubjectAdapter, private val subject: RecommendSubject,
    private val binding: ItemRecommendCityServiceBinding,
    private val shadowLayout: ExposureScaleShadowLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        presenter.cardClickListener?.invoke(
            subject, binding.recommendFrameLayout,
            shadowLayout.position
        )
        presenter.reportSubjectExposure(subject)
    }

}
