/*
 * Reads and writes SpaceInfoValue as a JSON object whose single value key goes through Moshi's
 * nullable Long adapter. The class declares no default for value, so reading needs no presence
 * mask. A missing key and an explicit null both produce value = null, and any other key is skipped
 * together with its value.
 */
package com.hihonor.servicecardcenter.reddot.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpaceInfoValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceInfoValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * javaObjectType requests the boxed Long type, which is what a nullable Long needs instead of
     * the primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "value"
    )

    override fun toJson(writer: JsonWriter, value: SpaceInfoValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SpaceInfoValue? {
        reader.beginObject()

        var value: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated value key overwrites the earlier one, so the last occurrence wins.
                0 -> value = nullableLongAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        return SpaceInfoValue(
	        value = value
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpaceInfoValue)"
}
