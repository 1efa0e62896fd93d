/*
 * Resolves GRS service addresses in two ways: through an initialised GrsClient, or from JSON files
 * read with GrsUtils.readJsonData. getSyncSdkUrl picks one of two singleton clients by app name.
 * getLocalAddress and getLocalJsonData parse a local file and look up a value inside it. The file
 * methods catch every exception and return an empty string, so a missing file, bad JSON and a
 * missing key all look the same to callers.
 */
package com.hihonor.servicecore.grs.impl

import android.content.Context
import com.hihonor.servicecore.grs.domain.reposity.GrsRepository
import com.hihonor.servicecore.grs.init.GrsInit
import com.hihonor.servicecore.grs.init.GrsVirtuallyInit
import com.hihonor.servicecore.grs.utils.GrsUtils
import com.hihonor.servicecore.utils.LogUtils
import org.json.JSONObject

class GrsRepositoryImpl : GrsRepository {
    /***
     * get  SyncSdk Url
     */
    override fun getSyncSdkUrl(appName: String, serviceName: String, root: String): String? {
        // This check only logs. It runs even when the virtual client is used below, and execution
        // continues either way.
        if (GrsInit.getInstance().getGrsInstance() == null) {
            LogUtils.e("%s GRSManager---------->getGrsInstance is null", "grs_log_console")
        }
        // Any appName containing "virtually", such as "demo_virtually", uses the GrsVirtuallyInit
        // client, and all others use GrsInit's. A null client yields null, not an exception, so
        // the matching initGrs must run first.
        return if (appName.contains("virtually")) {
            val grsInstance = GrsVirtuallyInit.getInstance().getGrsInstance()
            LogUtils.i(
                "%s load VIRTUALLY_NAME appName = " + appName + " serviceName=" + serviceName,
                "grs_log_console"
            )
            grsInstance?.synGetGrsUrl(serviceName, root)
        } else {
            val grsInstance = GrsInit.getInstance().getGrsInstance()
            LogUtils.i(
                "%s load application appName = " + appName + " serviceName=" + serviceName,
                "grs_log_console"
            )
            grsInstance?.synGetGrsUrl(serviceName, root)
        }
    }

    /**
     * get local Address.
     */
    override fun getLocalAddress(
        context: Context,
        serviceName: String,
        filePath: String?
    ): String {
        try {
            // A null or empty filePath keeps this default path. JSONObject.getString throws when
            // serviceName is absent, and the catch then makes the method return "".
            var localJsonPath = "hihonor/server_address.json"
            if (!filePath.isNullOrEmpty()) {
                localJsonPath = filePath
            }
            val localAddressJson = GrsUtils.readJsonData(context, localJsonPath)
            val jsonObject = JSONObject(localAddressJson)
            return jsonObject.getString(serviceName)
        } catch (e: Exception) {
            LogUtils.e(
                "%s GrsRepositoryImpl getLocalAddress exception:%s",
                "grs_log_console",
                e.message
            )
        }
        return ""
    }

    /**
     * Get address data from the JSON file.
     *
     * @param serviceName SERVICE_NAME
     * @param countryCode COUNTRY_CODE
     * @param root        ROOT_ENGINE
     * @return return the target address
     */
    override fun getLocalJsonData(
        context: Context,
        serviceName: String,
        countryCode: String,
        root: String,
        filePath: String?
    ): String {
        LogUtils.d("%s GrsManagerService---------->getLocalJsonData", "grs_log_console")
        // This stays null when no country group matches. No serving's countryGroup string can
        // equal null, so the method then returns "".
        var countryGroup: String? = null
        var localAddressJson = ""
        var localJsonPath = "grs_sdk_global_route_config.json"
        if (!filePath.isNullOrEmpty()) {
            localJsonPath = filePath
        }
        try {
            val localJson = GrsUtils.readJsonData(context, localJsonPath)
            val jsonObject = JSONObject(localJson)
            // The expected layout is services.<serviceName>.servings[], where each serving has
            // countryGroup and addresses.<root>, plus countryGroups.<key>.countries[]. Any missing
            // object or array throws, and the method returns "".
            val services = jsonObject.getJSONObject("services")
            val serviceNameJson = services.getJSONObject(serviceName)
            // An empty service object is only logged. The getJSONArray("servings") call below then
            // throws, and the method returns "".
            if (serviceNameJson?.length() == 0) {
                LogUtils.d("serviceName get data is null")
            }
            val countryGroups = jsonObject.getJSONObject("countryGroups")
            val servings = serviceNameJson.getJSONArray("servings")
            val keys = countryGroups.keys()
            while (keys.hasNext()) {
                val key: String = keys.next()
                val countriesJson = countryGroups.getJSONObject(key).getJSONArray("countries")
                val countries = countriesJson.toString()
                // This is a substring test on the array's JSON text: for example, ["CN","DE"]
                // becomes the string ["CN","DE"], which contains "DE". The first group found wins.
                if (countries.contains(countryCode)) {
                    countryGroup = key
                    break
                }
            }
            // The loop has no break, so when several servings share the matched group, the last
            // one's address is returned.
            for (i in 0 until servings.length()) {
                val serving = servings[i] as JSONObject
                if (serving.getString("countryGroup") == countryGroup) {
                    localAddressJson = serving.getJSONObject("addresses")
                        .getString(root)
                }
            }
            LogUtils.d(
                "%s local url is %s, countryCode is %s, root is %s",
                "grs_log_console",
                localAddressJson,
                countryCode,
                root
            )
        } catch (e: Exception) {
            LogUtils.d("%s local local url is failed,exception is :%s", "grs_log_console", e.message)
            return ""
        }
        return localAddressJson
    }

}
