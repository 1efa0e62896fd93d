/*
 * Converts FreqCtrlTriggerResult to and from a JSON object with four keys. Reading requires none
 * of them, since a missing key leaves its field null, and writing emits all four in one fixed
 * order.
 */
package com.hihonor.servicecardcenter.base.data.hos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreqCtrlTriggerResultJsonAdapter(moshi: Moshi) : JsonAdapter<FreqCtrlTriggerResult>() {

    private val options =
        JsonReader.Options.of("frequencyCtrlFlag", "frequencyCtrlId", "identifies", "trigger")

    /**
     * One adapter serves all three string fields.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "frequencyCtrlFlag")
    /**
     * javaObjectType asks for the boxed java.lang.Boolean, which can hold null, instead of the
     * primitive boolean.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "trigger")

    /**
     * Example: {"trigger":true,"extra":1} yields trigger true and the three strings null, and
     * extra is skipped.
     */
    override fun fromJson(reader: JsonReader): FreqCtrlTriggerResult {
        reader.beginObject()
        var frequencyCtrlFlag: String? = null
        var frequencyCtrlId: String? = null
        var identifies: String? = null
        var trigger: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> frequencyCtrlFlag = nullableStringAdapter.fromJson(reader)
                1 -> frequencyCtrlId = nullableStringAdapter.fromJson(reader)
                2 -> identifies = nullableStringAdapter.fromJson(reader)
                3 -> trigger = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value advances past an unknown key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FreqCtrlTriggerResult(
            frequencyCtrlFlag = frequencyCtrlFlag,
            frequencyCtrlId = frequencyCtrlId,
            identifies = identifies,
            trigger = trigger
        )
    }

    /**
     * A null object throws. For a null field, whether its key is written depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FreqCtrlTriggerResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlFlag")
        nullableStringAdapter.toJson(writer, value.frequencyCtrlFlag)
        writer.name("frequencyCtrlId")
        nullableStringAdapter.toJson(writer, value.frequencyCtrlId)
        writer.name("identifies")
        nullableStringAdapter.toJson(writer, value.identifies)
        writer.name("trigger")
        nullableBooleanAdapter.toJson(writer, value.trigger)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FreqCtrlTriggerResult)"
    }
}
