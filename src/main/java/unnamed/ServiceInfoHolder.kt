package unnamed

import android.content.Context

/**
 * Holds the HOS service-info provider: [ServiceInfoProvider.getName] answers the HOS uuid the
 * uuid tracker adds to its events, [ServiceInfoProvider.getIcon] refreshes it. No HOS service is
 * bound here, so there is no uuid (null) and nothing to refresh.
 */
object ServiceInfoHolder {
    @JvmField
    val serviceInfoLazy: Lazy<ServiceInfoProvider> = lazy {
        object : ServiceInfoProvider {
            override fun getName(context: Context): String? = null
            override fun getIcon(context: Context): UpdateResult? = null
        }
    }
}
