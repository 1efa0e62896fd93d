/*
 * Converts AdContext to and from a JSON object with one required integer field, mediaLmt. Reading
 * walks the object's names and skips unknown ones. It fails if mediaLmt is null or absent. Writing
 * emits exactly that one field.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdContext>() {
    /**
     * selectName returns 0 for mediaLmt and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mediaLmt")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "mediaLmt",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AdContext)"

    override fun fromJson(reader: JsonReader): AdContext {
        reader.beginObject()
        // Stays null until the key is seen, so a missing key can be reported after the loop.
        var mediaLmt: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here because the constructor parameter is
                    // a non-null Int. If the key repeats, the last value wins.
                    mediaLmt =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mediaLmt",
                            "mediaLmt",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Reaching this point with mediaLmt still null means the key never appeared, which raises
        // a missing-property error.
        return AdContext(
            mediaLmt =
                mediaLmt ?: throw Util.missingProperty(
                    "mediaLmt",
                    "mediaLmt",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdContext?,
    ) {
        // Only non-null values are written; nullable writes must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaLmt")
        intAdapter.toJson(writer, value_.mediaLmt)
        writer.endObject()
    }
}
