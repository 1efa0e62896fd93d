/*
 * Converts AdSourceInfo to and from a JSON object keyed uniqueId, boothId and businessInfo.
 * fromJson accepts the names in any order, matches each one against the prebuilt options, and
 * hands every value to a single shared nullable-string adapter. Keys missing from the input stay
 * null, and unknown keys are skipped. toJson writes the three keys in a fixed order through the
 * same adapter.
 */
package com.hihonor.hosmananger.track.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("ALL")
internal class AdSourceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdSourceInfo>() {
    /**
     * The position of each name here is the number that selectName returns in fromJson. If this
     * list is reordered, the when branches must be reordered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uniqueId", "boothId", "businessInfo")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uniqueId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AdSourceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AdSourceInfo {

        reader.beginObject()
        var uniqueId: String? = null
        var boothId: String? = null
        var businessInfo: String? = null
        while (reader.hasNext()) {
            // A name given twice in the input overwrites the earlier value. A result of -1 means
            // the name matched none of the options.
            when (reader.selectName(options)) {
                0 -> uniqueId = stringAdapter.fromJson(reader)
                1 -> boothId = stringAdapter.fromJson(reader)
                2 -> businessInfo = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdSourceInfo(
            uniqueId = uniqueId,
            boothId = boothId,
            businessInfo = businessInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdSourceInfo?) {
        // A null object is rejected here instead of being written. Callers that need to write
        // nulls must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("boothId")
        stringAdapter.toJson(writer, value_.boothId)
        writer.name("businessInfo")
        stringAdapter.toJson(writer, value_.businessInfo)
        writer.endObject()
    }
}
