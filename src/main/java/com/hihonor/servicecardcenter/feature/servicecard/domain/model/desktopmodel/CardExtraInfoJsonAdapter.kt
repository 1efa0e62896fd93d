/*
 * Converts CardExtraInfo to and from a JSON object through Moshi, using one String adapter for its
 * only field. fromJson starts from null, fills the value if the key appears and skips every other
 * key, while toJson always names the key.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardExtraInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardExtraInfo>() {
    /**
     * selectName returns 0 for "minPlatformVersion" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minPlatformVersion")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "minPlatformVersion"
    )

    override fun fromJson(reader: JsonReader): CardExtraInfo {
        var minPlatformVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null leaves
                // the field null.
                0 -> minPlatformVersion = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardExtraInfo(
            minPlatformVersion = minPlatformVersion
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardExtraInfo?) {
        // A null object is rejected here; only a nullSafe wrapper turns it into JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("minPlatformVersion")
        stringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardExtraInfo)"
}
