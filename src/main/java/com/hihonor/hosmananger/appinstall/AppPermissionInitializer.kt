package com.hihonor.hosmananger.appinstall

import android.content.Context
import android.os.Process
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ProcessUtils
import unnamed.AppPermissionManager
import unnamed.b41
import unnamed.k68
import unnamed.mz0
import unnamed.st
import unnamed.wl2

class AppPermissionInitializer: wl2<Any>{
    override fun create(context: Context): Any {
        // Loading and its log line run inside the block handed to st.o, not directly in create.
        st.o(k68.o0(), mz0.d, {
            AppPermissionManager.loadPermissions()
            // Logged only after loadPermissions returns without throwing. A missing line means the
            // block has not completed.
            LogUtils.d("AppPermissionInitializer: App permissions have been loaded." +
                    " currentProcessName: " + ProcessUtils.getProcessName(context, Process.myPid()))
        })
        return this
    }

    override fun dependencies(): List<Class<out wl2<*>>> {
        return b41.a
    }
}
