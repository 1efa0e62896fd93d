/*
 * Converts IconInfo to and from a JSON object with two keys. Each nested object goes to an adapter
 * that the supplied Moshi instance resolves once, at construction. Reading stores both values in
 * locals and builds IconInfo only after the closing brace, so the keys may come in any order.
 * Writing always emits both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconInfo>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is iconBaseInfo and 1 is
     * presentInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconBaseInfo", "presentInfo")

    private val nullableIconBaseInfoAdapter: JsonAdapter<IconBaseInfo?> =
        moshi.adapter(IconBaseInfo::class.java, emptySet(), "iconBaseInfo")

    private val nullablePresentInfoAdapter: JsonAdapter<PresentInfo?> =
        moshi.adapter(PresentInfo::class.java, emptySet(), "presentInfo")

    override fun fromJson(reader: JsonReader): IconInfo {
        var iconBaseInfo: IconBaseInfo? = null
        var presentInfo: PresentInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1 without consuming the name, so the name and its
            // value, nested content included, are skipped together.
            when (reader.selectName(options)) {
                0 -> iconBaseInfo = nullableIconBaseInfoAdapter.fromJson(reader)
                1 -> presentInfo = nullablePresentInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconInfo(iconBaseInfo = iconBaseInfo, presentInfo = presentInfo)
    }

    override fun toJson(writer: JsonWriter, value: IconInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconBaseInfo")
        nullableIconBaseInfoAdapter.toJson(writer, value.iconBaseInfo)
        writer.name("presentInfo")
        nullablePresentInfoAdapter.toJson(writer, value.presentInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("IconInfo").append(')')
    }
}
