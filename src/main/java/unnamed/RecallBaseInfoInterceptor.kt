/*
 * Hooks into every OkHttp request to start background refreshes of recall rules and remote client
 * config. Both refreshes launch in new IO-dispatcher scopes that are never awaited, so the request
 * proceeds unchanged at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.LogUtils4 as LogUtils

class RecallBaseInfoInterceptor : Interceptor {

    @Volatile
    private var configFetched: Boolean = false

    private val recallService by lazy {
        RuleGetter()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        LogUtils.log("hos_manager_" + "RecallConfigInterceptor intercept")

        val request = chain.request()
        val url = request.url.toUrl().toString()

        // Skipping the widget-list URL, this launches a rule update for every other request, not
        // just once.
        if (!url.contains("sms/v1/cardRule/widget/list")) {
            CoroutineScope(Dispatchers.IO).launch {
                recallService.updateRuleInfo()
            }
        }
        // Fetch client config once, but not while the config request itself passes through
        if (!url.contains("sor/v1/clientconfig/list") && synchronized(this) { !configFetched.also { configFetched = true } }) {
            CoroutineScope(Dispatchers.IO).launch {
                HosConfigManager.getRemoteConfig()
            }
        }

        return chain.proceed(request)
    }


}
