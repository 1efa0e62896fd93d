package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccessInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appPkgName", "appVersionCode", "sdkVersionCode", "appVersionName", "traceId", "appVersion", "sdkVersion", "systemVersion", "signature", "mediaPkg", "mediaPkgVersion", "sdkPkgVersion", "signKey")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "appVersionCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appPkgName")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AccessInfo").append(')') }

    override fun fromJson(reader: JsonReader): AccessInfo {
        var appPkgName: String? = null
        var appVersionCode: Int? = null
        var sdkVersionCode: Int? = null
        var appVersionName: String? = null
        var traceId: String? = null
        var appVersion: Int? = null
        var sdkVersion: Int? = null
        var systemVersion: String? = null
        var signature: String? = null
        var mediaPkg: String? = null
        var mediaPkgVersion: Int? = null
        var sdkPkgVersion: String? = null
        var signKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appPkgName = nullableStringAdapter.fromJson(reader)
                1 -> appVersionCode = nullableIntAdapter.fromJson(reader)
                2 -> sdkVersionCode = nullableIntAdapter.fromJson(reader)
                3 -> appVersionName = nullableStringAdapter.fromJson(reader)
                4 -> traceId = nullableStringAdapter.fromJson(reader)
                5 -> appVersion = nullableIntAdapter.fromJson(reader)
                6 -> sdkVersion = nullableIntAdapter.fromJson(reader)
                7 -> systemVersion = nullableStringAdapter.fromJson(reader)
                8 -> signature = nullableStringAdapter.fromJson(reader)
                9 -> mediaPkg = nullableStringAdapter.fromJson(reader)
                10 -> mediaPkgVersion = nullableIntAdapter.fromJson(reader)
                11 -> sdkPkgVersion = nullableStringAdapter.fromJson(reader)
                12 -> signKey = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessInfo(
            appPkgName = appPkgName,
            appVersionCode = appVersionCode,
            sdkVersionCode = sdkVersionCode,
            appVersionName = appVersionName,
            traceId = traceId,
            appVersion = appVersion,
            sdkVersion = sdkVersion,
            systemVersion = systemVersion,
            signature = signature,
            mediaPkg = mediaPkg,
            mediaPkgVersion = mediaPkgVersion,
            sdkPkgVersion = sdkPkgVersion,
            signKey = signKey,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value_.appPkgName)
        writer.name("appVersionCode")
        nullableIntAdapter.toJson(writer, value_.appVersionCode)
        writer.name("sdkVersionCode")
        nullableIntAdapter.toJson(writer, value_.sdkVersionCode)
        writer.name("appVersionName")
        nullableStringAdapter.toJson(writer, value_.appVersionName)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("appVersion")
        nullableIntAdapter.toJson(writer, value_.appVersion)
        writer.name("sdkVersion")
        nullableIntAdapter.toJson(writer, value_.sdkVersion)
        writer.name("systemVersion")
        nullableStringAdapter.toJson(writer, value_.systemVersion)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("mediaPkg")
        nullableStringAdapter.toJson(writer, value_.mediaPkg)
        writer.name("mediaPkgVersion")
        nullableIntAdapter.toJson(writer, value_.mediaPkgVersion)
        writer.name("sdkPkgVersion")
        nullableStringAdapter.toJson(writer, value_.sdkPkgVersion)
        writer.name("signKey")
        nullableStringAdapter.toJson(writer, value_.signKey)
        writer.endObject()
    }
}
