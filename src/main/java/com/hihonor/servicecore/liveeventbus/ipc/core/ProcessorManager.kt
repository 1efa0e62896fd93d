package com.hihonor.servicecore.liveeventbus.ipc.core

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Writes an event value into a cross-process broadcast intent and reads it back: strings,
 * numbers, booleans, Bundles, Parcelables and Serializables. Other values are not sent.
 */
class ProcessorManager private constructor() {

    fun writeTo(intent: Intent, value: Any?): Boolean {
        val type = when (value) {
            is String -> TYPE_STRING.also { intent.putExtra(KEY_VALUE, value) }
            is Int -> TYPE_INT.also { intent.putExtra(KEY_VALUE, value) }
            is Long -> TYPE_LONG.also { intent.putExtra(KEY_VALUE, value) }
            is Boolean -> TYPE_BOOLEAN.also { intent.putExtra(KEY_VALUE, value) }
            is Float -> TYPE_FLOAT.also { intent.putExtra(KEY_VALUE, value) }
            is Double -> TYPE_DOUBLE.also { intent.putExtra(KEY_VALUE, value) }
            is Bundle -> TYPE_BUNDLE.also { intent.putExtra(KEY_VALUE, value) }
            is Parcelable -> TYPE_PARCELABLE.also { intent.putExtra(KEY_VALUE, value) }
            is Serializable -> TYPE_SERIALIZABLE.also { intent.putExtra(KEY_VALUE, value) }
            else -> return false
        }
        intent.putExtra(KEY_TYPE, type)
        return true
    }

    @Suppress("DEPRECATION")
    fun createFrom(intent: Intent): Any? {
        val extras = intent.extras ?: return null
        return when (extras.getInt(KEY_TYPE, -1)) {
            TYPE_STRING -> extras.getString(KEY_VALUE)
            TYPE_INT -> extras.getInt(KEY_VALUE)
            TYPE_LONG -> extras.getLong(KEY_VALUE)
            TYPE_BOOLEAN -> extras.getBoolean(KEY_VALUE)
            TYPE_FLOAT -> extras.getFloat(KEY_VALUE)
            TYPE_DOUBLE -> extras.getDouble(KEY_VALUE)
            TYPE_BUNDLE -> extras.getBundle(KEY_VALUE)
            TYPE_PARCELABLE -> extras.getParcelable<Parcelable>(KEY_VALUE)
            TYPE_SERIALIZABLE -> extras.getSerializable(KEY_VALUE)
            else -> null
        }
    }

    companion object {
        const val KEY_TYPE = "leb_ipc_value_type"
        const val KEY_VALUE = "leb_ipc_value"
        private const val TYPE_STRING = 0
        private const val TYPE_INT = 1
        private const val TYPE_LONG = 2
        private const val TYPE_BOOLEAN = 3
        private const val TYPE_FLOAT = 4
        private const val TYPE_DOUBLE = 5
        private const val TYPE_BUNDLE = 6
        private const val TYPE_PARCELABLE = 7
        private const val TYPE_SERIALIZABLE = 8

        @JvmStatic
        val instance: ProcessorManager by lazy { ProcessorManager() }
    }
}
