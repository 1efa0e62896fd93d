/*
 * Converts Links to and from JSON and hands each nested object to an adapter taken from the Moshi
 * instance at construction. fromJson matches each key against options by index, parses its value
 * with the matching adapter and builds Links once the object closes. toJson writes all five keys
 * in the same order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinksJsonAdapter(moshi: Moshi) : JsonAdapter<Links>() {

    /**
     * Indices 0 to 4 in fromJson follow this order, so adding or moving a key means updating both
     * the list and the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("h5Param", "linkType", "nativeParam", "quickAppParam",
		"sdkParam")

    private val nullableH5ParamAdapter: JsonAdapter<H5Param?> = moshi.adapter(H5Param::class.java, emptySet(), "h5Param")

    /**
     * Uses the boxed Integer class so linkType can hold null instead of a primitive value.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "linkType")

    private val nullableNativeParamAdapter: JsonAdapter<NativeParam?> = moshi.adapter(NativeParam::class.java, emptySet(),
		"nativeParam")

    private val nullableQuickAppParamAdapter: JsonAdapter<QuickAppParam?> =
        moshi.adapter(QuickAppParam::class.java, emptySet(), "quickAppParam")

    private val nullableSdkParamAdapter: JsonAdapter<SdkParam?> = moshi.adapter(SdkParam::class.java, emptySet(), "sdkParam")

    override fun fromJson(reader: JsonReader): Links {
        var h5Param: H5Param? = null
        // Each field starts null, so a key absent from the input yields null in the result, and a
        // repeated key keeps its last value.
        var linkType: Int? = null
        var nativeParam: NativeParam? = null
        var quickAppParam: QuickAppParam? = null
        var sdkParam: SdkParam? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> h5Param = nullableH5ParamAdapter.fromJson(reader)
                1 -> linkType = nullableIntAdapter.fromJson(reader)
                2 -> nativeParam = nullableNativeParamAdapter.fromJson(reader)
                3 -> quickAppParam = nullableQuickAppParamAdapter.fromJson(reader)
                4 -> sdkParam = nullableSdkParamAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options are dropped with their whole value, nested or not, so
                    // unrecognised fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return Links(h5Param, linkType, nativeParam, quickAppParam, sdkParam)
    }

    override fun toJson(writer: JsonWriter,
                        value: Links?) {
        if (value == null) {
            // Only a null Links itself is rejected. Null fields inside it go to the nullable
            // adapters, and whether they appear depends on the writer's serializeNulls setting.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("h5Param")
        nullableH5ParamAdapter.toJson(writer, value.h5Param)

        writer.name("linkType")
        nullableIntAdapter.toJson(writer, value.linkType)

        writer.name("nativeParam")
        nullableNativeParamAdapter.toJson(writer, value.nativeParam)

        writer.name("quickAppParam")
        nullableQuickAppParamAdapter.toJson(writer, value.quickAppParam)

        writer.name("sdkParam")
        nullableSdkParamAdapter.toJson(writer, value.sdkParam)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Links)"
    }
}
