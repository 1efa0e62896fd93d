/*
 * When a view is clicked, it opens the URL in a new task through startActivitySafely. Double
 * clicks and a null URL are ignored, and the click is reported to the activity before launch.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.startActivitySafely

class OpenUrlClickListener(val url: String?, val activity: KKMixedModuleActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick(view) || url == null) {
            return
        }
        activity.reportButtonClick("8")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        activity.startActivitySafely(intent)
    }
}
