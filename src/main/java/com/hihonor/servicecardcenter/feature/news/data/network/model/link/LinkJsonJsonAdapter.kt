/*
 * Reads and writes LinkJson with Moshi. fromJson walks the object's keys, passes each known value
 * to the adapter for its nested type, and clears one bit per key seen in a mask. When all four
 * keys appeared, the public constructor is called. Otherwise a Kotlin default-argument constructor
 * is found once by reflection, cached, and fills the missing slots. toJson writes the four keys
 * back in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LinkJson>() {
    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 3
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quickApp", "web", "nativeApp", "sdk")

    /**
     * Each nested link type gets its own adapter, built once from the shared Moshi instance.
     */
    private val nullableQuickAppLinkDetailJsonAdapter: JsonAdapter<QuickAppLinkDetailJson?> =
            moshi.adapter<QuickAppLinkDetailJson?>(QuickAppLinkDetailJson::class.java, emptySet(),
            "quickApp")

    private val nullableWebLinkDetailJsonAdapter: JsonAdapter<WebLinkDetailJson?> =
            moshi.adapter<WebLinkDetailJson?>(WebLinkDetailJson::class.java, emptySet(), "web")

    private val nullableNativeAppLinkDetailJsonAdapter: JsonAdapter<NativeAppLinkDetailJson?> =
            moshi.adapter<NativeAppLinkDetailJson?>(NativeAppLinkDetailJson::class.java,
            emptySet(), "nativeApp")

    private val nullableSdkLinkDetailJsonAdapter: JsonAdapter<SdkLinkDetailJson?> =
            moshi.adapter<SdkLinkDetailJson?>(SdkLinkDetailJson::class.java, emptySet(), "sdk")

    @Volatile
    private var constructorRef: Constructor<LinkJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinkJson)"

    override fun fromJson(reader: JsonReader): LinkJson {
        var localQuickApp0: QuickAppLinkDetailJson? = null
        var localWeb1: WebLinkDetailJson? = null
        var localNativeApp2: NativeAppLinkDetailJson? = null
        var localSdk3: SdkLinkDetailJson? = null
        // All 32 bits start set, and each key read clears its bit, so low bits still set mark
        // parameters left to their defaults; a repeated key overwrites the earlier value.
        var mask40: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    localQuickApp0 =
                            nullableQuickAppLinkDetailJsonAdapter.fromJson(reader)
                    mask40 = mask40 and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    localWeb1 = nullableWebLinkDetailJsonAdapter.fromJson(reader)
                    mask40 = mask40 and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    localNativeApp2 = nullableNativeAppLinkDetailJsonAdapter.fromJson(reader)
                    mask40 = mask40 and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    localSdk3 = nullableSdkLinkDetailJsonAdapter.fromJson(reader)
                    mask40 = mask40 and 0b11111111_11111111_11111111_11110111.toInt()
                }
                -1 -> {
                    // Unknown keys come back as -1 and are skipped together with their values, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys present, bits 0 to 3 are cleared, giving ...11110000, so no defaults
        // are needed; a key holding JSON null still clears its bit.
        if (mask40 == 0b11111111_11111111_11111111_11110000.toInt()) {
            return LinkJson(quickApp = localQuickApp0, web = localWeb1, nativeApp =
                    localNativeApp2, sdk = localSdk3)
        } else {
            // If only "web" is present, the mask is ...11111101, and bits 0, 2 and 3 tell the
            // constructor to default quickApp, nativeApp and sdk.
            var localConstructorRef: Constructor<LinkJson>? = this.constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = LinkJson::class.java.getDeclaredConstructor(
                        QuickAppLinkDetailJson::class.java, WebLinkDetailJson::class.java,
                        NativeAppLinkDetailJson::class.java, SdkLinkDetailJson::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                this.constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(localQuickApp0, localWeb1, localNativeApp2,
                    localSdk3, Integer.valueOf(mask40), null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LinkJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Every key is named even when its value is null; Moshi's JsonWriter drops null pairs
            // unless serializeNulls is enabled.
            writer.beginObject()
            writer.name("quickApp")
            this.nullableQuickAppLinkDetailJsonAdapter.toJson(writer, value.quickApp)
            writer.name("web")
            this.nullableWebLinkDetailJsonAdapter.toJson(writer, value.web)
            writer.name("nativeApp")
            this.nullableNativeAppLinkDetailJsonAdapter.toJson(writer, value.nativeApp)
            writer.name("sdk")
            this.nullableSdkLinkDetailJsonAdapter.toJson(writer, value.sdk)
            writer.endObject()
        }
    }
}
