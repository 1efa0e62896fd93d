package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import com.hihonor.servicecore.utils.config.init as initGlobalConfig

/**
 * The app-wide context holder. The Application hands its context to the service-core global
 * config (`init` in com.hihonor.servicecore.utils.config), and every getter here answers that
 * context; [init] does the same for callers that set it themselves.
 */
@SuppressLint("StaticFieldLeak")
object AppContext {

    /** True when the app is built debuggable; set by [init]. */
    @JvmField
    var isDebug: Boolean = false

    /** True in the test environment, where account data is cleared key by key; tests set it. */
    @JvmField
    var isTestEnv: Boolean = false

    /** False blocks the HOS provider and AIDL calls ("net is not allow"); nothing in the app clears it. */
    @JvmField
    var isNetAllowed: Boolean = true

    @JvmStatic
    fun init(context: Context) {
        initGlobalConfig(context.applicationContext ?: context)
        isDebug = (context.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun getContext(): Context = serviceCoreGlobalContext

    @JvmStatic
    fun get(): Context = serviceCoreGlobalContext

    @JvmStatic
    fun context(): Context = serviceCoreGlobalContext

    @JvmStatic
    fun getGlobalContext(): Context = serviceCoreGlobalContext

    /** The context the hos manager part works with: the same app context. */
    @JvmStatic
    fun getHosGlobalContext(): Context = serviceCoreGlobalContext

    @JvmStatic
    fun getAppContext(): Context = serviceCoreGlobalContext.applicationContext ?: serviceCoreGlobalContext

    @JvmStatic
    fun appContext(): Context = getAppContext()

    @JvmStatic
    fun getApplicationContext(): Context = getAppContext()

    @JvmStatic
    fun getApplication(): Application = getAppContext() as Application

    /** The Application itself (it carries the app's DI container). */
    @JvmStatic
    fun getInstance(): Application = getApplication()

    @JvmStatic
    fun instance(): Application = getApplication()

    val context: Context
        @JvmName("contextValue") get() = serviceCoreGlobalContext

    val appContext: Context
        @JvmName("appContextValue") get() = getAppContext()

    val globalContext: Context
        @JvmName("globalContextValue") get() = serviceCoreGlobalContext

    val application: Application
        @JvmName("applicationValue") get() = getApplication()
}
