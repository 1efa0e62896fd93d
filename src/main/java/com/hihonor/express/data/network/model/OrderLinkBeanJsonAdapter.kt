/*
 * Converts OrderLinkBean to and from a JSON object with the keys nativeApp, quickApp, sdk and web.
 * Each key has its own Moshi adapter for the matching bean type, fetched once in the constructor.
 * fromJson fills local variables as keys arrive, then copies only the keys that were present onto
 * a new OrderLinkBean. toJson writes all four names in the same fixed order, whatever the values
 * are.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class OrderLinkBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLinkBean>() {
    /**
     * The position of each name is the index selectName returns: nativeApp 0, quickApp 1, sdk 2,
     * web 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nativeApp", "quickApp", "sdk", "web")

    /**
     * Each nested bean is read and written by its own nullable adapter, so a JSON null for that
     * key yields a null property rather than an error here.
     */
    private val nullableNativeAppBeanAdapter: JsonAdapter<NativeAppBean?> = moshi.adapter(NativeAppBean::class.java,
        emptySet(), "nativeApp")

    private val nullableQuickAppBeanAdapter: JsonAdapter<QuickAppBean?> = moshi.adapter(QuickAppBean::class.java,
        emptySet(), "quickApp")

    private val nullableSdkBeanAdapter: JsonAdapter<SdkBean?> = moshi.adapter(SdkBean::class.java,
        emptySet(), "sdk")

    private val nullableWebBeanAdapter: JsonAdapter<WebBean?> = moshi.adapter(WebBean::class.java,
        emptySet(), "web")

    override fun fromJson(reader: JsonReader): OrderLinkBean {
        reader.beginObject()
        var nativeApp: NativeAppBean? = null
        var quickApp: QuickAppBean? = null
        var sdk: SdkBean? = null
        var web: WebBean? = null
        // These flags separate a key given as JSON null, which overwrites the default, from a
        // missing key, which leaves it alone.
        var nativeAppSet = 0
        var quickAppSet = 0
        var sdkSet = 0
        var webSet = 0
        while (reader.hasNext()) {
            // A repeated key is read again each time, and the last value read is the one kept.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name gives -1; skipping the name and its entire value, including
                    // nested objects, keeps parsing aligned.
                    reader.skipName()
                    reader.skipValue()
                }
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
        val result = OrderLinkBean()
        if (nativeAppSet == 1) result.nativeApp = nativeApp
        if (quickAppSet == 1) result.quickApp = quickApp
        if (sdkSet == 1) result.sdk = sdk
        if (webSet == 1) result.web = web
        return result
    }

    override fun toJson(writer: JsonWriter, value_: OrderLinkBean?) {
        // Only a non-null bean can be written; a null reaching this adapter throws
        // NullPointerException.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its bean is null; the nullable adapter decides how that
        // null is emitted.
        writer.beginObject()
        writer.name("nativeApp")
        nullableNativeAppBeanAdapter.toJson(writer, value_.nativeApp)
        writer.name("quickApp")
        nullableQuickAppBeanAdapter.toJson(writer, value_.quickApp)
        writer.name("sdk")
        nullableSdkBeanAdapter.toJson(writer, value_.sdk)
        writer.name("web")
        nullableWebBeanAdapter.toJson(writer, value_.web)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("OrderLinkBean").append(')')
    }
}
