/*
 * Converts a JSON object with optional "nativeApp", "quickApp", "sdk" and "web" members to
 * RightsLinkJson and back. Each member goes through its own nested adapter, fetched from Moshi
 * when this adapter is built. fromJson reads the keys once, keeps the last value for each known
 * key and drops unknown keys. It then sets on a fresh RightsLinkJson only the members that
 * appeared. toJson writes all four names in a fixed order and lets each nested adapter write its
 * value.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class RightsLinkJsonJsonAdapter(moshi: Moshi): JsonAdapter<RightsLinkJson>() {

    /**
     * Indices 0 to 3 follow this order and select the matching when branch in fromJson.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("nativeApp", "quickApp", "sdk", "web")

    /**
     * Nested adapters are fetched once here and reused on every fromJson and toJson call.
     */
    private val nullableNativeAppBeanAdapter:JsonAdapter<NativeAppBean?> = moshi.adapter(NativeAppBean::class.java, emptySet(), "nativeApp")

    private val nullableQuickAppBeanAdapter:JsonAdapter<QuickAppBean?> = moshi.adapter(QuickAppBean::class.java, emptySet(), "quickApp")

    private val nullableSdkBeanAdapter:JsonAdapter<SdkBean?> = moshi.adapter(SdkBean::class.java, emptySet(), "sdk")

    private val nullableWebBeanAdapter:JsonAdapter<WebBean?> = moshi.adapter(WebBean::class.java, emptySet(), "web")

    override fun fromJson(reader: JsonReader): RightsLinkJson {
        reader.beginObject()

        var nativeApp:NativeAppBean? = null
        var nativeAppSet:Int = 0

        var quickApp:QuickAppBean? = null
        var quickAppSet:Int = 0

        var sdk:SdkBean? = null
        var sdkSet:Int = 0

        var web:WebBean? = null
        var webSet:Int = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The nested adapter reads its whole value, so the reader is back at the next key
                // of this object before the loop continues.
                0 -> {
                    nativeApp = nullableNativeAppBeanAdapter.fromJson(reader)
                    nativeAppSet = 1
                }
                1 -> {
                    quickApp = nullableQuickAppBeanAdapter.fromJson(reader)
                    quickAppSet = 1
                }
                2 -> {
                    sdk = nullableSdkBeanAdapter.fromJson(reader)
                    sdkSet = 1
                }
                3 -> {
                    web = nullableWebBeanAdapter.fromJson(reader)
                    webSet = 1
                }
            }
        }
        reader.endObject()

        val result:RightsLinkJson = RightsLinkJson()

        // Every RightsLinkJson field starts null, so copying only flagged members makes an absent
        // key and an explicit null end the same way.
        if (nativeAppSet == 1) {
            result.nativeApp = nativeApp
        }
        if (quickAppSet == 1) {
            result.quickApp = quickApp
        }
        if (sdkSet == 1) {
            result.sdk = sdk
        }
        if (webSet == 1) {
            result.web = web
        }

        return result
    }

    override fun toJson(writer: JsonWriter, json: RightsLinkJson?) {
        if (json == null) {
            // A null RightsLinkJson is rejected here; wrapping with nullSafe() is how to write
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nativeApp")
        this.nullableNativeAppBeanAdapter.toJson(writer, json.nativeApp)
        writer.name("quickApp")
        this.nullableQuickAppBeanAdapter.toJson(writer, json.quickApp)
        writer.name("sdk")
        this.nullableSdkBeanAdapter.toJson(writer, json.sdk)
        writer.name("web")
        this.nullableWebBeanAdapter.toJson(writer, json.web)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity only presizes the buffer for "GeneratedJsonAdapter(RightsLinkJson)".
        val sb:StringBuilder = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("RightsLinkJson")
        sb.append(')')
        return sb.toString()
    }
}
