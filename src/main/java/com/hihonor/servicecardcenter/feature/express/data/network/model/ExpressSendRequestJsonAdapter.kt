/*
 * Reads and writes ExpressSendRequest as a JSON object holding a single required string, ruleCode.
 * With no defaulted parameter there is no mask and no reflective constructor: fromJson calls the
 * constructor directly once the object ends, and toJson writes ruleCode alone.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExpressSendRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressSendRequest>() {
    private val options = JsonReader.Options.of("ruleCode")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "ruleCode")


    override fun fromJson(reader: JsonReader): ExpressSendRequest {
        var ruleCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for ruleCode throws at once, and an absent key throws
                    // after the loop through missingProperty; unknown keys are skipped and a
                    // repeated key keeps its last value.
                    ruleCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ruleCode", "ruleCode", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpressSendRequest(
            ruleCode ?: throw Util.missingProperty("ruleCode", "ruleCode", reader)
        )
    }


    /**
     * Null input throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ExpressSendRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ruleCode")
        stringAdapter.toJson(writer, value_.ruleCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ExpressSendRequest")
        append(')')
    }
}
