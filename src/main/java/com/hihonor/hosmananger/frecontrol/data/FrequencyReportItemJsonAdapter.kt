/*
 * Converts FrequencyReportItem to and from a JSON object with three required string keys. The
 * options table fixes the key order that the index branches in fromJson depend on, and one string
 * adapter reads and writes every value. fromJson collects values into nullable locals while it
 * scans keys in any order. It builds the item only after the object closes, so an explicit null or
 * an absent key both fail with an exception that names the key and the reader path.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FrequencyReportItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FrequencyReportItem>() {
    /**
     * selectName returns 0, 1 or 2 in this order, so reordering the names here means changing the
     * when branches in fromJson too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("freqCtrlId", "freqCtrlFlag", "conditionId")

    /**
     * One adapter serves all three fields; the "freqCtrlId" argument is only the field name Moshi
     * uses in error messages and does not limit the adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "freqCtrlId"
        )

    override fun toJson(
        writer: JsonWriter,
        value_: FrequencyReportItem?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("freqCtrlId")
        stringAdapter.toJson(writer, value_.freqCtrlId)
        writer.name("freqCtrlFlag")
        stringAdapter.toJson(writer, value_.freqCtrlFlag)
        writer.name("conditionId")
        stringAdapter.toJson(writer, value_.conditionId)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value, so
     * {"freqCtrlId":"a","freqCtrlId":"b"} keeps "b".
     */
    override fun fromJson(reader: JsonReader): FrequencyReportItem? {
        var freqCtrlId: String? = null
        var freqCtrlFlag: String? = null
        var conditionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name not listed in options gives -1, and the last branch skips both the name and
            // its value so unknown keys are tolerated.
            when (reader.selectName(options)) {
                0 -> freqCtrlId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("freqCtrlId", "freqCtrlId", reader)
                1 -> freqCtrlFlag = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("freqCtrlFlag", "freqCtrlFlag", reader)
                2 -> conditionId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("conditionId", "conditionId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // A field that is still null here was never present in the object, so missingProperty
        // reports it; explicit JSON nulls were already rejected inside the loop.
        return FrequencyReportItem(
            freqCtrlId = freqCtrlId ?: throw missingProperty("freqCtrlId", "freqCtrlId", reader),
            freqCtrlFlag = freqCtrlFlag ?: throw missingProperty("freqCtrlFlag", "freqCtrlFlag", reader),
            conditionId = conditionId ?: throw missingProperty("conditionId", "conditionId", reader),
        )
    }

    /**
     * Capacity 41 is the 21 characters of the prefix plus 19 for the class name plus one for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FrequencyReportItem").append(')')
    }
}
