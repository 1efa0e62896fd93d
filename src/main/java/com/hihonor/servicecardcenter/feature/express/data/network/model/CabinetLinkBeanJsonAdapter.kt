/*
 * Converts CabinetLinkBean to and from a JSON object with Moshi, handing each of the four keys to
 * the adapter Moshi supplies for that field's bean type. Reading walks the object once, matching
 * names against one shared option table, and buffers each value with a flag. The bean is built
 * empty afterwards, and only keys seen in the JSON are assigned. Writing emits the four names in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [CabinetLinkBean].
 */
internal class CabinetLinkBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CabinetLinkBean>() {
    /**
     * The index order here is the contract with the when branches in fromJson: nativeApp is 0 and
     * web is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "nativeApp", 
            "quickApp", 
            "sdk", 
            "web"
    )

    /**
     * Each field adapter is fetched once at construction and reused for every read and write.
     */
    private val nullableNativeAppBeanAdapter: JsonAdapter<NativeAppBean?> =
            moshi.adapter(NativeAppBean::class.java, emptySet(), "nativeApp")
    private val nullableQuickAppBeanAdapter: JsonAdapter<QuickAppBean?> =
            moshi.adapter(QuickAppBean::class.java, emptySet(), "quickApp")
    private val nullableSdkBeanAdapter: JsonAdapter<SdkBean?> =
            moshi.adapter(SdkBean::class.java, emptySet(), "sdk")
    private val nullableWebBeanAdapter: JsonAdapter<WebBean?> =
            moshi.adapter(WebBean::class.java, emptySet(), "web")

    /**
     * A repeated key overwrites the earlier value, and a JSON null still counts as set and assigns
     * null.
     */
    override fun fromJson(reader: JsonReader): CabinetLinkBean {
        var nativeApp: NativeAppBean? = null
        var nativeAppSet = false
        var quickApp: QuickAppBean? = null
        var quickAppSet = false
        var sdk: SdkBean? = null
        var sdkSet = false
        var web: WebBean? = null
        var webSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside options, so extra keys are dropped
            // instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> {
                    nativeApp = nullableNativeAppBeanAdapter.fromJson(reader)
                    nativeAppSet = true
                }
                1 -> {
                    quickApp = nullableQuickAppBeanAdapter.fromJson(reader)
                    quickAppSet = true
                }
                2 -> {
                    sdk = nullableSdkBeanAdapter.fromJson(reader)
                    sdkSet = true
                }
                3 -> {
                    web = nullableWebBeanAdapter.fromJson(reader)
                    webSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CabinetLinkBean(
        )
            // Guarding with the flags keeps the bean's own initial value for keys missing from the
            // input.
            if (nativeAppSet) {
                result.nativeApp = nativeApp
            }
            if (quickAppSet) {
                result.quickApp = quickApp
            }
            if (sdkSet) {
                result.sdk = sdk
            }
            if (webSet) {
                result.web = web
            }
        return result
    }

    /**
     * A null bean is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CabinetLinkBean?) {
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

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CabinetLinkBean").append(')')
    }
}
