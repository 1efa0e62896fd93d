/*
 * Handles a tap on a floating window image. Double taps are dropped. Otherwise the operation's
 * deeplink opens as an ACTION_VIEW intent limited to one package, and the click and tracking event
 * are then reported through FloatingSDKManager under the manager's current tab.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.hihonor.servicecardcenter.reddot.floatingWindow.CustomFloatingWindow
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.startActivitySafely

class FloatingWindowClickListener(
    val manager: FloatingWindowManager,
    val operationInfo: OperationInfo
) : CustomFloatingWindow.FloatImageClickListener {

    override fun onClick(view: View?) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            LogUtils.d("FloatingWindowManager " + manager.tab + " floatImage isDoubleClick")
            return
        }
        // An exception from any step is only logged. Reporting follows the launch, so a throw
        // before it skips clickOperation and trackFloatEvent.
        runCatching {
            val dp = operationInfo.activityInfo?.activityContent?.deeplink
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dp))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // setPackage restricts resolution to that package, so other apps cannot handle the
            // deeplink.
            intent.setPackage("com.hihonor.servicecenter")
            manager.activity.startActivitySafely(intent)
            LogUtils.d("FloatingWindowManager " + manager.tab + " click image, DP = $dp")
            FloatingSDKManager.clickOperation(manager.tab, operationInfo)
            FloatingSDKManager.trackFloatEvent(
                operationInfo, manager.tabMap[manager.tab], "1"
            )
        }.onFailure { t ->
            LogUtils.e("FloatingWindowManager " + manager.tab + " Start floatingWindow deeplink failed " + t.message)
        }
    }
}
