/*
 * Converts BindOrUnBindRequest to and from JSON with Moshi, using one nullable String adapter for
 * serviceId, openId and authCode. fromJson fills three locals from whichever keys appear and calls
 * the constructor directly, since no property has a default. toJson writes the three names in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BindOrUnBindRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BindOrUnBindRequest>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering the names
     * requires reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "openId", "authCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "serviceId")

    override fun fromJson(reader: JsonReader): BindOrUnBindRequest {
        var serviceId: String? = null
        var openId: String? = null
        var authCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key leaves its local null, and a repeated key overwrites the earlier
                // value.
                0 -> serviceId = nullableStringAdapter.fromJson(reader)
                1 -> openId = nullableStringAdapter.fromJson(reader)
                2 -> authCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BindOrUnBindRequest(
            serviceId = serviceId,
            openId = openId,
            authCode = authCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindOrUnBindRequest?) {
        // A null request is rejected outright, so callers that want null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)
        writer.name("openId")
        nullableStringAdapter.toJson(writer, value_.openId)
        writer.name("authCode")
        nullableStringAdapter.toJson(writer, value_.authCode)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BindOrUnBindRequest").append(')') }
}
