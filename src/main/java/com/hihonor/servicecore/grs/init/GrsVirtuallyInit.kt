/*
 * Keeps a second singleton GrsClient, separate from GrsInit's, which GrsRepositoryImpl uses for
 * app names containing "virtually". initGrs sets only the country, not an app name. It builds a
 * new client only when none exists or the country differs from the last call.
 */
package com.hihonor.servicecore.grs.init

import android.content.Context
import com.hihonor.framework.network.grs.GrsBaseInfo
import com.hihonor.framework.network.grs.GrsClient
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils

class GrsVirtuallyInit {
    private var grsVirtuallyClient: GrsClient? = null
    private var lastCountryName: String? = null

    /**
     * Returns null until initGrs has run, and again after clearGrs; it only logs in that case.
     */
    fun getGrsInstance(): GrsClient? {
        if (grsVirtuallyClient == null) {
            LogUtils.d("%s GrsInit getGrsInstance grsClient == null", "grs_log_console")
        }
        return grsVirtuallyClient
    }


    fun initGrs(context: Context) {
        val grsInfo = GrsBaseInfo(context)
        grsInfo.serCountry = GrsUtils.getGrsCountryCode(context)
        if (grsVirtuallyClient == null || lastCountryName != grsInfo.serCountry) {
            lastCountryName = grsInfo.serCountry
            grsVirtuallyClient = GrsClient(context, grsInfo)
        }
    }

    /**
     * Resetting both fields makes the next initGrs build a fresh client. The appName entry is also
     * removed from the same cache store that GrsInit.clearGrs uses.
     */
    fun clearGrs(context: Context, appName: String) {
        grsVirtuallyClient = null
        lastCountryName = null
        SPUtils.delete(context, "grs_local_cache_sp", appName)
    }

    companion object {
        fun getInstance() = Helper.instance
    }

    object Helper {
        val instance = GrsVirtuallyInit()
    }
}
