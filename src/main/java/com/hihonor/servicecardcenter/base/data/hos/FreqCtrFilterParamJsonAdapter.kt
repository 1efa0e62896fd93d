/*
 * Converts FreqCtrFilterParam to and from a JSON object with the keys identifies and
 * frequencyCtrlInfoList. identifies must be present and non-null, while the list may be absent or
 * null.
 */
package com.hihonor.servicecardcenter.base.data.hos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FreqCtrFilterParamJsonAdapter(moshi: Moshi) : JsonAdapter<FreqCtrFilterParam>() {

    private val options = JsonReader.Options.of("identifies", "frequencyCtrlInfoList")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "identifies")
    /**
     * Built from the parameterized type List<FrequencyCtrlInfo>, so Moshi looks up the element
     * adapter for FrequencyCtrlInfo.
     */
    private val nullableListOfFrequencyCtrlInfoAdapter =
        moshi.adapter<List<FrequencyCtrlInfo>?>(
            Types.newParameterizedType(List::class.java, FrequencyCtrlInfo::class.java),
            emptySet(),
            "frequencyCtrlInfoList"
        )

    override fun toJson(writer: JsonWriter, value: FreqCtrFilterParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifies")
        stringAdapter.toJson(writer, value.identifies)
        writer.name("frequencyCtrlInfoList")
        nullableListOfFrequencyCtrlInfoAdapter.toJson(writer, value.frequencyCtrlInfoList)
        writer.endObject()
    }

    /**
     * identifies is checked twice. An explicit JSON null fails while reading, and a key that never
     * appears fails after the object closes; e.g. {"frequencyCtrlInfoList":[]} throws a
     * missing-property error.
     */
    override fun fromJson(reader: JsonReader): FreqCtrFilterParam {
        reader.beginObject()
        var identifies: String? = null
        var frequencyCtrlInfos: List<FrequencyCtrlInfo>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    identifies = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "identifies", "identifies", reader
                    )
                // A JSON null list is accepted and stored as null.
                1 ->
                    frequencyCtrlInfos = nullableListOfFrequencyCtrlInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throw turns a still-null identifies into an error naming the missing property,
        // so the constructor never receives null.
        return FreqCtrFilterParam(
            identifies = identifies
                ?: throw Util.missingProperty("identifies", "identifies", reader),
            frequencyCtrlInfoList = frequencyCtrlInfos
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FreqCtrFilterParam)"
    }
}
