/*
 * Maps LaunchInfo to a JSON object with the keys positionInfo and extBizInfo. Each nested value
 * goes to its own adapter, looked up from Moshi when this adapter is built. Unknown keys are
 * dropped on read, and a missing key leaves its field null.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LaunchInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LaunchInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("positionInfo", "extBizInfo")

    private val nullablePositionInfoAdapter: JsonAdapter<PositionInfo?> =
        moshi.adapter(PositionInfo::class.java, emptySet(), "positionInfo")

    private val nullableExtBizInfoAdapter: JsonAdapter<ExtBizInfo?> =
        moshi.adapter(ExtBizInfo::class.java, emptySet(), "extBizInfo")

    override fun fromJson(reader: JsonReader): LaunchInfo {
        var positionInfo: PositionInfo? = null
        var extBizInfo: ExtBizInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the key against the pre-encoded names in options, and the
            // returned index picks the branch; reordering options without reordering these
            // branches would swap the two fields.
            when (reader.selectName(options)) {
                0 -> positionInfo = nullablePositionInfoAdapter.fromJson(reader)
                1 -> extBizInfo = nullableExtBizInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LaunchInfo(positionInfo = positionInfo, extBizInfo = extBizInfo)
    }

    override fun toJson(writer: JsonWriter, value: LaunchInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, whatever order they had on input.
        writer.beginObject()
        writer.name("positionInfo")
        nullablePositionInfoAdapter.toJson(writer, value.positionInfo)
        writer.name("extBizInfo")
        nullableExtBizInfoAdapter.toJson(writer, value.extBizInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LaunchInfo").append(')')
    }
}
