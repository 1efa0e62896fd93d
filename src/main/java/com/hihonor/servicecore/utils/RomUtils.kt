/*
 * Turns on a launcher activity component when DeviceUtils.magicApiLevel is at or above
 * ROM_LEVER_8. enableServiceCenterLauncher checks isRom8 and passes fixed package and class names
 * to enableLauncher. enableLauncher changes the component's state only when it is not already
 * explicitly enabled.
 */
package com.hihonor.servicecore.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object RomUtils {

    private const val ENABLE_PACKAGE_SERVICE_CENTER = "com.hihonor.servicecenter"
    private const val ENABLE_CLASS_SERVICE_CENTER = "com.hihonor.servicecardcenter.activity.DesktopLauncherActivity"
    private const val ROM_LEVER_8 = 38

    fun enableServiceCenterLauncher(context: Context?) {
        if (isRom8()) {
            LogUtils.i("RomUtils enableServiceCenterLauncher")
            enableLauncher(context, ENABLE_PACKAGE_SERVICE_CENTER, ENABLE_CLASS_SERVICE_CENTER)
        } else {
            LogUtils.i("RomUtils not need enableServiceCenterLauncher")
        }
    }

    fun enableLauncher(context: Context?, pkg: String, cls: String) {
        try {
            val name = ComponentName(pkg, cls)
            // A null context skips the whole check without logging.
            context?.let {
                // COMPONENT_ENABLED_STATE_DEFAULT also differs from ENABLED, so a component left
                // at its manifest default is switched to explicitly enabled; DONT_KILL_APP keeps
                // the owning app's process running through the change.
                if (it.packageManager.getComponentEnabledSetting(name) !=
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    it.packageManager.setComponentEnabledSetting(name,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP)
                    LogUtils.i("RomUtils enableLauncher success")
                }
            }
        } catch (e: Exception) {
            // Exceptions such as a SecurityException, when the caller may not change another
            // package's components, are logged and swallowed.
            LogUtils.e("enableServiceCenterLauncher error = $e")
        }
    }

    fun isRom8(): Boolean {
        return DeviceUtils.magicApiLevel >= ROM_LEVER_8
    }
}
