/*
 * Reads the issue country code through GrsApp once and keeps it in one shared field for all
 * callers. Also reads an asset file into a string.
 */
package com.hihonor.servicecore.grs.utils

import android.content.Context
import com.hihonor.framework.network.grs.GrsApp
import com.hihonor.servicecore.utils.LogUtils
import java.io.IOException
import java.io.InputStreamReader

object GrsUtils {

    private var grsCountryCode = "UNKNOWN"

    /**
     * Get the issue country or region code, looked up once and then cached.
     */
    fun getGrsCountryCode(context: Context): String {
        // "UNKNOWN" marks the code as not yet loaded, so a lookup that itself returns "UNKNOWN" is
        // retried on the next call.
        if (grsCountryCode == "UNKNOWN") {
            grsCountryCode = GrsApp.getInstance().getIssueCountryCode(context)
        }
        return grsCountryCode
    }

    fun readJsonData(context: Context, name: String): String {
        var readJsonData = ""
        try {
            // use closes the reader even if readText throws, and an IOException leaves the empty
            // default as the result.
            InputStreamReader(context.assets.open(name)).use {
                readJsonData = it.readText()
            }
        } catch (e: IOException) {
            LogUtils.e(e)
        }
        return readJsonData

    }
}
