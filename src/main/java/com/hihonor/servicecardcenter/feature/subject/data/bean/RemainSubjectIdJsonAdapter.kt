/*
 * Converts RemainSubjectId to and from a JSON object. Keys are matched by their position in one
 * options table, and both int fields go through a single nullable Int adapter taken from Moshi.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import java.util.Objects

class RemainSubjectIdJsonAdapter(moshi: Moshi) : JsonAdapter<RemainSubjectId>() {
    /**
     * The indexes here must match the branches in fromJson: 0 is id and 1 is subjectType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subjectType")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RemainSubjectId {
        reader.beginObject()
        var id: Int? = null
        var subjectType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a missing key leaves the field
                // null.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> subjectType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemainSubjectId(id, subjectType)
    }

    override fun toJson(writer: JsonWriter, id: RemainSubjectId?) {
        // Rejects a null object before anything is written; after that, both keys are always
        // written, even when a field is null.
        Objects.requireNonNull(id, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, id!!.id)
        writer.name("subjectType")
        nullableIntAdapter.toJson(writer, id.subjectType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemainSubjectId)"
    }
}
