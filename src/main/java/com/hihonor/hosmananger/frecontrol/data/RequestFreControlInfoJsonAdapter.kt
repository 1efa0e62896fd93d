/*
 * Converts RequestFreControlInfo to and from a JSON object that holds one array under
 * freqCtrFilterParam. The list adapter is built from a parameterized List type and passes each
 * element to the adapter Moshi supplies for FreqCtrFilterParam. fromJson starts from an empty
 * list, so an absent key still yields a valid object, while an explicit null is rejected.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.unexpectedNull

class RequestFreControlInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestFreControlInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("freqCtrFilterParam")

    /**
     * Moshi resolves the element adapter here, so constructing this adapter fails if Moshi cannot
     * supply one for FreqCtrFilterParam.
     */
    private val listOfFreqCtrFilterParamAdapter: JsonAdapter<List<FreqCtrFilterParam>> =
        moshi.adapter(
            newParameterizedType(List::class.java, FreqCtrFilterParam::class.java),
            emptySet(),
            "freqCtrFilterParam",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: RequestFreControlInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("freqCtrFilterParam")
        listOfFreqCtrFilterParamAdapter.toJson(writer, value_.freqCtrFilterParam)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RequestFreControlInfo? {
        // This empty starting list matches the class default, so {} gives freqCtrFilterParam = []
        // rather than an error.
        var freqCtrFilterParam: List<FreqCtrFilterParam> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"freqCtrFilterParam":null} reaches unexpectedNull here because the field type
                // is non-null.
                0 -> {
                    freqCtrFilterParam =
                        listOfFreqCtrFilterParamAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull(
                            "freqCtrFilterParam",
                            "freqCtrFilterParam",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RequestFreControlInfo(
            freqCtrFilterParam = freqCtrFilterParam,
        )
    }

    /**
     * Capacity 43 is 21 for the prefix plus 21 for RequestFreControlInfo plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RequestFreControlInfo").append(')')
    }
}
