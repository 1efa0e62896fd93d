/*
 * Converts DeepLinkInfo to and from JSON with a single String adapter for all three fields.
 * Writing emits deepLink, minVersionCode and minAndroidApiLevel in that order. Reading matches
 * keys by their index in the options list, skips unknown keys and leaves missing ones null.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeepLinkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeepLinkInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "deepLink",
            "minVersionCode",
            "minAndroidApiLevel",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
        "deepLink",
    )

    /**
     * A null DeepLinkInfo throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, `value_`: DeepLinkInfo?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deepLink")
        stringAdapter.toJson(writer, `value_`.deepLink)
        writer.name("minVersionCode")
        stringAdapter.toJson(writer, `value_`.minVersionCode)
        writer.name("minAndroidApiLevel")
        stringAdapter.toJson(writer, `value_`.minAndroidApiLevel)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeepLinkInfo {
        var deepLink: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch indexes follow the options list, so the list and these branches must
                // change together.
                0 -> deepLink = stringAdapter.fromJson(reader)
                1 -> minVersionCode = stringAdapter.fromJson(reader)
                2 -> minAndroidApiLevel = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key is skipped with its value. For example,
                    // {"deepLink":"d","x":5} yields deepLink "d" and two null minimums.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeepLinkInfo(
                deepLink = deepLink,
                minVersionCode = minVersionCode,
                minAndroidApiLevel = minAndroidApiLevel,
        )
    }

    /**
     * The capacity of 34 is 21 for the prefix, 12 for DeepLinkInfo and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("DeepLinkInfo").append(')') }
}
