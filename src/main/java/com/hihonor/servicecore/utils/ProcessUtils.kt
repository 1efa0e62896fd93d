package com.hihonor.servicecore.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Process helpers: the name of the current (or a given) process, its short suffix for log tags,
 * and whether the app has a process in the foreground.
 */
object ProcessUtils {

    @JvmStatic
    fun getProcessName(context: Context?, pid: Int): String? {
        if (pid == Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    @JvmStatic
    fun getProcessName(context: Context?): String? = getProcessName(context, Process.myPid())

    @JvmStatic
    fun getCurrentProcessName(context: Context?): String? = getProcessName(context, Process.myPid())

    /** The part of the process name from ':' on (e.g. ":push"), or "" for the main process. */
    @JvmStatic
    fun getProcessShortName(context: Context?): String {
        val name = getCurrentProcessName(context) ?: return ""
        val index = name.indexOf(':')
        return if (index >= 0) name.substring(index) else ""
    }

    @JvmStatic
    fun isRunningForeground(context: Context?): Boolean {
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName.startsWith(context.packageName)
        } ?: false
    }
}
