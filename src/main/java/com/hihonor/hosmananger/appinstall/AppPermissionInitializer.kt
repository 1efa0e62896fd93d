/*
 * Loads app permissions through HmAppPermissionUtils in the background when androidx.startup runs
 * this initializer, then logs the current process name once the load returns.
 */
package com.hihonor.hosmananger.appinstall

import android.content.Context
import android.os.Process
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ProcessUtils
import androidx.startup.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.HmAppPermissionUtils

class AppPermissionInitializer: Initializer<Any>{
    override fun create(context: Context): Any {
        // Loading and its log line run in a coroutine on the IO dispatcher, not directly in create.
        CoroutineScope(Dispatchers.IO).launch {
            HmAppPermissionUtils.loadAppPermissions()
            LogUtils.d("AppPermissionInitializer: App permissions have been loaded." +
                    " currentProcessName: " + ProcessUtils.getProcessName(context, Process.myPid()))
        }
        // create returns before the launched load finishes, so code that runs after startup cannot
        // assume permissions are already loaded.
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
