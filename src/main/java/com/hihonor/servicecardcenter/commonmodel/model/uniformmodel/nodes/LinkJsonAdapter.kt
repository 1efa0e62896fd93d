/*
 * Reads and writes a Link as a JSON object with six optional keys, each handed to the Moshi
 * adapter for its own type. The adapters are looked up once, when this adapter is built, and are
 * reused for every call. fromJson collects values into locals and builds the Link only after the
 * closing brace. toJson emits the same six keys in the order listed in options.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Link>() {
    /**
     * The indexes 0 to 5 follow this order and must match the when branches in fromJson; for
     * example, "sdkParam" selects 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("h5Param", "linkType",
            "nativeParam", "quickAppParam", "sdkParam", "linkGroupCode")

    private val nullableH5ParamAdapter: JsonAdapter<H5Param?> =
            moshi.adapter(H5Param::class.java, emptySet(), "h5Param")

    /**
     * The boxed Integer type lets linkType stay null. A quoted number such as "3" is read as 3,
     * while 1.5 fails because it is not an exact int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "linkType")

    private val nullableNativeParamAdapter: JsonAdapter<NativeParam?> =
            moshi.adapter(NativeParam::class.java, emptySet(), "nativeParam")

    private val nullableQuickAppParamAdapter: JsonAdapter<QuickAppParam?> =
            moshi.adapter(QuickAppParam::class.java, emptySet(), "quickAppParam")

    private val nullableSdkParamAdapter: JsonAdapter<SdkParam?> =
            moshi.adapter(SdkParam::class.java, emptySet(), "sdkParam")

    /**
     * The last argument only names this adapter in Moshi's lookup error messages; it does not
     * limit which key the adapter reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "linkGroupCode")

    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Link").append(')') }

    /**
     * Missing keys leave their field null, and a repeated key keeps its last value, so an empty
     * object {} yields a Link with all six fields null.
     */
    override fun fromJson(reader: JsonReader): Link {
        var h5Param: H5Param? = null
        var linkType: Int? = null
        var nativeParam: NativeParam? = null
        var quickAppParam: QuickAppParam? = null
        var sdkParam: SdkParam? = null
        var linkGroupCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> h5Param = this.nullableH5ParamAdapter.fromJson(reader)
                1 -> linkType = this.nullableIntAdapter.fromJson(reader)
                2 -> nativeParam = this.nullableNativeParamAdapter.fromJson(reader)
                3 -> quickAppParam = this.nullableQuickAppParamAdapter.fromJson(reader)
                4 -> sdkParam = this.nullableSdkParamAdapter.fromJson(reader)
                5 -> linkGroupCode = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that a nested object or array under an
                    // unrecognized key is fully consumed before the next name is read.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace lets an enclosing reader, such as the list adapter in
        // LinkInfoJsonAdapter, continue past this Link.
        reader.endObject()
        return Link(
            h5Param = h5Param,
            linkType = linkType,
            nativeParam = nativeParam,
            quickAppParam = quickAppParam,
            sdkParam = sdkParam,
            linkGroupCode = linkGroupCode
        )
    }

    /**
     * Only a null Link is rejected. Null fields are passed on to their adapters, and all six names
     * are written on each call.
     */
    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("h5Param")
        this.nullableH5ParamAdapter.toJson(writer, value.h5Param)
        writer.name("linkType")
        this.nullableIntAdapter.toJson(writer, value.linkType)
        writer.name("nativeParam")
        this.nullableNativeParamAdapter.toJson(writer, value.nativeParam)
        writer.name("quickAppParam")
        this.nullableQuickAppParamAdapter.toJson(writer, value.quickAppParam)
        writer.name("sdkParam")
        this.nullableSdkParamAdapter.toJson(writer, value.sdkParam)
        writer.name("linkGroupCode")
        this.nullableStringAdapter.toJson(writer, value.linkGroupCode)
        writer.endObject()
    }
}
