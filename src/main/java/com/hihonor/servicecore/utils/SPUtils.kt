/*
 * Wraps SharedPreferences access by file name and key, so callers get a default, null or no-op
 * instead of an exception when the name or key is empty or the preferences cannot be opened. Every
 * public method goes through the private lookup, which turns an IllegalStateException into null.
 * Callers then fall back through null-checked calls and the elvis operator. Writes are gathered on
 * one editor and committed with apply(). Values of types SharedPreferences cannot hold are stored
 * as a string produced by toJson.
 */
package com.hihonor.servicecore.utils

import android.content.Context
import android.content.SharedPreferences

object SPUtils {

    /**
     * Returns null instead of throwing when getSharedPreferences raises IllegalStateException;
     * each caller treats that null as nothing stored or nothing to write.
     */
    private fun getSharedPreferences(ctx: Context, name: String): SharedPreferences? {
        return try {
            ctx.getSharedPreferences(name, Context.MODE_PRIVATE)
        } catch (e: IllegalStateException) {
            LogUtils.e("getSharedPreferences message=${e.message}")
            null
        }
    }

    fun contains(ctx: Context, fileName: String, key: String): Boolean {
        return if (fileName.isNotEmpty() && key.isNotEmpty()) {
            getSharedPreferences(ctx, fileName)?.contains(key) ?: false
        }else{
            false
        }
    }

    /**
     * Only the file name is checked here, so an empty key is still passed to remove.
     */
    fun delete(ctx: Context, fileName: String, key: String) {
        if (fileName.isEmpty()) return
        getSharedPreferences(ctx, fileName)?.edit()?.remove(key)?.apply()
    }

    fun deleteAll(ctx: Context, fileName: String) {
        if (fileName.isEmpty()) return
        getSharedPreferences(ctx, fileName)?.edit()?.clear()?.apply()
    }

    /**
     * An empty file name gives a new empty map, but a failed lookup gives null, so callers must
     * handle both results.
     */
    fun getAll(ctx: Context, fileName: String): MutableMap<String, *>? {
        if (fileName.isEmpty()) return HashMap<String, Any>()
        return getSharedPreferences(ctx, fileName)?.all
    }

    fun getBoolean(ctx: Context, fileName: String, key: String, defValue: Boolean): Boolean {
        return if (fileName.isNotEmpty() && key.isNotEmpty()) {
            getSharedPreferences(ctx, fileName)?.getBoolean(key, defValue) ?: defValue
        } else {
            defValue
        }
    }

    fun getInt(ctx: Context, fileName: String, key: String, defValue: Int): Int {
        return if (fileName.isNotEmpty() && key.isNotEmpty()) {
            getSharedPreferences(ctx, fileName)?.getInt(key, defValue) ?: defValue
        }else{
            defValue
        }
    }

    fun getLong(ctx: Context, fileName: String, key: String, defValue: Long): Long {
        return if (fileName.isNotEmpty() && key.isNotEmpty()) {
            getSharedPreferences(ctx, fileName)?.getLong(key, defValue) ?: defValue
        }else{
            defValue
        }
    }

    fun getString(ctx: Context, fileName: String, key: String, defValue: String?): String? {
        return if (fileName.isNotEmpty() && key.isNotEmpty()) {
            getSharedPreferences(ctx, fileName)?.getString(key, defValue) ?: defValue
        }else{
            defValue
        }
    }

    /**
     * Entries from save are read back with the getter of the same type, and values written by
     * toJson are read back with getString.
     */
    fun save(ctx: Context, fileName: String, key: String, value: Any?) {
        if (fileName.isEmpty() || key.isEmpty()) return
        val sp: SharedPreferences? = getSharedPreferences(ctx, fileName)
        val editor: SharedPreferences.Editor? = sp?.edit()
        // Any value that is not one of the five types, such as a Double or a data class, falls to
        // the last branch and is stored as its toJson string.
        when (value) {
            is String -> editor?.putString(key, value)
            is Int -> editor?.putInt(key, value)
            is Long -> editor?.putLong(key, value)
            is Boolean -> editor?.putBoolean(key, value)
            is Float -> editor?.putFloat(key, value)
            else -> editor?.putString(key, if (value != null) value.toJson() else null)
        }
        // If the lookup failed, editor is null and the whole call writes nothing.
        editor?.apply()
    }

    fun saveDatas(ctx: Context, fileName: String, map: HashMap<String, Any?>) {
        // isBlank rejects a file name made only of spaces, which save would accept.
        if (fileName.isBlank() || map.isNullOrEmpty()) return
        val sp: SharedPreferences? = getSharedPreferences(ctx, fileName)
        val editor: SharedPreferences.Editor? = sp?.edit()
        // All entries go into one editor and are committed together by the single apply below;
        // unlike save, the entry keys are not checked for emptiness.
        map.entries.forEach {
            when (it.value) {
                is String -> editor?.putString(it.key, it.value as String)
                is Int -> editor?.putInt(it.key, it.value as Int)
                is Long -> editor?.putLong(it.key, it.value as Long)
                is Boolean -> editor?.putBoolean(it.key, it.value as Boolean)
                is Float -> editor?.putFloat(it.key, it.value as Float)
                else -> editor?.putString(it.key, it.value?.let { value -> value.toJson() })
            }
        }
        editor?.apply()
    }

}
