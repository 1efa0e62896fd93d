/*
 * Handles the close button of a floating window. A double click is only logged. Any other click
 * removes the window through the FloatingWindowManager. When operationInfo is present, it also
 * asks the operation repository to record the close for the current tab. In every non-double-click
 * case it reports a tracking event with code "3".
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.reddot.floatingWindow.CustomFloatingWindow
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FloatingCloseListener(private val presenter:FloatingWindowManager,private val operationInfo:OperationInfo?):CustomFloatingWindow.FloatCancelClickListener{
    override fun onClick(view: View?) {
        if(DoubleClickUtils.isDoubleClick(view)){
            LogUtils.d("FloatingWindowManager ${presenter.tab} float" + "Cancel isDoubleClick")

            return
        }

        presenter.removeFloatingWindow()
        LogUtils.d("FloatingWindowManager ${presenter.tab} close" + "button")
        val location = presenter.tab
        if (operationInfo != null) {
            // A missing id becomes an empty string, so the close is still recorded for the tab.
            val operationId = operationInfo.id ?: ""
            LogUtils.d("FloatingSDKManager closeFloatOperationInf $location")
            // The close is recorded only if both the operation module and its manager are
            // non-null. The work runs in a new scope on the repository's dispatcher, so onClick
            // does not wait for it.
            RedDotHelper.operationModule?.manager?.let { repository ->
                CoroutineScope(repository.dispatcherLazy.value).launch {
                    repository.closeFloatOperation(location, operationId)
                }
            }
        }
        FloatingSDKManager.trackFloatEvent(
            operationInfo,
            presenter.tabMap[presenter.tab],
            "3"
        )
    }

}
