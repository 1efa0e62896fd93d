/*
 * Process-wide settings filled by init: the context, the BuildConfig class name and the app
 * version; blank arguments are ignored, and values already set are never overwritten.
 */
package com.hihonor.servicecore.utils.config

import android.annotation.SuppressLint
import android.content.Context

var buildConfigPackage: String? = null

var appVersion: String? = null

@SuppressLint("StaticFieldLeak")
lateinit var serviceCoreGlobalContext: Context

@JvmOverloads
fun init(ctx: Context, buildConfigUrl: String = "", appVersionString: String = "") {
    if (!::serviceCoreGlobalContext.isInitialized) {
        serviceCoreGlobalContext = ctx
    }
    if (buildConfigUrl.isNotBlank() && buildConfigPackage.isNullOrBlank()) {
        buildConfigPackage = buildConfigUrl
    }
    if (appVersionString.isNotBlank() && appVersion.isNullOrBlank()) {
        appVersion = appVersionString
    }
}

/**
 * Cached on first access, which needs init to have run; null when there is no external cache
 * directory.
 */
val globalExternalCacheDir: String? by lazy {
    serviceCoreGlobalContext.externalCacheDir?.canonicalPath
}
