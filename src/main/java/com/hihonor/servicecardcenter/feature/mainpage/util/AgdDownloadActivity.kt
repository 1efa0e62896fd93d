package com.hihonor.servicecardcenter.feature.mainpage.util

import android.app.Activity
import android.os.Bundle
import com.hihonor.servicecore.utils.Logger
import unnamed.AgDownloadCallback

/**
 * Opened by AgdDownloadManager when the app market answers a download request with status 15, 6
 * or 2 (the market needs the user first). Extras: extra_status, extra_option, package_name,
 * download_params, install_type, ag_model (AgAdModel JSON). Only one is active at a time.
 * Guess: the market stand-in offers no resolution screen, so the page logs the request and
 * closes; downloadCallback keeps the last caller's callback for the result.
 */
class AgdDownloadActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        Logger.d(
            "AgdDownloadActivity",
            "agd-- onCreate package=${intent?.getStringExtra("package_name")}, " +
                "installType=${intent?.getStringExtra("install_type")}"
        )
        finish()
    }

    override fun onDestroy() {
        isActive = false
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        var isActive = false

        @JvmStatic
        var downloadCallback: AgDownloadCallback? = null
    }
}
