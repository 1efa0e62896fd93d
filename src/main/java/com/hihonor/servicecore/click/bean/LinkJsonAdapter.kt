/*
 * Converts one Link to and from a JSON object with five keys. Each key has its own delegate
 * adapter, taken from the Moshi instance at construction. Reading sends each value to its delegate
 * by its position in the options list. Writing emits all five keys in the same fixed order. The
 * parsed linkType is the value the click manager dispatches on.
 */
package com.hihonor.servicecore.click.bean

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {

    /**
     * Names are matched by position. Reordering this list without also reordering the when
     * branches in fromJson would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "h5Param", "linkType", "nativeParam", "quickAppParam", "sdkParam")

    private val h5ParamAdapter: JsonAdapter<H5Param?> = moshi.adapter(
        com.hihonor.servicecore.click.bean.H5Param::class.java,
        emptySet(),
        "h5Param"
    )

    /**
     * The boxed Integer lets linkType stay null. processClick and checkLinkInfoData record 20017
     * for such a link and move on to the next one.
     */
    private val linkTypeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Integer::class.java,
        emptySet(),
        "linkType"
    )

    private val nativeParamAdapter: JsonAdapter<NativeParam?> = moshi.adapter(
        com.hihonor.servicecore.click.bean.NativeParam::class.java,
        emptySet(),
        "nativeParam"
    )

    private val quickAppParamAdapter: JsonAdapter<QuickAppParam?> = moshi.adapter(
        com.hihonor.servicecore.click.bean.QuickAppParam::class.java,
        emptySet(),
        "quickAppParam"
    )

    private val sdkParamAdapter: JsonAdapter<SdkParam?> = moshi.adapter(
        com.hihonor.servicecore.click.bean.SdkParam::class.java,
        emptySet(),
        "sdkParam"
    )

    override fun fromJson(reader: JsonReader): Link? {
        reader.beginObject()
        var h5Param: H5Param? = null
        var linkType: Int? = null
        var nativeParam: NativeParam? = null
        var quickAppParam: QuickAppParam? = null
        var sdkParam: SdkParam? = null
        // Keys may come in any order and unknown ones are skipped. For {"linkType":2,"foo":{}},
        // the result has linkType 2 and all four params null. A repeated key keeps only its last
        // value.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> h5Param = h5ParamAdapter.fromJson(reader)
            1 -> linkType = linkTypeAdapter.fromJson(reader)
            2 -> nativeParam = nativeParamAdapter.fromJson(reader)
            3 -> quickAppParam = quickAppParamAdapter.fromJson(reader)
            4 -> sdkParam = sdkParamAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return Link(
            h5Param,
            linkType,
            nativeParam,
            quickAppParam,
            sdkParam
        )
    }

    override fun toJson(writer: JsonWriter, obj: Link?) {
        // Writing requires a non-null Link; a null one throws NullPointerException.
        val `object`: Link = Objects.requireNonNull<Link>(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("h5Param")
        h5ParamAdapter.toJson(writer, `object`.h5Param)
        writer.name("linkType")
        linkTypeAdapter.toJson(writer, `object`.linkType)
        writer.name("nativeParam")
        nativeParamAdapter.toJson(writer, `object`.nativeParam)
        writer.name("quickAppParam")
        quickAppParamAdapter.toJson(writer, `object`.quickAppParam)
        writer.name("sdkParam")
        sdkParamAdapter.toJson(writer, `object`.sdkParam)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Link)"
    }
}
