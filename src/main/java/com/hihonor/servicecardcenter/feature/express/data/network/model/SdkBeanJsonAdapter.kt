/*
 * Reads and writes SdkBean as a JSON object of four string members, all through one shared
 * nullable String adapter. fromJson records each known key's latest value along with a flag and
 * skips unknown keys. It then copies the flagged values onto a new SdkBean. toJson writes appName,
 * minVersion, parameters and pkgName in that order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class SdkBeanJsonAdapter(moshi: Moshi): JsonAdapter<SdkBean>() {
    /**
     * Indices 0 to 3 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "minVersion", "parameters", "pkgName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appName")

    override fun fromJson(reader: JsonReader): SdkBean {
        reader.beginObject()

        var appName: String? = null
        // Each flag becomes 1 only when its key is read; for {"appName":"a","appName":"b"} the
        // local is overwritten and the bean gets "b".
        var appNameSet: Int = 0

        var minVersion: String? = null
        var minVersionSet: Int = 0
        var parameters: String? = null
        var parametersSet: Int = 0
        var pkgName: String? = null
        var pkgNameSet: Int = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->{
                    appName = this.nullableStringAdapter.fromJson(reader)
                    appNameSet = 1
                }

                1 -> {
                    minVersion = this.nullableStringAdapter.fromJson(reader)
                    minVersionSet = 1
                }
                2 -> {
                    parameters = this.nullableStringAdapter.fromJson(reader)
                    parametersSet = 1
                }
                3 -> {
                    pkgName = this.nullableStringAdapter.fromJson(reader)
                    pkgNameSet = 1
                }
            }
        }

        // Consumes the closing brace, leaving the reader just past this object for an enclosing
        // adapter.
        reader.endObject()

        val result: SdkBean = SdkBean()
        if (appNameSet == 1) {
            result.appName = appName
        }
        if (minVersionSet == 1) {
            result.minVersion = minVersion
        }
        if (parametersSet == 1) {
            result.parameters = parameters
        }
        if (pkgNameSet == 1) {
            result.pkgName = pkgName
        }

        return result
    }

    override fun toJson(writer: JsonWriter, sdkBean: SdkBean?) {
        // Writing a null SdkBean throws; nullSafe() wraps this adapter to emit JSON null instead.
        if (sdkBean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appName")
        // A null string reaches the writer, which by Moshi's default leaves out the name and value
        // unless serializeNulls is set.
        this.nullableStringAdapter.toJson(writer, sdkBean.appName)
        writer.name("minVersion")
        this.nullableStringAdapter.toJson(writer, sdkBean.minVersion)
        writer.name("parameters")
        this.nullableStringAdapter.toJson(writer, sdkBean.parameters)
        writer.name("pkgName")
        this.nullableStringAdapter.toJson(writer, sdkBean.pkgName)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 only sets the starting capacity for "GeneratedJsonAdapter(SdkBean)".
        val sb: StringBuilder = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(")
        sb.append("SdkBean")
        sb.append(')')
        return sb.toString()
    }
}
