package unnamed

import android.content.Context
import android.provider.Settings
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.RomUtils

/**
 * Last step of leaving parcel tracking, after every store is cleared: the same steps the express
 * ServiceControlManager takes when it exits.
 */
object AppExitHelper {

    fun exit(context: Context) {
        if (RomUtils.isRom8() || DeviceUtils.isLowMagicVersion()) {
            LogUtils.i("log_express->clearDataAndExit ServiceCenter does not need to change state")
        } else {
            Settings.Global.putInt(context.contentResolver, "express_has_bind", 0)
        }
        ExpressUtils.sendBroadcastToYoyo(context, null, "ExpressNotification")
    }
}
