package unnamed

import android.os.Build
import com.hihonor.servicecore.utils.AppUtils

/** Device and app names sent with every tracking event. */
val DEVICE_NAME: String get() = Build.MODEL ?: ""
val SYSTEM_VERSION: String get() = Build.VERSION.RELEASE ?: ""
const val APP_NAME = "servicecenter"
val APP_VERSION: String get() = AppUtils.APP_VERSION_NAME
