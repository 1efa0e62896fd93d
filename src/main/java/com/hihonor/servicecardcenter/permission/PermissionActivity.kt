/*
 * Hosts a runtime permission request and turns its result into callbacks on the shared
 * PermissionManager. The permission names and request code come from the launching intent, both on
 * first creation and whenever a new intent reaches the running activity. When the platform answers
 * with the manager's request code, the result is first passed to the manager's top activity. Each
 * permission is then sorted as granted, denied with rationale, or denied without it, and the
 * manager's notify and callback methods run before reset. The activity then finishes without a
 * transition animation.
 */
package com.hihonor.servicecardcenter.permission

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import unnamed.LogUtils4 as Logger
import unnamed.PermissionItem as Permission
import unnamed.PermissionManager

class PermissionActivity : Activity() {

    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermissionsFromIntent(intent: Intent) {
        try {
            val permissions = intent.getStringArrayExtra("permissions")
            // A missing code defaults to 42, and a negative one is replaced by it, because the
            // platform rejects request codes below zero.
            var requestCode = intent.getIntExtra("requestCode", 42)
            if (requestCode < 0) {
                requestCode = 42
            }
            if (permissions != null) {
                ActivityCompat.requestPermissions(this, permissions, requestCode)
            }
        } catch (e: Exception) {
            // Any failure while reading the extras or starting the request is only logged.
            Logger.error("intent get data error")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity was recreated, so the request made earlier is not
        // sent again.
        if (savedInstanceState == null) {
            val intent = getIntent()
            requestPermissionsFromIntent(intent)
        }
    }

    /**
     * When the running instance is reused, the fresh intent arrives here and triggers another
     * request with its extras.
     */
    override fun onNewIntent(intent: Intent) {
        requestPermissionsFromIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PermissionManager.instance.apply {
            // Results for any other request code skip all handling below but still finish the
            // activity.
            if (requestCode == this.requestCode) {
                topActivity?.let {
                    // Forwarding to a PermissionActivity is skipped so that the result does not
                    // loop back into this handler.
                    if (it is PermissionActivity) return@let
                    it.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }

                val rationaleList = ArrayList<Permission>()
                val deniedList = ArrayList<Permission>()
                var isAllGranted = true

                // Example: CAMERA granted and LOCATION denied with rationale give accepted
                // [CAMERA] and onDenied(LOCATION). notifyGranted still runs, but onAllGranted does
                // not.
                for (i in permissions.indices) {
                    val permission = Permission(permissions[i])
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isAllGranted = false
                        // The rationale check is asked of the top activity. If a rationale can
                        // still be shown, the permission goes to onDenied; otherwise it goes to
                        // onNeverAskAgain.
                        if (topActivity!!.shouldShowRequestPermissionRationale(permissions[i])) {
                            rationaleList.add(permission)
                        } else {
                            deniedList.add(permission)
                        }
                    } else {
                        // Granted entries go into the manager's own list rather than a local one,
                        // so that list is what notifyResult and notifyGranted receive.
                        acceptedPermissions.add(permission)
                    }
                }

                notifyResult(acceptedPermissions, rationaleList, deniedList)

                if (deniedList.size != 0) {
                    if (!deniedList.isEmpty()) {
                        val array = deniedList.map { obj -> obj.name }.toTypedArray()
                        callback?.onNeverAskAgain(*array)
                    }
                    isAllGranted = false
                }

                if (rationaleList.size != 0) {
                    if (!rationaleList.isEmpty()) {
                        val array = rationaleList.map { obj -> obj.name }.toTypedArray()
                        callback?.onDenied(*array)
                    }
                    isAllGranted = false
                }

                // notifyGranted runs only when something was granted and a callback is set.
                if (acceptedPermissions.size != 0 && callback != null) {
                    notifyGranted(acceptedPermissions)
                }

                // isAllGranted stays true only when no entry came back denied.
                if (isAllGranted) {
                    onAllGranted()
                }

                reset()
            }
        }

        // Finishing happens for every result, matched or not, and the zero transition suppresses
        // the exit animation.
        finish()
        overridePendingTransition(0, 0)
    }
}
