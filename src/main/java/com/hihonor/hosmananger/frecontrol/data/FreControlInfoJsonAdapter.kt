/*
 * Converts FreControlInfo to and from a JSON object with the keys frequencyCtrlId and
 * frequencyCtrlFlag, passing each value through one shared String adapter.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreControlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FreControlInfo>() {

    /**
     * Key order here sets the indexes 0 and 1 that fromJson matches on.
     */
    private val options = JsonReader.Options.of("frequencyCtrlId", "frequencyCtrlFlag")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "frequencyCtrlId")

    /**
     * A null object throws; otherwise both keys are written, in this order.
     */
    override fun toJson(writer: JsonWriter, value: FreControlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlId")
        stringAdapter.toJson(writer, value.frequencyCtrlId)
        writer.name("frequencyCtrlFlag")
        stringAdapter.toJson(writer, value.frequencyCtrlFlag)
        writer.endObject()
    }

    /**
     * Keys may come in any order. An absent key leaves its field null, and a repeated key keeps
     * the last value, e.g. two frequencyCtrlId entries keep the second.
     */
    override fun fromJson(reader: JsonReader): FreControlInfo {
        reader.beginObject()
        var frequencyCtrlId: String? = null
        var frequencyCtrlFlag: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frequencyCtrlId = stringAdapter.fromJson(reader)
                1 -> frequencyCtrlFlag = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped as a name and value pair, so the loop moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FreControlInfo(frequencyCtrlId, frequencyCtrlFlag)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FreControlInfo)"
    }

}
