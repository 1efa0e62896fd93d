/*
 * Shows a title-less activity that asks the system for the runtime permissions listed in its
 * launching intent and closes once the answer comes back. handleRequestIntent reads the
 * "permissions" string array and the "requestCode" int (42 when absent) from the intent, both on
 * first creation and on each new intent. For request code -1, onRequestPermissionsResult adds
 * every granted permission to the acceptedPermissions list held by PermissionHelper.instance. The
 * activity then finishes with no exit animation, whatever the request code. The lifecycle
 * overrides wrap their super calls in tracing hooks.
 */
package com.hihonor.servicecore.permission

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import com.hihonor.servicecore.utils.LogUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import androidx.core.app.ActivityCompat as PermissionCompat
import unnamed.PermissionManager as PermissionHelper
import unnamed.PermissionItem as PermissionInfo

@NBSInstrumented
class PermissionActivity : Activity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PermissionActivity::class.java.name)
        // requestWindowFeature has to run before any content is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // The request is only sent on a fresh start, so recreating the activity from saved state
        // does not prompt again.
        if (savedInstanceState == null) {
            handleRequestIntent(intent)
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    @TargetApi(23)
    fun handleRequestIntent(intent: Intent) {
        // Anything thrown while reading extras or requesting is logged and swallowed. The activity
        // then stays open, because finish is only called from the result callback.
        try {
            val permissions = intent.getStringArrayExtra(
                "permissions"
            )
            val requestCode = intent.getIntExtra("requestCode", 42)
            // When the "permissions" extra is missing, nothing is requested and no result callback
            // follows.
            if (permissions != null) {
                PermissionCompat.requestPermissions(this, permissions, requestCode)
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new intent reaching a running instance triggers a fresh request, but getIntent() is not
     * updated here.
     */
    override fun onNewIntent(intent: Intent) {
        handleRequestIntent(intent)
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        val permissionHelper = PermissionHelper.instance
        // Results for any other request code skip this bookkeeping but still reach finish below.
        if (requestCode == -1) {
            val grants: MutableList<PermissionInfo> = ArrayList<PermissionInfo>()
            val denials: MutableList<PermissionInfo> = ArrayList<PermissionInfo>()
            for (i in permissions.indices) {
                val permission: PermissionInfo = PermissionInfo(permissions[i])
                // The loop indexes grantResults by position in permissions. For example, [CAMERA,
                // LOCATION] with [GRANTED, DENIED] adds CAMERA to acceptedPermissions and LOCATION
                // to denials.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // Denied results are collected separately and not accepted
                    denials.add(permission)
                    continue
                }
                permissionHelper.acceptedPermissions.add(permission)
            }
            if (!denials.isEmpty()) {
                val diniedPermissions: Array<String?> =
                    arrayOfNulls<String>(denials.size)
                for (i in denials.indices) {
                    val permissionInfo: PermissionInfo = denials.get(i)
                    diniedPermissions[i] = permissionInfo.name
                }
            }
            if (!grants.isEmpty()) {
                val grantedPermissions: Array<String?> =
                    arrayOfNulls<String>(grants.size)
                for (i in grants.indices) {
                    val permissionInfo: PermissionInfo = grants.get(i)
                    grantedPermissions[i] = permissionInfo.name
                }
            }
            permissionHelper.acceptedPermissions.size
        }
        finish()
        // Passing zero for both animations removes the closing transition.
        overridePendingTransition(0, 0)
    }

    override fun onRestart() {
        // The begin and end hooks must bracket the super call so the restart is timed.
        NBSAppInstrumentation.activityRestartBeginIns(PermissionActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PermissionActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PermissionActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PermissionActivity::class.java.name)
        super.onStop()
    }
}
