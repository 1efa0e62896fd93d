/*
 * Holds one shared Moshi instance, set up with the string, Uri and HashMap adapters, and offers
 * typed JSON read and write helpers over it. Reified overloads take the target type from the call
 * site through getAdapter<T>(). The Type overloads serve callers that build a Type at runtime.
 * Both look the adapter up from moshiBuild on every call, so replacing moshiBuild changes all
 * later conversions. Most helpers log a failure and return null, an empty string or an empty
 * collection. Among the conversions, only the reified fromJson(String) and the listFromJson and
 * mapFromJson overloads built on it let exceptions reach the caller.
 */
package com.hihonor.servicecore.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.InputStream
import java.lang.reflect.Type
import okio.Buffer
import okio.BufferedSource

object MoshiUtils {

    /**
     * The getter is renamed on the JVM because its default name would clash with the explicit
     * getMoshiBuild() function.
     */
    @get:JvmName("currentMoshiBuild")
    var moshiBuild: Moshi = run {
        // Moshi consults adapters added through the builder before its built-in ones, so
        // NullStringAdapter takes over String values.
        val build = Moshi.Builder().apply {
            add(NullStringAdapter)
            add(UriAdapter)
            add(HashMapJsonAdapter.FACTORY)
        }.build()
        build
    }

    fun getMoshiBuild(): Moshi = moshiBuild

    inline fun <reified T> toJson(t: T): String {
        return try {
            getAdapter<T>().toJson(t) ?: ""
        } catch (e: Exception) {
            LogUtils.e("toJson error!${e.message}")
            ""
        }
    }

    /**
     * Reads the whole stream into memory before parsing, and leaves the stream open for the caller
     * to close.
     */
    inline fun <reified T> fromJson(inputStream: InputStream): T? {
        return try {
            val adapter = getAdapter<T>()
            val buffer = Buffer()
            buffer.readFrom(inputStream)
            adapter.fromJson(buffer)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    /**
     * Unlike the other overloads, malformed JSON or a type mismatch throws straight to the caller
     * instead of returning null; the JSON literal null yields null.
     */
    inline fun <reified T> fromJson(json: String): T? {
        return getAdapter<T>().fromJson(json)
    }

    inline fun <reified T> fromJson(buffer: BufferedSource): T? {
        return try {
            getAdapter<T>().fromJson(buffer)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    inline fun <reified T> fromJson(reader: JsonReader): T? {
        return try {
            getAdapter<T>().fromJson(reader)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    /**
     * A null result, from the literal null or from a logged parse failure, becomes an empty list;
     * for example "[1,2]" with T = Int gives [1, 2] and "null" gives [].
     */
    inline fun <reified T> listFromJson(inputStream: InputStream): List<T> {
        return fromJson<List<T>>(inputStream) ?: emptyList()
    }

    /**
     * Parse errors from this String overload propagate instead of turning into an empty list.
     */
    inline fun <reified T> listFromJson(json: String): List<T> {
        return fromJson<List<T>>(json) ?: emptyList()
    }

    inline fun <reified T> listFromJson(buffer: BufferedSource): List<T> {
        return fromJson<List<T>>(buffer) ?: emptyList()
    }

    inline fun <reified T> listFromJson(reader: JsonReader): List<T> {
        return fromJson<List<T>>(reader) ?: emptyList()
    }

    /**
     * Same fallback for maps: a null result or a logged failure gives an empty map, except that
     * the String overload lets errors propagate.
     */
    inline fun <reified K, reified V> mapFromJson(inputStream: InputStream): Map<K, V> {
        return fromJson<Map<K, V>>(inputStream) ?: emptyMap()
    }

    inline fun <reified K, reified V> mapFromJson(json: String): Map<K, V> {
        return fromJson<Map<K, V>>(json) ?: emptyMap()
    }

    inline fun <reified K, reified V> mapFromJson(buffer: BufferedSource): Map<K, V> {
        return fromJson<Map<K, V>>(buffer) ?: emptyMap()
    }

    inline fun <reified K, reified V> mapFromJson(reader: JsonReader): Map<K, V> {
        return fromJson<Map<K, V>>(reader) ?: emptyMap()
    }

    // The anonymous TypeToken subclass keeps the full generic type of T at runtime
    inline fun <reified T> getAdapter(): JsonAdapter<T> {
        return moshiBuild.adapter(object : TypeToken<T>() {}.type)
    }

    /**
     * The caller must pass a Type whose generics match T, because the returned adapter is not
     * checked against it.
     */
    fun <T> getAdapter(type: Type): JsonAdapter<T> {
        return moshiBuild.adapter(type)
    }

    fun <T> fromJson(inputStream: InputStream, type: Type): T? {
        return try {
            val adapter = getAdapter<T>(type)
            val buffer = Buffer()
            buffer.readFrom(inputStream)
            adapter.fromJson(buffer)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    fun <T> fromJson(reader: JsonReader, type: Type): T? {
        return try {
            val adapter = getAdapter<T>(type)
            adapter.fromJson(reader)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    fun <T> fromJson(buffer: BufferedSource, type: Type): T? {
        return try {
            MoshiUtils.getAdapter<T>(type).fromJson(buffer)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    fun <T> fromJson(json: String, type: Type): T? {
        return try {
            MoshiUtils.getAdapter<T>(type).fromJson(json)
        } catch (e: Exception) {
            LogUtils.e("fromJson error!${e.message}")
            null
        }
    }

    /**
     * Any failure, including the adapter lookup, is logged and yields an empty string.
     */
    fun <T> toJson(t: T, type: Type): String {
        var returnString = ""
        try {
            val adapter = getAdapter<T>(type)
            returnString = adapter.toJson(t) ?: ""
        } catch (e: Exception) {
            LogUtils.e("toJson,error Exception!${e.message}")
        }
        return returnString
    }

}
