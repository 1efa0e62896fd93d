package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.person.databinding.FragmentMineBinding

/**
 * Keeps the mine page's scroll content below its header. The content's top padding was set to
 * initialHeight plus the status bar; on the header's first real layout (height above 0), a
 * different height replaces initialHeight in that padding. The listener then removes itself, so
 * later header motion does not move the content.
 */
class MineHeaderLayoutListener(
    private val fragment: MineFragment,
    private val initialHeight: Float
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val height = bottom - top
        if (height <= 0) return
        v.removeOnLayoutChangeListener(this)
        if (height == initialHeight.toInt()) return
        val scroll = (fragment.binding as? FragmentMineBinding)?.nestedScroll ?: return
        scroll.setPaddingRelative(
            scroll.paddingStart,
            height + StatusBarUtils.getStatusBarHeight(),
            scroll.paddingEnd,
            scroll.paddingBottom
        )
    }
}
