/*
 * Maps Link to and from a JSON object with five keys, handing each value to a Moshi adapter for
 * its type: H5Param, a boxed Int for linkType, and the NativeParam, QuickAppParam and SdkParam
 * models. fromJson starts every property at null, fills the ones whose keys appear in any order,
 * skips unknown keys, and then calls the Link constructor directly, so a missing key leaves its
 * property null. toJson writes all five keys in the same fixed order. The adapters are looked up
 * once when the class is built and reused on every call.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.QuickAppParam
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.SdkParam
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "SpellCheckingInspection")
class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Indices 0 to 4 follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("h5Param", "linkType", "nativeParam", "quickAppParam", "sdkParam")

    private val nullableH5ParamAdapter: JsonAdapter<H5Param?> =
        moshi.adapter(H5Param::class.java, emptySet(), "h5Param")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null; the
     * adapter for the primitive int type would reject null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "linkType")

    private val nullableNativeParamAdapter: JsonAdapter<NativeParam?> =
        moshi.adapter(NativeParam::class.java, emptySet(), "nativeParam")

    private val nullableQuickAppParamAdapter: JsonAdapter<QuickAppParam?> =
        moshi.adapter(QuickAppParam::class.java, emptySet(), "quickAppParam")

    private val nullableSdkParamAdapter: JsonAdapter<SdkParam?> =
        moshi.adapter(SdkParam::class.java, emptySet(), "sdkParam")

    override fun toString(): String = "GeneratedJsonAdapter(Link)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Link {
        var h5Param: H5Param? = null
        var linkType: Int? = null
        var nativeParam: NativeParam? = null
        var quickAppParam: QuickAppParam? = null
        var sdkParam: SdkParam? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> h5Param = this.nullableH5ParamAdapter.fromJson(reader)
                // A JSON number that is not a whole int, such as 1.5, makes the Int adapter throw
                // rather than round.
                1 -> linkType = this.nullableIntAdapter.fromJson(reader)
                2 -> nativeParam = this.nullableNativeParamAdapter.fromJson(reader)
                3 -> quickAppParam = this.nullableQuickAppParamAdapter.fromJson(reader)
                4 -> sdkParam = this.nullableSdkParamAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Link(h5Param, linkType, nativeParam, quickAppParam, sdkParam)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Link?) {
        // Null is refused; the nullSafe() wrapper covers callers that hold nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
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
        writer.endObject()
    }
}
