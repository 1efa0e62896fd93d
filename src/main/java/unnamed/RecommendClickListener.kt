/*
 * Handles clicks on a recommend list item: when DoubleClickUtils flags a double click nothing
 * happens, otherwise the subject goes to the adapter's click callback and its exposure is
 * reported.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendServiceListBinding
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * 推荐列表条目的点击事件，回调点击并上报
 */
class RecommendClickListener(
    private val holder: RecommendSubjectAdapter,
    private val subject: RecommendSubject,
    private val binding: ItemRecommendServiceListBinding,
    private val shadowLayout: ExposureScaleShadowLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
            // The callback is nullable, so with none set only the exposure report below runs; the
            // binding's frame layout and the shadow layout's position are passed along with the
            // subject.
            holder.cardClickListener?.invoke(
                subject,
                binding.recommendFrameLayout,
                shadowLayout.position
            )

            holder.reportSubjectExposure(subject)

        }
    }
}
