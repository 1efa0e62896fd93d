package unnamed

import android.app.Activity
import android.view.View

/**
 * Link clicks of the download dialog's tips row: kind 2 opens the app's privacy page, kind 1 its
 * introduction page, each in a browser after reporting the click.
 */
class PrivacyClickListener(private val recallInfo: DialogRecallInfo?, private val context: Activity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val url = if (kind == 2) recallInfo?.privacyPageUrl else recallInfo?.introUrl
        if (recallInfo != null) {
            DialogTrackUtils.reportDialogActionEvent(recallInfo, if (kind == 2) "2" else "3")
        }
        if (HmAppPermissionUtils.isHttpUrl(url)) {
            try {
                OpenUrlAction(url, context).invoke()
            } catch (e: Exception) {
                LogUtils4.error(e, "toDoActionSafely->%s->", "startUrlActivitySafely")
            }
        }
    }
}
