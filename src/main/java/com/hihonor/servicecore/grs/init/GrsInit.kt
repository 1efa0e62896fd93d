/*
 * Holds one process-wide GrsClient. initGrs builds it from the app name and the country that
 * GrsUtils reports, and getGrsInstance hands it out. getGrsInstance returns null before the first
 * initGrs call and after clearGrs, so initGrs must come first.
 */
package com.hihonor.servicecore.grs.init

import android.content.Context
import com.hihonor.framework.network.grs.GrsBaseInfo
import com.hihonor.framework.network.grs.GrsClient
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils

class GrsInit {
    private var grsClient: GrsClient? = null
    private var lastCountryName: String? = null

    /**
     * get Grs Instance
     */
    fun getGrsInstance(): GrsClient? {
        if (grsClient == null) {
            LogUtils.d("%s GrsInit getGrsInstance grsClient == null", "grs_log_console")
        }
        return grsClient
    }


    /**
     * init Grs
     *
     * @param appName app name
     */
    fun initGrs(context: Context, appName: String? = null) {
        val grsInfo = GrsBaseInfo(context)
        grsInfo.appName = appName
        grsInfo.serCountry = GrsUtils.getGrsCountryCode(context)
        // The client is reused while the country is unchanged. A different appName alone does not
        // rebuild it: a second call with a new appName but the same country keeps the first
        // client.
        if (grsClient == null || lastCountryName != grsInfo.serCountry) {
            lastCountryName = grsInfo.serCountry
            grsClient = GrsClient(context, grsInfo)
        }
    }

    fun clearGrs(context: Context, appName: String) {
        grsClient = null
        lastCountryName = null
        // This passes the default cache store name and appName to SPUtils.delete.
        // GrsLocalDataService reads that same store and key by default.
        SPUtils.delete(context, "grs_local_cache_sp", appName)
    }


    companion object {
        fun getInstance() = Helper.instance
    }

    object Helper {
        val instance = GrsInit()
    }
}
