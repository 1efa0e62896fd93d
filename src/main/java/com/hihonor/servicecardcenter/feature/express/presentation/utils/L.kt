/*
 * Logging facade for the express feature: every level prefixes the message with "log_express->"
 * and passes the varargs unchanged to LogUtils.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.utils

import com.hihonor.servicecore.utils.LogUtils

object L {
    private const val EXPRESS_TAG = "log_express"

    /**
     * A null message is rendered as the text "null" after the arrow by string templating.
     */
    private fun logMessage(message: String?): String {
        return "$EXPRESS_TAG->$message"
    }

    fun i(message: String?, vararg args: Any?) {
        LogUtils.i(logMessage(message), *args)
    }

    fun e(message: String?, vararg args: Any?) {
        LogUtils.e(logMessage(message), *args)
    }

    fun d(message: String?, vararg args: Any?) {
        LogUtils.d(logMessage(message), *args)
    }
}
