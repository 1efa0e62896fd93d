/*
 * Converts ReportEventExtra to and from JSON, where target is a required non-null string and
 * params is an optional one. Reading fails in two distinct ways for target: an explicit JSON null
 * is rejected as soon as it is read, while a missing key is reported only after the whole object
 * has been consumed. Unknown keys are skipped, and writing emits target and then params.
 */
package com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportEventExtraJsonAdapter(moshi: Moshi) : JsonAdapter<ReportEventExtra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("target", "params")

    /**
     * This non-null typed view of the String adapter is used for target; params uses the nullable
     * one.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "target")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "params")

    override fun toString(): String = "GeneratedJsonAdapter(ReportEventExtra)"

    override fun fromJson(reader: JsonReader): ReportEventExtra {
        var result0: String? = null
        var result1: String? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                      skipName()
                      skipValue()
                    }
                    0 -> {
                      result0 = stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("target", "target", reader)
                    }
                    1 -> result1 = nullableStringAdapter.fromJson(reader)
                }
            }
            endObject()
        }
        // Reaching here with result0 null means the target key never appeared.
        return ReportEventExtra( result0 ?:
                throw Util.missingProperty("target", "target", reader), result1)
    }

    override fun toJson(writer: JsonWriter, value: ReportEventExtra?) {
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject();
            name("target")
            // value.target is non-null by its type, so no check is needed before writing it.
            stringAdapter.toJson(this, value.target);
            name("params")
            nullableStringAdapter.toJson(this, value.params);
            endObject()
        }
    }
}
