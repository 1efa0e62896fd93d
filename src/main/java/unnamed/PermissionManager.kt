package unnamed

import android.app.Activity
import com.hihonor.servicecore.utils.Logger

/**
 * State of the one runtime permission request in flight: the activity that asked, the request code
 * PermissionActivity requests with, the callback and the permissions granted so far.
 * PermissionActivity reports the system's answer through it and then resets it.
 */
class PermissionManager private constructor() {
    /** Negative while no request is running. */
    var requestCode: Int = -1
    var topActivity: Activity? = null
    var callback: PermissionRequestCallback? = null
    var acceptedPermissions: MutableList<PermissionItem> = ArrayList()

    fun findTopActivity(): Activity? = ActivityStack.getTopActivity()

    fun notifyResult(
        granted: List<PermissionItem>,
        rationale: List<PermissionItem>,
        denied: List<PermissionItem>
    ) {
        Logger.i(TAG, "result granted=${granted.size} rationale=${rationale.size} denied=${denied.size}")
    }

    fun notifyGranted(granted: List<PermissionItem>) {
        Logger.i(TAG, "granted ${granted.map { it.name }}")
    }

    fun onAllGranted() {
        callback?.onGranted()
    }

    fun reset() {
        requestCode = -1
        topActivity = null
        callback = null
        acceptedPermissions = ArrayList()
    }

    companion object {
        const val TAG = "PermissionManager"

        @JvmStatic
        val instance: PermissionManager by lazy { PermissionManager() }
    }
}
