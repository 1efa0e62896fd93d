/*
 * Coroutine body for the dialog's direct recall action. It recalls the app, reports the result,
 * shows a success or error toast with the app name, notifies the requester if there is one, logs,
 * and finishes the activity.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecenter.R
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.hosmananger.appinstall.activity.DialogActivity
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecallAppDirectlyLambda(
   private val activity: DialogActivity,
   private val callResult: CallResult,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      val context: Context = AppContext.appContext()
      val pkgName = activity.dataModel.pkgName
      // The recall runs on Dispatchers.IO, and the later steps resume on the calling coroutine's
      // context.
      val recalled = withContext(Dispatchers.IO) { RecallAppByPkg(context, pkgName).recallAppByPkg() }
      val dialogData = activity.dataModel
      // Tracking code "0" marks a successful recall and "1" a failed one.
      val message = if (recalled) {
         DialogTrackUtils.reportRecallEvent(dialogData, "0")
         val format = activity.resources.getString(R.string.recall_app_success)
         String.format(format, activity.dataModel.appName)
      } else {
         DialogTrackUtils.reportRecallEvent(dialogData, "1")
         val format = activity.resources.getString(R.string.recall_app_error)
         String.format(format, activity.dataModel.appName)
      }
      ToastUtils.showMessage(activity, message, 0)
      val requestCommand: RequestCommand? = activity.requestCommand
      if (requestCommand != null) {
         requestCommand.onRemoteResult("", callResult, activity.dataModel.mediaAppId ?: "")
      }
      val logMessage = "InstallDialogActivity-> recallAppDirectly name:" + activity.dataModel.appName +
         ", result:" + recalled
      LogUtils4.info("hos_manager_$logMessage")
      // Finishing comes last, so the dialog stays open until the toast, callback and log have been
      // issued.
      activity.finish()
   }
}
