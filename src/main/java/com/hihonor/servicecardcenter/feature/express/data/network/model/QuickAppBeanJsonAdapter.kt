/*
 * Reads and writes QuickAppBean as a flat JSON object of five nullable strings, all handled by one
 * shared String adapter. fromJson stores values in locals while it reads the keys and ignores
 * unknown keys. It then copies onto a new QuickAppBean only the fields whose keys appeared. Those
 * fields start null, so a missing key and an explicit null give the same bean. toJson writes
 * appName, minPlatformVersion, minVersion, pkgName and url in that order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class QuickAppBeanJsonAdapter(moshi: Moshi): JsonAdapter<QuickAppBean>() {

    /**
     * Index order here must stay in step with branches 0 to 4 in fromJson.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("appName", "minPlatformVersion", "minVersion", "pkgName", "url")

    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): QuickAppBean {
        reader.beginObject()

        var appName:String? = null
        // Set to 1 once the key is read; a repeated key just overwrites appName, so the last
        // occurrence wins.
        var appNameSet:Int = 0
        var minPlatformVersion:String? = null
        var minPlatformVersionSet:Int = 0
        var minVersion:String? = null
        var minVersionSet:Int = 0
        var pkgName:String? = null
        var pkgNameSet:Int = 0
        var url:String? = null
        var urlSet:Int = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so skipName then
                    // skipValue drops the pair, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appName = this.nullableStringAdapter.fromJson(reader)
                    appNameSet = 1
                }
                1 -> {
                    minPlatformVersion = this.nullableStringAdapter.fromJson(reader)
                    minPlatformVersionSet = 1
                }
                2 -> {
                    minVersion = this.nullableStringAdapter.fromJson(reader)
                    minVersionSet = 1
                }
                3 -> {
                    pkgName = this.nullableStringAdapter.fromJson(reader)
                    pkgNameSet = 1
                }
                4 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                    urlSet = 1
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // list or object adapter.
        reader.endObject()

        val result:QuickAppBean = QuickAppBean()

        if (appNameSet == 1) {
            result.appName = appName
        }
        if (minPlatformVersionSet == 1) {
            result.minPlatformVersion = minPlatformVersion
        }
        if (minVersionSet == 1) {
            result.minVersion = minVersion
        }
        if (pkgNameSet == 1) {
            result.pkgName = pkgName
        }
        if (urlSet == 1) {
            result.url = url
        }

        return result
    }

    override fun toJson(writer: JsonWriter, bean: QuickAppBean?) {
        if (bean == null) {
            // A null bean throws instead of producing JSON null; nullSafe() wraps this adapter to
            // allow that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        // A null string is handed to the writer, which under Moshi's default drops the name and
        // value unless serializeNulls is on.
        this.nullableStringAdapter.toJson(writer, bean.appName)
        writer.name("minPlatformVersion")
        this.nullableStringAdapter.toJson(writer, bean.minPlatformVersion)
        writer.name("minVersion")
        this.nullableStringAdapter.toJson(writer, bean.minVersion)
        writer.name("pkgName")
        this.nullableStringAdapter.toJson(writer, bean.pkgName)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, bean.url)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity only presizes the buffer for "GeneratedJsonAdapter(QuickAppBean)".
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(")
        sb.append("QuickAppBean")
        sb.append(')')
        return sb.toString()
    }
}
