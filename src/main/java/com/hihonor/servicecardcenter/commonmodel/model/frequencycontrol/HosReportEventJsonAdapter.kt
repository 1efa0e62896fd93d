/*
 * Converts HosReportEvent to and from a JSON object with the keys type, value and extra. Every
 * field is nullable and has no default, so reading needs no presence mask: unknown keys are
 * skipped along with their values, missing keys stay null, and the primary constructor is called
 * directly. The extra list is decoded and encoded element by element through whatever adapter the
 * Moshi instance supplies for ReportEventExtra.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HosReportEventJsonAdapter(moshi: Moshi) : JsonAdapter<HosReportEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "extra")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val nullableListOfReportEventExtraAdapter: JsonAdapter<List<ReportEventExtra>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ReportEventExtra::class.java), emptySet(), "extra")

    override fun toString(): String = "GeneratedJsonAdapter(HosReportEvent)"

    override fun fromJson(reader: JsonReader): HosReportEvent {
        var result0: String? = null
        var result1: String? = null
        var result2: List<ReportEventExtra>? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                // selectName gives the key's index in options, or -1 for an unknown key; a
                // repeated key overwrites the earlier value.
                when (reader.selectName(options)) {
                    -1 -> {
                      skipName()
                      skipValue()
                    }
                    0 -> result0 = nullableStringAdapter.fromJson(reader)
                    1 -> result1 = nullableStringAdapter.fromJson(reader)
                    2 -> result2 = nullableListOfReportEventExtraAdapter.fromJson(reader)
                }
            }
            endObject()
        }
        return HosReportEvent(result0, result1, result2)
    }

    /**
     * A null event is rejected, while null fields inside it are passed on to the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: HosReportEvent?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject();
            name("type")
            nullableStringAdapter.toJson(this, value.type);
            name("value")
            nullableStringAdapter.toJson(this, value.value);
            name("extra")
            nullableListOfReportEventExtraAdapter.toJson(this, value.extra);
            endObject()
        }
    }
}
