/*
 * Converts SpaceInfo to and from a JSON object whose only known key is spaceCode. Reading
 * tolerates missing and extra keys. Writing always emits the spaceCode name and leaves the value's
 * form to the shared string adapter.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class SpaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet<Annotation?>(),
        "spaceCode"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SpaceInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpaceInfo {
        reader.beginObject()
        var spaceCode: String? = null
        while (reader.hasNext()) {
            // Index 0 means spaceCode; -1 covers any other key, whose name and value are both
            // skipped so the next pair can be read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> spaceCode = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so an enclosing adapter can go on reading after
        // this object.
        reader.endObject()
        return SpaceInfo(
            spaceCode = spaceCode,
        )
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SpaceInfo?) {
        // Writing has no JSON-null path for the whole object; wrapping the adapter with nullSafe()
        // provides one.
        if (value_== null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value_.spaceCode)
        writer.endObject()
    }
}
