/*
 * Runs a titleless, layout-free activity whose only job is to show the coarse-location permission
 * prompt and record the answer. onCreate stores SHOW_LOCATION as true under "location_address" and
 * onDestroy stores false, so the flag is true only while this activity is alive. The result
 * callback starts a background address fetch on grant, reports "1" or "0" through a tracking event
 * and finishes. Every path through the callback, including the exception path, ends in finish.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Window
import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.LocationHelper
import androidx.core.app.ActivityCompat
import unnamed.TrackManagerImpl

class LocationPermissionActivity : BaseActivity() {
    private val locationPermissions =
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        hideStatusBar()
        LogUtils.d("permission dialog is showing request")
        SPUtils.save(AppContext.getContext(), "location_address", "SHOW_LOCATION", true)
        try {
            // The callback does not compare the request code, so any result delivered here is
            // treated as this request's.
            ActivityCompat.requestPermissions(this@LocationPermissionActivity, locationPermissions, 10001)
        } catch (e: Exception) {
            this.finish()
            LogUtils.e("permission is cancel")
        }
    }

    override fun onDestroy() {
        LogUtils.d("activity is destroy")
        SPUtils.save(AppContext.getContext(), "location_address", "SHOW_LOCATION", false)
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.d("permission dialog is showing onRequestPermissionsResult")
        try {
            // Empty results report nothing and just finish. Only index 0 is checked because
            // a single permission is requested.
            if (grantResults.isNotEmpty()) {
                val result = if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // GlobalScope keeps the fetch running after this activity finishes.
                    GlobalScope.launch(Dispatchers.Default) {
                        LocationHelper.getSyncLocationAddress()
                    }
                    // The reported success reflects only the grant, not whether the address fetch
                    // succeeds.
                    SUCCESS
                } else {
                    FAILED
                }
                reportPermissionResult(result)
            } else {
                this.finish()
            }
        } catch (e: Exception) {
            this.finish()
            LogUtils.e("permission grant error:" + e.message)
        }
    }

    /**
     * No content view is set; the permission prompt is the only thing shown.
     */
    override fun initLayout() {
        LogUtils.d("don't init layout")
    }

    private fun reportPermissionResult(result: String) {
        // Sends the outcome as dialog_event, for example "0" when the user denies, then closes the
        // activity.
        TrackManagerImpl.INSTANCE.trackEvent(
            0, "880601122", linkedMapOf(
                "dialog_id" to "1",
                "dialog_name" to "location_permission_state",
                "dialog_event" to result
            )
        )
        this.finish()
    }

    companion object {
        private const val SUCCESS = "1"
        private const val FAILED = "0"
    }
}
