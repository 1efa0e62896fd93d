/*
 * Loads five string fields from the bundled asset sensinfo/sensinfo.json and exposes them through
 * a singleton built on first access to SensInfo.sensInfo. The init block reads the asset through
 * the global context, so that context must be set before first access. If the asset cannot be read
 * or a key is absent, the remaining fields keep their empty defaults.
 */
package com.hihonor.servicecore.utils

import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

class SensInfo private constructor() {

    var domain: String = ""
    var tag: String = ""
    var modulename: String = ""
    var keyword: String = ""
    var procname: String = ""

    init {
        val senInfoJSON = readJsonData("sensinfo/sensinfo.json")
        // Fields assigned before a missing key keep the values already set, because getString
        // throws at the first key it cannot find.
        try {
            val jsonObject = JSONObject(senInfoJSON)
            this.domain = jsonObject.getString("domain")
            this.tag = jsonObject.getString("tag")
            this.modulename = jsonObject.getString("modulename")
            this.keyword = jsonObject.getString("keyword")
            this.procname = jsonObject.getString("procname")
        } catch (e: JSONException) {
            LogUtils.e("sensinfo json analyse failed! ${e.message}")
        }
    }

    private fun readJsonData(path: String): String {
        var result = ""
        try {
            InputStreamReader(serviceCoreGlobalContext.assets.open(path)).use { isReader ->
                result = isReader.readText()
            }
        } catch (e: IOException) {
            LogUtils.e(e)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return result
    }

    companion object {
        val sensInfo: SensInfo
            get() = Helper.instance
    }

    /**
     * The JVM initializes Helper once, on first use, so SensInfo() runs at most once per class
     * loader.
     */
    object Helper {
        val instance = SensInfo()
    }
}
