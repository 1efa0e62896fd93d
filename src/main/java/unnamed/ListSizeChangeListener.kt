package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity

/**
 * Size callback of KingKongListDetailAdapter's header picture: keeps the picture's laid-out size
 * as the activity's origin size, which scaleHeaderImage needs (0 x 0, sent when the header is
 * bound again, clears it).
 */
class ListSizeChangeListener(private val activity: KingKongListDetailActivity) : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        activity.originWidth = width
        activity.originHeight = height
    }
}
