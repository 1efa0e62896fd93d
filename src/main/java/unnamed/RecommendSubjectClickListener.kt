/*
 * Forwards a click on a recommended single-service card to the adapter's optional card click
 * callback, passing the subject, its frame layout and the layout's position. It then reports the
 * subject's exposure through the adapter.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceBinding
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout
import com.hihonor.servicecore.utils.DoubleClickUtils

class RecommendSubjectClickListener(
    val recommAdapter: RecommendSubjectAdapter,
    val recommendSubject: RecommendSubject,
    val vBinding: ItemRecommendSingleServiceBinding,
    val singleLayout: ExposureScaleShadowLayout): View.OnClickListener {
    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before either step runs. If cardClickListener is null, the
        // invoke is skipped but the exposure is still reported.
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        recommAdapter.cardClickListener?.invoke(
            recommendSubject,
            vBinding.recommendFrameLayout,
            singleLayout.position
        )
        recommAdapter.reportSubjectExposure(recommendSubject)
    }
}
