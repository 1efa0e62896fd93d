/*
 * Converts LinkInfoJson to and from a JSON object with five keys, handing each nested value to an
 * adapter taken from the supplied Moshi instance. fromJson reads the keys once, in any order,
 * keeps each value in a local and clears one mask bit per key read. It then calls the constructor
 * directly when all keys were seen, or a cached reflective default-argument constructor otherwise.
 * toJson writes the five keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LinkInfoJson>() {
    /**
     * Indexes 0 to 4 follow this order and must match the when branches and the mask bits 0x1 to
     * 0x10 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("h5Param", "nativeParam",
            "quickAppParam", "sdkParam", "linkType")

    private val nullableH5ParamJsonAdapter: JsonAdapter<H5ParamJson?> = moshi.adapter(H5ParamJson::class.java,
            emptySet(), "h5Param")

    private val nullableNativeParamJsonAdapter: JsonAdapter<NativeParamJson?> = moshi.adapter(NativeParamJson::class.java,
            emptySet(), "nativeParam")

    private val nullableQuickAppParamJsonAdapter: JsonAdapter<QuickAppParamJson?> = moshi.adapter(QuickAppParamJson::class.java,
            emptySet(), "quickAppParam")

    private val nullableSdkParamJsonAdapter: JsonAdapter<SdkParamJson?> = moshi.adapter(SdkParamJson::class.java,
            emptySet(), "sdkParam")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "linkType")

    /**
     * Set on first use of the default-argument path; concurrent first calls may each perform the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LinkInfoJson>? = null
    override fun toString(): String = "GeneratedJsonAdapter(LinkInfoJson)"

    override fun fromJson(reader: JsonReader): LinkInfoJson {
        reader.beginObject()
        var h5Param0: H5ParamJson? = null
        var nativeParam1: NativeParamJson? = null
        var quickAppParam2: QuickAppParamJson? = null
        var sdkParam3: SdkParamJson? = null
        var linkType4: Int? = null
        // Starts with all bits set; reading a key clears its bit, even when its value is JSON
        // null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    h5Param0 = nullableH5ParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nativeParam1 = nullableNativeParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    quickAppParam2 = nullableQuickAppParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    sdkParam3 = nullableSdkParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    linkType4 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when all five low bits were cleared, so no defaults are needed.
        if (mask0 == 0xffffffe0.toInt()) {
            return LinkInfoJson(
                h5Param0,
                nativeParam1,
                quickAppParam2,
                sdkParam3,
                linkType4,
            )
        } else {
            // Example: an object with only h5Param and linkType leaves mask0 = 0xffffffee. Bits
            // 0x2, 0x4 and 0x8 stay set, so the synthetic constructor uses the defaults for
            // nativeParam, quickAppParam and sdkParam.
            val localConstructor = this.constructorRef ?: LinkInfoJson::class.java.getDeclaredConstructor(
                H5ParamJson::class.java,
                NativeParamJson::class.java,
                QuickAppParamJson::class.java,
                SdkParamJson::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {__refl->this.constructorRef = __refl }
            return localConstructor.newInstance(
                h5Param0,
                nativeParam1,
                quickAppParam2,
                sdkParam3,
                linkType4,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LinkInfoJson?) {
        // Null is rejected; wrap the adapter in nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("h5Param")
        nullableH5ParamJsonAdapter.toJson(writer, value.h5Param)
        writer.name("nativeParam")
        nullableNativeParamJsonAdapter.toJson(writer, value.nativeParam)
        writer.name("quickAppParam")
        nullableQuickAppParamJsonAdapter.toJson(writer, value.quickAppParam)
        writer.name("sdkParam")
        nullableSdkParamJsonAdapter.toJson(writer, value.sdkParam)
        writer.name("linkType")
        // Whether null-valued keys appear in the output depends on the writer's serializeNulls
        // setting.
        nullableIntAdapter.toJson(writer, value.linkType)
        writer.endObject()
    }
}
