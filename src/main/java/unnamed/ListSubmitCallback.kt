package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity

/**
 * Posted by KingKongListDetailActivity once its list is set up: runs the scroll listener with
 * zero deltas so the toolbar matches the list's current position. [kind] is the caller's tag.
 */
class ListSubmitCallback(private val activity: KingKongListDetailActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.scrollListener.onScrolled(activity.getBinding().rvSubjectContent, 0, 0)
    }
}
