package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hihonor.hosmananger.appinstall.activity.WebActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The install page's "open" buttons: in recall mode (proPurpose "0") the preloaded app is
 * restored the way the recall dialog restores it (RecallAppByPkg, recall event "0"/"1", toast);
 * otherwise the installed app is started by its launch intent. The page then closes.
 */
class WebAppOpenClickListener(private val activity: WebActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val dataModel = activity.dataModel
        val pkgName = dataModel.pkgName ?: return
        if (dataModel.proPurpose == "0") {
            activity.lifecycleScope.launch {
                val recalled = withContext(Dispatchers.IO) { RecallAppByPkg(activity.applicationContext, pkgName).recallAppByPkg() }
                DialogTrackUtils.reportRecallEvent(dataModel, if (recalled) "0" else "1")
                val format = activity.resources.getString(if (recalled) R.string.recall_app_success else R.string.recall_app_error)
                ToastUtils.showMessage(activity, String.format(format, dataModel.appName), 0)
                activity.finish()
            }
        } else {
            val launch: Intent? = activity.packageManager.getLaunchIntentForPackage(pkgName)
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(launch)
            } else {
                LogUtils4.info("hos_manager_Hm_down_recall WebActivity-> open: no launch intent for $pkgName")
            }
            activity.finish()
        }
    }
}
