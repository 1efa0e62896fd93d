/*
 * Converts IconInfo to and from a JSON object by passing each of its three keys to a nested
 * adapter that Moshi supplies at construction. Reading dispatches by key index and skips anything
 * it does not recognise. Writing emits iconBaseInfo, presentInfo and materialContent in that
 * order, handing nulls to the nested adapters instead of leaving the keys out here. IconBaseInfo
 * is annotated for adapter generation, so its adapter resolves to IconBaseInfoJsonAdapter and
 * parsing recurses into that class.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IconInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "iconBaseInfo",
        "presentInfo",
        "materialContent"
    )
    private val nullableIconBaseInfoAdapter: JsonAdapter<IconBaseInfo?> = moshi.adapter(
        IconBaseInfo::class.java, emptySet(), "iconBaseInfo"
    )
    private val nullablePresentInfoAdapter: JsonAdapter<PresentInfo?> = moshi.adapter(
        PresentInfo::class.java, emptySet(), "presentInfo"
    )
    private val nullableMaterialContentAdapter: JsonAdapter<MaterialContent?> = moshi.adapter(
        MaterialContent::class.java, emptySet(), "materialContent"
    )

    override fun fromJson(reader: JsonReader): IconInfo {
        var iconBaseInfo: IconBaseInfo? = null
        var presentInfo: PresentInfo? = null
        var materialContent: MaterialContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the Options order. Each nested adapter consumes its whole
            // child object, and any exception it throws ends this call without a result.
            when (reader.selectName(this.options)) {
                0 -> iconBaseInfo = this.nullableIconBaseInfoAdapter.fromJson(reader)
                1 -> presentInfo = this.nullablePresentInfoAdapter.fromJson(reader)
                2 -> materialContent = this.nullableMaterialContentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconInfo(iconBaseInfo, presentInfo, materialContent)
    }

    override fun toJson(writer: JsonWriter, value_: IconInfo?) {
        // A missing IconInfo throws here rather than being written as JSON null, unlike the nested
        // properties below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconBaseInfo")
        this.nullableIconBaseInfoAdapter.toJson(writer, value_.iconBaseInfo)
        writer.name("presentInfo")
        this.nullablePresentInfoAdapter.toJson(writer, value_.presentInfo)
        writer.name("materialContent")
        this.nullableMaterialContentAdapter.toJson(writer, value_.materialContent)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(IconInfo)")
    }
}
