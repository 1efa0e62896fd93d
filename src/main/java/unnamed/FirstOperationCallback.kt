/*
 * Callback for the first operation lookup. When the list is non-null and non-empty, it logs the
 * first entry and has the manager build a floating window from it.
 */
package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils

class FirstOperationCallback(
    private val  manager: FloatingWindowManager
) : (List<OperationInfo>?) -> Unit{
    override fun invoke(info: List<OperationInfo>?) {
        if (info != null && info.isNotEmpty()) {
            LogUtils.d( "FloatingWindowManager first getUseable ,tab = ${manager.tab} , operation = ${info[0]}")

            manager.buildFloatingWindow(info[0])
        }
    }
}
