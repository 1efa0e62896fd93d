/*
 * Resolves service URLs through a GRS client and falls back to a bundled JSON route config. It
 * also works out the device country code from system properties and telephony. getSdkUrl queries
 * asynchronously for the issue country, and on failure or an empty answer calls getLocalJsonData.
 * getLocalJsonData maps the country to a country group, then picks that group's address under
 * root. Dependencies come from the application context's DI container.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.grs.presentation

import android.content.Context
import android.telephony.TelephonyManager
import com.hihonor.framework.common.SystemPropUtils
import com.hihonor.framework.network.grs.GrsBaseInfo
import com.hihonor.framework.network.grs.GrsClient
import com.hihonor.framework.network.grs.IQueryUrlCallBack
import com.hihonor.servicecardcenter.contract.grs.IGrsControl
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import java.util.Locale
import org.json.JSONObject
import org.kodein.type.TypeReference
import org.kodein.di.InstanceOrNull
import org.kodein.type.typeToken
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import com.hihonor.framework.network.grs.GrsApp
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.DefaultKeyHolder
import com.hihonor.servicecore.grs.utils.GrsUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.type.TypeToken

class GrsManager : IGrsControl,DIAware {

    /**
     * The application context must implement DIAware, or this cast throws on first access.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }

    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    /**
     * Yields null when IPrivacyProtocol is not bound, but getCountryCode dereferences it with !!,
     * so that path then throws.
     */
    private val privacyCtrl: IPrivacyProtocol? by InstanceOrNull(
        typeToken(object: TypeReference<IPrivacyProtocol>(){}.superType) as TypeToken<IPrivacyProtocol>, null)


    override fun getLocalAddress(serviceName: String): String {
        // getString throws when serviceName is absent, because this flat map has no fallback.
        return JSONObject(GrsUtils.readJsonData(AppContext.getContext(), "hihonor/server_address.json")).getString(serviceName)
    }

    override fun getLocalJsonData(
        serviceName: String,
        countryCode: String,
        root: String,
    ):String {
        // The whole bundled file is re-read and parsed on each call. getJSONObject throws if
        // "services" or serviceName is missing, so an empty service object only gets logged before
        // getJSONArray("servings") throws.
        val jsonObjects = JSONObject(GrsUtils.readJsonData(AppContext.getContext(), "hihonor_servicecenter_grs_sdk_global_route_config.json"))
        val jsonObjectServices = jsonObjects.getJSONObject("services")
        val jsonObject = jsonObjectServices.getJSONObject(serviceName)
        jsonObject.run {
            if (this.length() == 0) {
                LogUtils.i( "serviceName get data is null")
            }
        }
        var countryGroups : String?= null
        jsonObjects.getJSONObject("countryGroups").run {
            val servings = jsonObject.getJSONArray("servings")
            // Takes the first group, in key order, whose countries array text contains
            // countryCode. This is a substring match on the JSON text, e.g. "CN" matches
            // ["CN","HK"]. With no match, countryGroups stays null and no serving is chosen.
            val iterator = keys()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val country = this.getJSONObject(next).getJSONArray("countries")
                if (country.toString().contains(countryCode)) {
                    countryGroups = next
                    break
                }else {
                    LogUtils.i("local json data: %s", root)
                }
            }

            // Starts empty, so an unmatched group returns "". The loop never stops early, so the
            // last matching serving wins: servings [A(group1), B(group1)] gives B's address.
            var result:String? = ""
            if (servings.length() > 0) {
                var i = 0
                // The length check guards this do-while, since servings[0] would throw on an empty
                // array.
                do {
                    val zone = servings[i++] as JSONObject
                    if (zone.getString("countryGroup") == countryGroups) {
                        try {
                            // A missing "addresses" object or root key is logged and skipped,
                            // which keeps any earlier result.
                            result = (servings[i - 1] as JSONObject).getJSONObject("addresses").getString(root)
                        } catch (e: Exception) {
                            LogUtils.i("local json data: %s", e.message)

                        }
                    }
                } while (i < servings.length())
            }
            LogUtils.i("local url is %s, countryCode is %s,root is %s", result, countryCode, root)
            return result as String
        }
    }

    override fun getSdkUrl(
        serviceName: String,
        root: String,
        callback: (key: String, value: String, error: String) -> Unit,
    ) {
        // Names the app "servicecenter" and sets the issue country as the serving country for the
        // remote query.
        val config = GrsBaseInfo(AppContext.getContext())
        config.setAppName("servicecenter")
        config.setSerCountry(GrsApp.getInstance().getIssueCountryCode(AppContext.getContext()))
        config.serCountry
        val client = GrsClient(AppContext.getContext(), config)
        client.run {
            // Each outcome invokes callback with serviceName, root and the resolved URL as its
            // three arguments.
            client.ayncGetGrsUrl(serviceName, root, object: IQueryUrlCallBack {

                override fun onCallBackSuccess(grsUrl: String?) {
                    // A null or empty URL falls back to the bundled config for the GrsApp.getInstance().getIssueCountryCode(AppContext.getContext())
                    // country.
                    if (grsUrl.isNullOrEmpty()){
                        // getLocalJsonData runs again for the log line below, re-reading the file.
                        callback(serviceName,root,getLocalJsonData(serviceName, GrsApp.getInstance().getIssueCountryCode(AppContext.getContext()), root))
                        LogUtils.d("GrsManager---------->get local onCallBackSuccess:%s",
                            getLocalJsonData(serviceName, GrsApp.getInstance().getIssueCountryCode(AppContext.getContext()), root))
                    }else {
                        callback(serviceName,root,grsUrl)
                        LogUtils.d("grsUrl getSdkUrl onCallBackSuccess:%s", grsUrl.toString())
                    }
                }

                // errorCode is only logged, so the caller gets the local fallback and cannot tell
                // it apart from a remote answer.
                override fun onCallBackFail(errorCode: Int) {
                    callback(serviceName,root,getLocalJsonData(serviceName, GrsApp.getInstance().getIssueCountryCode(AppContext.getContext()), root))
                    LogUtils.d("grsUrl getSdkUrl onCallBackFail:%s", errorCode)
                }

            })
        }
    }


    private fun checkCodeLength(countryCode : String ?) : Boolean {
        // A null code compares null with 2 and yields false.
        return countryCode?.length == 2
    }

    // Returns the upper-cased country code and the name of the source it came from.
    fun getCountryCode(): Array<String?> {
        // Only a vendor value of "eu" or "la" triggers the telephony lookup. Any other value,
        // including empty, is returned as VENDOR_COUNTRY.
        var countryCode : String? = SystemPropUtils.getProperty("get", "ro.hw.country", "android.os.SystemProperties", "")
        var countryCodeType = "UNKNOWN"
        if (countryCode.equals("eu", true) || countryCode.equals("la", true)) {
            val telephonyManager = AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var foundType = "UNKNOWN"
            // The network ISO is used only when sign status is true and the phone type is not 2
            // (CDMA). checkCodeLength here tests the two-letter vendor value, so it always passes.
            if (privacyCtrl?.querySignStatus()!! && telephonyManager.phoneType != 2 && checkCodeLength(countryCode)) {
                countryCode = telephonyManager.networkCountryIso
                foundType = "NETWORK_COUNTRY"
            }
            // This runs when no valid network code was found above, falling back to the SIM
            // country.
            if (foundType != "NETWORK_COUNTRY" || !checkCodeLength(countryCode)) {
                countryCode = telephonyManager.simCountryIso
                foundType = "SIM_COUNTRY"
            }
            if (!checkCodeLength(countryCode)) {
                // The locale region is accepted only when it equals "cn"; any other region clears
                // the code.
                countryCode = SystemPropUtils.getProperty("get", "ro.product.locale.region", "android.os.SystemProperties", "")
                if (countryCode.equals("cn", true)) {
                    foundType = "LOCALE_INFO"
                } else {
                    countryCode = null
                }
            }
            // For example, vendor "eu" plus SIM "fr" returns ["FR","SIM_COUNTRY"], and no valid
            // source returns [null,"UNKNOWN"].
            if (checkCodeLength(countryCode)) {
                countryCodeType = foundType
            } else {
                // A null here is returned as the country code.
                countryCode = null
            }
        } else {
            countryCodeType = "VENDOR_COUNTRY"
        }
        return arrayOf(countryCode?.uppercase(Locale.ENGLISH), countryCodeType)

    }

}
