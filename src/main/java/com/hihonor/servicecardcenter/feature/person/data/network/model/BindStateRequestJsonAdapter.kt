/*
 * Converts BindStateRequest to and from JSON with Moshi, passing the serviceIdList array to a
 * List<String> adapter obtained from the Moshi instance. fromJson reads only that key, skips every
 * other one and builds the request directly.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BindStateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BindStateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serviceIdList")

    /**
     * Types.newParameterizedType keeps the String element type, so Moshi resolves an adapter for
     * List<String> rather than a raw list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "serviceIdList")

    override fun fromJson(reader: JsonReader): BindStateRequest {
        var serviceIdList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or a JSON null leaves serviceIdList null, while an empty array
                // gives an empty list.
                0 -> serviceIdList = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BindStateRequest(
            serviceIdList = serviceIdList,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindStateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceIdList")
        // A null list is handed to the nullable adapter rather than being rejected.
        nullableListOfStringAdapter.toJson(writer, value_.serviceIdList)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BindStateRequest").append(')') }
}
