package unnamed

import android.content.ComponentName
import com.hihonor.express.interfaces.IEncryptionManager
import com.hihonor.express.interfaces.ITrackerManager
import retrofit2.Retrofit

/**
 * Settings the host hands to the express module (com.hihonor.express) in
 * ServiceCenterExpressApi.init (ExpressApiImpl.init): tracker, client id, Retrofit, encryption and
 * the optional flags; plus the widget provider components the host registers.
 */
object ExpressTrackerHolder {
    @JvmField
    var track: ITrackerManager? = null

    @JvmField
    var clientId: String? = null

    @JvmField
    var retrofit: Retrofit? = null

    @JvmField
    var encryption: IEncryptionManager? = null

    @JvmField
    var isOnlyUserGoogle: Boolean = false

    @JvmField
    var isSupportRealTimeBlur: Boolean = false

    @JvmField
    var isDebug: Boolean = false

    @JvmField
    var hideAbout: Boolean = false

    @JvmField
    var hidePhoneTips: Boolean = false

    /** "bigger" / "normal" widget provider components put by the host. */
    @JvmField
    val providerComponentNames: HashMap<String, ComponentName> = HashMap()

    val trackerManager: ITrackerManager? get() = track
    val tracker: ITrackerManager? get() = track
    val encryptionManager: IEncryptionManager? get() = encryption
    val isSupportBlur: Boolean get() = isSupportRealTimeBlur
    val widgetComponents: HashMap<String, ComponentName> get() = providerComponentNames

    /** The express widgets' manager, over the card data control. */
    @JvmStatic
    val widgetManager: ExpressWidgetManager by lazy { ExpressWidgetManager(ServiceControlManager.provider.getInstance()) }
    val expressWidgetManager: ExpressWidgetManager get() = widgetManager
}

/** The host's encryption manager (null before init). */
fun getEncryptionManager(): IEncryptionManager? = ExpressTrackerHolder.encryption
