/*
 * Reads and writes DeepLinkAfterRecall as a JSON object with three string keys. One nullable
 * string adapter serves all three fields, and the indexes 0 to 2 follow the order of the names in
 * options.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeepLinkAfterRecallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeepLinkAfterRecall>() {
    /**
     * The order of these names fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on them; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deepLink",
	      "minVersionCode", "minAndroidApiLevel")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
		      emptySet(), "deepLink")

    /**
     * No key is required. Each absent key leaves its field null, and unknown keys are skipped
     * together with their whole value, nested or not.
     */
    override fun fromJson(reader: JsonReader): DeepLinkAfterRecall {
        var deepLink: String? = null
        var minVersionCode: String? = null
        var minAndroidApiLevel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deepLink = nullableStringAdapter.fromJson(reader)
                1 -> minVersionCode = nullableStringAdapter.fromJson(reader)
                2 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeepLinkAfterRecall(
            deepLink = deepLink,
            minVersionCode = minVersionCode,
            minAndroidApiLevel = minAndroidApiLevel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeepLinkAfterRecall?) {
        // A null DeepLinkAfterRecall throws. Field values that are null are passed on to the
        // string adapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deepLink")
        nullableStringAdapter.toJson(writer, value_.deepLink)
        writer.name("minVersionCode")
        nullableStringAdapter.toJson(writer, value_.minVersionCode)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeepLinkAfterRecall)"
  }
