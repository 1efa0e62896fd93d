/*
 * Resolves a release or test mode, stores the matching environment flavor and a fixed site in
 * preferences when the object first initializes, and loads the app id and key from that mode's
 * asset JSON into config. isConfigured stays false until loadConfig has read a non-blank id and a
 * non-empty key.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import org.json.JSONObject

object AdConfigLoader {

    private val adsdkMode: String by lazy(AdModeSupplier)
    /**
     * Only the exact mode "0" selects the test environment; an empty mode, as returned when SSL is
     * enabled, counts as release.
     */
    val isRelease: Boolean = (adsdkMode != "0")

    var config = Config()

    data class Config(
        val appId: String = "",
        val appKey: String = ""
    )

    fun isConfigured(): Boolean = config.appId.isNotBlank() && config.appKey.isNotEmpty()

    /**
     * Runs after isRelease is set, because property initializers above it execute first in
     * declaration order.
     */
    init {
        SPUtils.save(AppContext.getContext(),
            "honor_ad_pref",
            "key_flavor",
            if(isRelease) {
                "env_prod"
            } else {
                "env_uat"
            }
        )
        SPUtils.save(AppContext.getContext(), "honor_ad_pref", "key_site", "drcn")
    }

    fun loadConfig(context: Context) {
        // A missing asset or malformed JSON lands in the catch and leaves the previous config
        // unchanged; absent keys become empty strings via optString.
        try {
            val fileName = if(isRelease) {
                "honor_ad_config_release.json"
            } else {
                "honor_ad_config.json"
            }
            val inputStream = context.assets.open(fileName)
            val json = inputStream.use { it.reader().buffered().readText() }

            val jsonObj = JSONObject(json)
            val appId = jsonObj.optString("app_id")
            val appKey = jsonObj.optString("app_key")
            // Falls back to the raw key when decoding yields null.
            val realAppKey = TokenCodec.decode(appKey)?.text() ?: appKey
            config = Config(appId, realAppKey)
            LogUtils.d("key is empty : ${config.appKey.isEmpty()}")
        } catch (e: Exception) {
            LogUtils.e("read config failed.")
        }
    }

    object AdModeSupplier: () -> String {
        override fun invoke(): String {
            return if(!BuildConfigFlags.INSTANCE.isSslEnabled()) {
                // A non-empty system property is cached under mock_ams_file; when it is empty, the
                // cached value is used instead, and a null read yields an empty mode.
                var adMode = HonorFrameworkUtils.getSystemProperty("servicecenter.adsdk.mode", "") ?: ""
                if(adMode.isEmpty()) {
                    adMode = SPUtils.getString(
                        AppContext.getContext(),
                        "mock_ams_file",
                        "servicecenter.adsdk.mode",
                        ""
                    )?: return ""
                } else {
                    SPUtils.save(AppContext.getContext(), "mock_ams_file", "servicecenter.adsdk.mode", adMode)
                }
                adMode
            } else {
                ""
            }
        }
    }
}
