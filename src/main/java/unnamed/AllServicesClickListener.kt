/*
 * Handles a click that opens the service center's all-services page. It ignores rapid repeat
 * clicks and returns early when the fragment has no activity. The explicit new-task intent gets
 * from_tag and from_id extras, chosen by whether the fragment's pager is on its rank tab. After
 * starting it, a tracking event is sent.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.startActivitySafely

class AllServicesClickListener(val fragment: CardServiceFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }

        val currentContextHost = fragment.activity ?: return

        val fromTag: String
        val fromId: String

        val cn = ComponentName(
            "com.hihonor.servicecenter",
            "com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity"
        )
        val intent = Intent().apply {
            component = cn
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            if (fragment.viewPager?.currentItem == fragment.rankTabIndex) {
                fromTag = "card_rank_page"
                fromId = "SA6"
            } else {
                fromTag = "card_choice_page"
                fromId = "SA5"
            }
            putExtra("from_tag", fromTag)
            putExtra("from_id", fromId)
        }

        // With no context, nothing is started, but the tracking event below is still sent.
        fragment.context?.apply {
            startActivitySafely(intent)
        }

        val params = linkedMapOf<String, String>()
        params["tp_id"] = "S00"
        params["tp_name"] = "main_page"
        params["btn_name"] = "all_services"
        TrackManagerImpl.instance.trackEvent(0, "880601118", params)
    }
}
