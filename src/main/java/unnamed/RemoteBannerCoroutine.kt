/*
 * Loads remote banners through the manager's use case and logs the outcome. Then, in a fresh
 * default scope, it reports true on success or false on error to the optional callback and
 * dismisses loading.
 */
package unnamed

import kotlinx.coroutines.launch
import unnamed.SystemUtils2 as SystemUtils

internal class RemoteBannerCoroutine(private val manager: BannerManager, private val onResult: ((Boolean) -> Unit)?) {
    suspend fun run() {
        val res = manager.bannerUseCase.loadRemoteBanners()
        when (res) {
            is BannerResult.Success -> {
                manager.logBanner(res.banners, manager.logTag, "remote banner success")
                SystemUtils.createDefaultScope().launch {
                    onResult?.invoke(true)
                    manager.dismissLoading()
                }
            }

            is BannerResult.Error -> {
                // The error is logged with an empty banner list.
                manager.logBanner(emptyList(), manager.logTag, "remote banner error")
                SystemUtils.createDefaultScope().launch {
                    onResult?.invoke(false)
                    manager.dismissLoading()
                }
            }
        }
    }
}
