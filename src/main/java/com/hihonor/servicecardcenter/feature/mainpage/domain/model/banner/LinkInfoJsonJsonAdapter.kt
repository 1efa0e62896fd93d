/*
 * Reads and writes LinkInfoJson as a JSON object with up to five keys, each handed to a nested
 * adapter taken from Moshi at construction. fromJson reads the object once and notes in a bit mask
 * which keys appeared. If all five did, it uses the primary constructor; otherwise it uses a
 * cached reflective defaults constructor that fills absent keys from the class's defaults. toJson
 * writes all five names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class LinkInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<LinkInfoJson>() {
    /**
     * Key order sets the indexes selectName returns, 0 for h5Param through 4 for linkType,
     * matching the when branches and mask bits 1 to 16.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("h5Param", "nativeParam", "quickAppParam", "sdkParam", "linkType")

    private val nullableH5ParamJsonAdapter: JsonAdapter<H5ParamJson?> =
            moshi.adapter(H5ParamJson::class.java, emptySet(), "h5Param")

    private val nullableNativeParamJsonAdapter: JsonAdapter<NativeParamJson?> =
            moshi.adapter(NativeParamJson::class.java, emptySet(), "nativeParam")

    private val nullableQuickAppParamJsonAdapter: JsonAdapter<QuickAppParamJson?> =
            moshi.adapter(QuickAppParamJson::class.java, emptySet(), "quickAppParam")

    private val nullableSdkParamJsonAdapter: JsonAdapter<SdkParamJson?> =
            moshi.adapter(SdkParamJson::class.java, emptySet(), "sdkParam")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "linkType")

    /**
     * Looked up on first need and reused; volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<LinkInfoJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinkInfoJson)"

    override fun fromJson(reader: JsonReader): LinkInfoJson {
        reader.beginObject()

        var h5Param: H5ParamJson? = null
        var nativeParam: NativeParamJson? = null
        var quickAppParam: QuickAppParamJson? = null
        var sdkParam: SdkParamJson? = null
        var linkType: Int? = null
        // All bits start set and each recognised key clears its own, so a present key counts even
        // with a null value, and that null then overrides the default; a repeated key keeps its
        // last value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    h5Param = nullableH5ParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    nativeParam = nullableNativeParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    quickAppParam = nullableQuickAppParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sdkParam = nullableSdkParamJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    linkType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared. Example:
        // only h5Param and linkType present gives -1 with bits 1 and 16 cleared, 0xffffffee, so
        // the reflective branch runs.
        return if (mask0 == 0xffffffe0.toInt()) {
            LinkInfoJson(
                    h5Param = h5Param,
                    nativeParam = nativeParam,
                    quickAppParam = quickAppParam,
                    sdkParam = sdkParam,
                    linkType = linkType,
            )
        } else {
            // Argument order must match the looked-up parameter types: the five values, then
            // mask0, whose still-set bits select defaulted parameters, then a null marker.
            val localConstructor = this.constructorRef
        @Suppress("UNCHECKED_CAST")
            (localConstructor ?: LinkInfoJson::class.java.getDeclaredConstructor(
                    H5ParamJson::class.java,
                    NativeParamJson::class.java,
                    QuickAppParamJson::class.java,
                    SdkParamJson::class.java,
                    Integer::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(
                    h5Param,
                    nativeParam,
                    quickAppParam,
                    sdkParam,
                    linkType,
                    mask0,
                    null,
            )
        }
    }

    /**
     * Null is rejected, not written; wrap with nullSafe() for that. Null fields are still named,
     * and the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: LinkInfoJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("h5Param")
        nullableH5ParamJsonAdapter.toJson(writer, value_.h5Param)

        writer.name("nativeParam")
        nullableNativeParamJsonAdapter.toJson(writer, value_.nativeParam)

        writer.name("quickAppParam")
        nullableQuickAppParamJsonAdapter.toJson(writer, value_.quickAppParam)

        writer.name("sdkParam")
        nullableSdkParamJsonAdapter.toJson(writer, value_.sdkParam)

        writer.name("linkType")
        nullableIntAdapter.toJson(writer, value_.linkType)

        writer.endObject()
    }
}
