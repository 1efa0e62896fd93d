/*
 * Reads flags from the app's BuildConfig class by reflection, using the class name held in
 * buildConfigPackage, and caches each one lazily on first access. A value may arrive as its own
 * type or as a String, which is parsed; a missing field falls back to a default or to the last
 * package-name segment. Debug mode overrides log-level filtering, log anonymization and the SSL
 * flag.
 */
package com.hihonor.servicecore.utils.config

import android.util.Log

object BuildConfigEx {
    private const val DEBUG = "DEBUG"
    private const val LOG_LEVEL_CONSOLE = "LOG_LEVEL_CONSOLE"
    private const val ANON_LOG = "ANON_LOG"
    private const val ENABLE_SSL = "ENABLE_SSL"
    private const val APP_LOG_TAG = "APP_LOG_TAG"
    private const val HUKS_ALIAS_KEY = "HUKS_ALIAS"

    val huksAlias: String by lazy {
        val disableValue = getBuildConfigValue(HUKS_ALIAS_KEY)
        if (disableValue is String) {
            disableValue
        } else {
            serviceCoreGlobalContext.packageName.split("\\.").last()
        }
    }

    val appLogTag: String by lazy {
        val appLogTag = getBuildConfigValue(APP_LOG_TAG)
        if (appLogTag is String) {
            appLogTag
        } else {
            val splitList = serviceCoreGlobalContext.packageName.split(Regex("\\."))
            splitList.last()
        }
    }

    private val isDebug: Boolean by lazy {
        // Absent means false; a String is true only for "true" in any letter case.
        val disableValue = getBuildConfigValue(DEBUG) ?: false
        if (disableValue is String) {
            disableValue.toBoolean()
        } else {
            disableValue as Boolean
        }
    }

    fun isLoggable(priority: Int): Boolean {
        // Debug logs every priority; otherwise with the default Log.INFO (4), WARN (5) passes and
        // DEBUG (3) does not.
        return isDebug || priority >= logLevel
    }

    private val logLevel: Int by lazy {
        // A String value goes through toInt, which throws on non-numeric text.
        val logLevel = getBuildConfigValue(LOG_LEVEL_CONSOLE) ?: Log.INFO
        if (logLevel is String) {
            logLevel.toInt()
        } else {
            logLevel as Int
        }
    }

    private val anonSwitch: Boolean by lazy {
        val disableValue = getBuildConfigValue(ANON_LOG) ?: true
        if (disableValue is String) {
            disableValue.toBoolean()
        } else {
            disableValue as Boolean
        }
    }

    fun isAnonLog(): Boolean {
        // Anonymization is never on in debug and defaults to on otherwise.
        return !isDebug && anonSwitch
    }

    private val isSSLSafe: Boolean by lazy {
        val disableValue = getBuildConfigValue(ENABLE_SSL) ?: true
        if (disableValue is String) {
            disableValue.toBoolean()
        } else {
            disableValue as Boolean
        }
    }

    fun isSSLSafe1(): Boolean {
        return !isDebug && isSSLSafe
    }

    val applicationId: String by lazy {
        getBuildConfigValue("APPLICATION_ID").let {
            if (it is String) {
                it
            } else {
                val splitList = serviceCoreGlobalContext.packageName.split(Regex("\\."))
                splitList.last()
            }
        }
    }


    private fun getBuildConfigValue(fieldName: String): Any? {
        // Without a class name this returns null with no reflection, and every lazy value then
        // keeps its fallback permanently, so init must set buildConfigPackage before first access.
        return buildConfigPackage?.let {
            try {
                val clazz = Class.forName(it)
                val field = clazz.getField(fieldName)
                val obj = field.get(null)
                Log.d("BuildConfigEx", "getBuildConfigValue fieldName:$fieldName, value:$obj")
                obj
            } catch (e: Throwable) {
                Log.e("BuildConfigEx", e.message.orEmpty())
                null
            }
        }
    }
}
