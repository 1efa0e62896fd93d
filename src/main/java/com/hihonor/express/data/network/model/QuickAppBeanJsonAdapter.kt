/*
 * Converts QuickAppBean to and from a JSON object with five string keys, all read and written
 * through one shared Moshi string adapter. Reading walks the object once, storing each recognized
 * value in a local and setting its bit in a five-bit mask, and skips unknown keys. It then creates
 * the bean with its no-arg constructor and copies in only the fields whose bits are set. Writing
 * always emits the five keys in the same order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class QuickAppBeanJsonAdapter(moshi: Moshi) : JsonAdapter<QuickAppBean>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so adding or reordering a key
     * means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName",
            "minPlatformVersion",
            "minVersion",
            "pkgName",
            "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            setOf(),
            "appName")

    override fun fromJson(reader: JsonReader): QuickAppBean {
        var appName: String? = null
        var minPlatformVersion: String? = null
        var minVersion: String? = null
        var pkgName: String? = null
        var url: String? = null
        // Presence mask runs from bit 0 for appName up to bit 4 for url. {"pkgName":"p","url":"u"}
        // gives 0b11000, so only pkgName and url are copied into the bean.
        var booleans: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                appName = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b1
            }
            1 -> {
                minPlatformVersion = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b10
            }
            2 -> {
                minVersion = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b100
            }
            3 -> {
                pkgName = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b1000
            }
            4 -> {
                url = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b10000
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        val result = QuickAppBean()
        if (booleans and 0b1 != 0) result.appName = appName
        if (booleans and 0b10 != 0) result.minPlatformVersion = minPlatformVersion
        if (booleans and 0b100 != 0) result.minVersion = minVersion
        if (booleans and 0b1000 != 0) result.pkgName = pkgName
        if (booleans and 0b10000 != 0) result.url = url
        return result
    }

    /**
     * Throws on a null bean. Null fields are still passed to the string adapter, so whether their
     * keys appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: QuickAppBean?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_ .appName)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_ .minPlatformVersion)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value_ .minVersion)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value_ .pkgName)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_ .url)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("QuickAppBean").append(')')
    }
}
