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
      val pkgName = activity.dialogData.pkgName
      // The recall runs on the IO dispatcher, then resumes in the caller's context for the toast
      // and finish.
      val recalled = withContext(Dispatchers.IO, RecallAppTask(context, pkgName, null))
      val dialogData = activity.dialogData
      val message = if (recalled) {
         // The result tracked is "0" for success and "1" for failure.
         DialogTrackUtils.trackRecallResult(dialogData, "0")
         val format = activity.resources.getString(R.string.recall_app_success)
         String.format(format, activity.dialogData.appName)
      } else {
         DialogTrackUtils.trackRecallResult(dialogData, "1")
         val format = activity.resources.getString(R.string.recall_app_error)
         String.format(format, activity.dialogData.appName)
      }
      ToastUtils.showMessage(activity, message, 0)
      val requestCommand: RequestCommand? = activity.requestCommand
      if (requestCommand != null) {
         // The remote caller is answered whether or not the recall succeeded, and missing callback
         // data is sent as an empty string.
         requestCommand.onRemoteResult("", callResult, activity.dialogData.callbackData ?: "")
      }
      val logMessage = "InstallDialogActivity-> recallAppDirectly name:" + activity.dialogData.appName +
         ", result:" + recalled
      LogUtils4.info("hos_manager_$logMessage")
      // The dialog closes only after the toast and callback.
      activity.finish()
   }
}
