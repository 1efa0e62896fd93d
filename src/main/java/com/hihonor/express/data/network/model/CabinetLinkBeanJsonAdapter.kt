/*
 * Reads and writes CabinetLinkBean objects with Moshi, one key per link target. Four delegate
 * adapters, resolved from the Moshi instance when this adapter is created, handle the nested
 * beans. fromJson dispatches on the options index and records which keys were present. It copies
 * only those onto a new CabinetLinkBean, so absent keys keep the bean's null defaults. toJson
 * emits all four keys in the same order as the options table.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * CabinetLinkBeanJsonAdapter
 */
class CabinetLinkBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CabinetLinkBean>() {

    /**
     * selectName returns the matched key's position here, 0 to 3, and the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nativeApp", "quickApp", "sdk", "web")

    /**
     * Looked up once when this adapter is constructed and reused on every fromJson and toJson
     * call.
     */
    private val nullableNativeAppBeanAdapter: JsonAdapter<NativeAppBean?> = moshi.adapter(NativeAppBean::class.java, emptySet(), "nativeApp")

    private val nullableQuickAppBeanAdapter: JsonAdapter<QuickAppBean?> = moshi.adapter(QuickAppBean::class.java, emptySet(), "quickApp")

    private val nullableSdkBeanAdapter: JsonAdapter<SdkBean?> = moshi.adapter(SdkBean::class.java, emptySet(), "sdk")

    private val nullableWebBeanAdapter: JsonAdapter<WebBean?> = moshi.adapter(WebBean::class.java, emptySet(), "web")

    override fun fromJson(reader: JsonReader): CabinetLinkBean {
        reader.beginObject()
        var nativeApp: NativeAppBean? = null
        var quickApp: QuickAppBean? = null
        var sdk: SdkBean? = null
        var web: WebBean? = null
        // A key given as JSON null sets both the local and its flag, while a missing key sets
        // neither; either way the property ends up null, because the bean starts with nulls.
        var nativeAppIsSet = 0
        var quickAppIsSet = 0
        var sdkIsSet = 0
        var webIsSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are consumed without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nativeApp = nullableNativeAppBeanAdapter.fromJson(reader)
                    nativeAppIsSet = 1
                }
                1 -> {
                    quickApp = nullableQuickAppBeanAdapter.fromJson(reader)
                    quickAppIsSet = 1
                }
                2 -> {
                    sdk = nullableSdkBeanAdapter.fromJson(reader)
                    sdkIsSet = 1
                }
                3 -> {
                    web = nullableWebBeanAdapter.fromJson(reader)
                    webIsSet = 1
                }
            }
        }
        reader.endObject()
        val result = CabinetLinkBean()
        if (nativeAppIsSet != 0) {
            result.nativeApp = nativeApp
        }
        if (quickAppIsSet != 0) {
            result.quickApp = quickApp
        }
        if (sdkIsSet != 0) {
            result.sdk = sdk
        }
        if (webIsSet != 0) {
            result.web = web
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CabinetLinkBean?) {
        // Only a null root bean throws; null nested beans are passed on to the nullable delegates.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nativeApp")
        nullableNativeAppBeanAdapter.toJson(writer, value.nativeApp)
        writer.name("quickApp")
        nullableQuickAppBeanAdapter.toJson(writer, value.quickApp)
        writer.name("sdk")
        nullableSdkBeanAdapter.toJson(writer, value.sdk)
        writer.name("web")
        nullableWebBeanAdapter.toJson(writer, value.web)
        writer.endObject()
    }

    override fun toString(): String = 
            "GeneratedJsonAdapter(CabinetLinkBean)"
}
