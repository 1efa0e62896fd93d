/*
 * Converts DeepLinkAfterRecall to and from a JSON object with Moshi. Reading matches each key
 * against a fixed option list and hands its value to one shared nullable string adapter. Writing
 * emits all three keys in that same fixed order.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeepLinkAfterRecallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeepLinkAfterRecall>() {
    /**
     * Key order here fixes the indexes 0 to 2 that fromJson matches on, so reordering it would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deepLink", "minVersionCode", "minAndroidApiLevel")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "deepLink"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DeepLinkAfterRecall)"

    override fun fromJson(reader: JsonReader): DeepLinkAfterRecall {
        // Keys that never appear leave their field null, and a repeated key keeps its last value.
        var deepLink: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> deepLink = this.nullableStringAdapter.fromJson(reader)
                1 -> minVersionCode = this.nullableStringAdapter.fromJson(reader)
                2 -> minAndroidApiLevel = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "extra": {...} is dropped together with its whole
                    // value, so parsing resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeepLinkAfterRecall(deepLink, minVersionCode, minAndroidApiLevel)
    }

    override fun toJson(writer: JsonWriter, value: DeepLinkAfterRecall?) {
        if (value == null) {
            // A null object is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deepLink")
        this.nullableStringAdapter.toJson(writer, value!!.deepLink)
        writer.name("minVersionCode")
        this.nullableStringAdapter.toJson(writer, value!!.minVersionCode)
        writer.name("minAndroidApiLevel")
        this.nullableStringAdapter.toJson(writer, value!!.minAndroidApiLevel)
        writer.endObject()
    }
}
