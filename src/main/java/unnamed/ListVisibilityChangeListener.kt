package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity

/**
 * Header-picture callback of KingKongListDetailAdapter (true once the picture has loaded, false
 * when it failed): the list is shown either way and the toolbar is set for the current offset.
 */
class ListVisibilityChangeListener(private val activity: KingKongListDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isHeaderPictureVisible: Boolean) {
        val list = activity.getBinding().rvSubjectContent
        list.visibility = View.VISIBLE
        KingKongListDetailActivity.updateToolbarByScroll(activity, list.computeVerticalScrollOffset())
    }
}
