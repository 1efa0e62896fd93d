/*
 * Moshi adapter that reads and writes RemainSubjectId JSON. Both fields go through one shared
 * nullable Int adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [RemainSubjectId].
 */
class RemainSubjectIdJsonAdapter(moshi: Moshi) : JsonAdapter<RemainSubjectId>() {
    /**
     * selectName returns each key's index in this list. Reordering the names requires changing the
     * when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subjectType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(RemainSubjectId)"

    override fun fromJson(reader: JsonReader): RemainSubjectId {
        // A key that never appears leaves its value null. If a key repeats, the last value wins.
        var id: Int? = null
        var subjectType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> subjectType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both skipped, so the reader stays
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemainSubjectId(id, subjectType)
    }

    override fun toJson(writer: JsonWriter, value: RemainSubjectId?) {
        // A null bean is rejected. Nullable callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are named on every write, whatever the values.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("subjectType")
        nullableIntAdapter.toJson(writer, value.subjectType)
        writer.endObject()
    }
}
