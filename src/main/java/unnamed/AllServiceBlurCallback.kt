package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack

/**
 * Blur callback of the all-service page: with top blur on, the top bar turns transparent so the
 * blur shows through; with it off, the background captured at construction comes back.
 */
class AllServiceBlurCallback(
    private val activity: AllServicePageActivity,
    private val background: Drawable?
) : HnBlurCallBack {
    override fun topBlurEnabled() {
        activity.getBinding().lpTopView.background = ColorDrawable(0)
    }

    override fun topBlurDisabled() {
        activity.getBinding().lpTopView.background = background
    }

    override fun bottomBlurEnabled() {}

    override fun bottomBlurDisabled() {}
}
