/*
 * Shows the network-error toast when invoked, for example as a login-state listener.
 */
package com.hihonor.express.utils

import android.widget.Toast
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.ToastUtils
import unnamed.AccountTypeManager
import unnamed.AppContext.globalContext

object NetErrorToastCallback: Function1<Any?, Unit> {

    /**
     * The toast is skipped only when the argument is true and the age group is 4. A null or
     * non-Boolean argument makes the cast throw.
     */
    override operator fun invoke(it: Any?) {
        // 年龄分组为 4 时不提示网络错误
        if ((it as Boolean) && AccountTypeManager.resolveAgeGroup(false) == 4) {
            return
        }
        ToastUtils.showMessage(globalContext, globalContext.getString(R.string.express_toast_net_error_content), Toast.LENGTH_SHORT)
    }
}
