/*
 * Anchors the badge text view to the client icon's top-end corner, pulls it left by half its own
 * width and slightly upward, then shows it.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongClientshowItemBinding
import com.hihonor.servicecenter.feature_kingkong.R

class BadgeLayoutRunnable(
    private val binding: KingkongClientshowItemBinding
) : Runnable {
    override fun run() {
        with(binding) {
            // The width is read when run() executes, so before layout it is 0 and the badge gets
            // no horizontal shift.
            val contentWidth = tvTextBadge.width
            val layoutParams = tvTextBadge.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.apply {
                startToEnd = R.id.iv_kk_client_icon
                topToTop = R.id.iv_kk_client_icon
                // Half the badge width as a negative start margin centres it on the icon's end
                // edge, e.g. width 40 px gives marginStart -20.
                marginStart = - contentWidth / 2
                topMargin = -tvTextBadge.context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_2_dip)
            }
            // Reassigning layoutParams applies the changed constraints.
            tvTextBadge.layoutParams = layoutParams
            tvTextBadge.visibility = View.VISIBLE
        }
    }
}
