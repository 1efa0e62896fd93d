/*
 * Converts OperationResourceLinkInfo to and from a JSON object holding a single linkList array.
 * The list adapter is built from a parameterized List<Links> type, so Moshi parses each element
 * with the adapter it resolves for Links.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OperationResourceLinkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OperationResourceLinkInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("linkList")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val nullableListOfLinksAdapter: JsonAdapter<List<Links>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Links::class.java),
		emptySet(), "linkList")

    override fun fromJson(reader: JsonReader): OperationResourceLinkInfo {
        var linkList: List<Links>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing linkList leaves the list null.
                0 -> linkList = nullableListOfLinksAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return OperationResourceLinkInfo(linkList)
    }

    override fun toJson(
        writer: JsonWriter,
        value: OperationResourceLinkInfo?
    ) {
        // Only the wrapper itself must be non-null, and a null list inside it is handed to the
        // list adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("linkList")
        nullableListOfLinksAdapter.toJson(writer, value.linkList)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OperationResourceLinkInfo)"
    }
}
