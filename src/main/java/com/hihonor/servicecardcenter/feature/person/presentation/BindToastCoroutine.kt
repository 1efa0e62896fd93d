/*
 * Shows a short toast with a message chosen by type: 1 uses the network-error string, 2 the bind
 * server-error string, 3 the unbind server-error string.
 */
package com.hihonor.servicecardcenter.feature.person.presentation

import android.widget.Toast
import com.hihonor.servicecenter.feature_person.R
import unnamed.AppContext as ContextUtils
import com.hihonor.servicecore.utils.ToastUtils

internal fun BindToastCoroutine(type: Int) {
    val context = ContextUtils.getContext()
    // Any other type gives an empty message, which is still passed to ToastUtils.
    val msg = when (type) {
        1 -> {
            context.getString(R.string.account_bind_toast_about_network_error)
        }
        2 -> {
            context.getString(R.string.account_bind_toast_about_server_error)
        }
        3 -> {
            context.getString(R.string.account_unbind_toast_about_server_error)
        }

        else -> ""
    }
    ToastUtils.showMessage(
        context,
        msg,
        Toast.LENGTH_SHORT
    )
}
