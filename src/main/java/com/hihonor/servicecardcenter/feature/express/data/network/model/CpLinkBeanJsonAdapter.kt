package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes CpLinkBean. All four keys are optional, and each nested bean has its own
 * adapter.
 */
class CpLinkBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CpLinkBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nativeApp", "quickApp", "sdk",
            "web")

    private val nullableNativeAppBeanAdapter: JsonAdapter<NativeAppBean?> =
        moshi.adapter(NativeAppBean::class.java, emptySet(), "nativeApp")

    private val nullableQuickAppBeanAdapter: JsonAdapter<QuickAppBean?> =
        moshi.adapter(QuickAppBean::class.java, emptySet(), "quickApp")

    private val nullableSdkBeanAdapter: JsonAdapter<SdkBean?> =
        moshi.adapter(SdkBean::class.java, emptySet(), "sdk")

    private val nullableWebBeanAdapter: JsonAdapter<WebBean?> =
        moshi.adapter(WebBean::class.java, emptySet(), "web")

    override fun toString(): String = "GeneratedJsonAdapter(CpLinkBean)"

    override fun fromJson(reader: JsonReader): CpLinkBean {
        // The Set flags record which keys appeared, so only those overwrite the defaults. An
        // explicit null is assigned as null.
        var nativeAppSet = 0
        var quickAppSet = 0
        var sdkSet = 0
        var webSet = 0
        reader.beginObject()
        var nativeApp: NativeAppBean? = null
        var quickApp: QuickAppBean? = null
        var sdk: SdkBean? = null
        var web: WebBean? = null
        while (reader.hasNext()) {
            // The branch numbers index into options and must follow its order. A repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The properties are mutable with defaults, so the bean is built with the no-arg
        // constructor and then filled.
        val newInstance = CpLinkBean()
        if (nativeAppSet != 0) {
            newInstance.nativeApp = nativeApp
        }
        if (quickAppSet != 0) {
            newInstance.quickApp = quickApp
        }
        if (sdkSet != 0) {
            newInstance.sdk = sdk
        }
        if (webSet != 0) {
            newInstance.web = web
        }
        return newInstance
    }

    override fun toJson(writer: JsonWriter, json: CpLinkBean?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, null or not. Whether nulls are emitted depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("nativeApp")
        nullableNativeAppBeanAdapter.toJson(writer, json.nativeApp)
        writer.name("quickApp")
        nullableQuickAppBeanAdapter.toJson(writer, json.quickApp)
        writer.name("sdk")
        nullableSdkBeanAdapter.toJson(writer, json.sdk)
        writer.name("web")
        nullableWebBeanAdapter.toJson(writer, json.web)
        writer.endObject()
    }
}
