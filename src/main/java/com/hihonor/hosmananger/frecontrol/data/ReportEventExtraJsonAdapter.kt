/*
 * Converts ReportEventExtra to and from a JSON object with five keys. target must be present and
 * non-null, traceId must be non-null if present, and params, sessionId and reportInfo may be null.
 * Two delegate string adapters split the fields by nullability. fromJson gathers values in any key
 * order and builds the object once endObject succeeds, while toJson names all five keys in the
 * fixed order target, params, sessionId, reportInfo, traceId.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReportEventExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportEventExtra>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("target", "params", "sessionId", "reportInfo", "traceId")

    /**
     * Used for target and traceId, the two fields whose JSON nulls fromJson rejects with
     * unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "target",
        )

    /**
     * Shared by params, sessionId and reportInfo, whose JSON nulls are stored as null without an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "params",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: ReportEventExtra?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target")
        stringAdapter.toJson(writer, value_.target)
        writer.name("params")
        nullableStringAdapter.toJson(writer, value_.params)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("reportInfo")
        nullableStringAdapter.toJson(writer, value_.reportInfo)
        writer.name("traceId")
        stringAdapter.toJson(writer, value_.traceId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReportEventExtra? {
        var target: String? = null
        var params: String? = null
        var sessionId: String? = null
        var reportInfo: String? = null
        // traceId starts at the class default, so an absent key keeps that default, while an
        // explicit null still throws in branch 4.
        var traceId: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> target = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("target", "target", reader)

                // A later duplicate key replaces the earlier value; for example, two params
                // entries keep the second.
                1 -> params = nullableStringAdapter.fromJson(reader)
                2 -> sessionId = nullableStringAdapter.fromJson(reader)
                3 -> reportInfo = nullableStringAdapter.fromJson(reader)
                4 -> traceId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("traceId", "traceId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only target has no fallback here. {"traceId":"x"} fails with missingProperty for target,
        // whereas {"target":"a"} builds an object with three nulls and the default traceId.
        return ReportEventExtra(
            target = target ?: throw missingProperty("target", "target", reader),
            params = params,
            sessionId = sessionId,
            reportInfo = reportInfo,
            traceId = traceId
        )
    }

    /**
     * Capacity 38 is 21 for the prefix plus 16 for ReportEventExtra plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReportEventExtra").append(')')
    }
}
