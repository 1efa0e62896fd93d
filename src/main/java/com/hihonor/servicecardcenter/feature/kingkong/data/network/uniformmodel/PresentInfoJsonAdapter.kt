/*
 * Reads and writes PresentInfo as a JSON object of eight string keys, from brandName to
 * previewImg. fromJson holds one nullable local per key, fills whichever keys appear, ignores
 * unknown ones and builds PresentInfo after endObject. toJson writes all eight names in the same
 * order as the options list. One string adapter handles every field, so all values pass through
 * the same null handling.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PresentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PresentInfo?>() {
    /**
     * The index of each name is its case number in fromJson; for example "brief" is 5. Adding a
     * key means appending it here and adding a matching case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandName", "serviceName", "iconUrl", "cornerMarkLargeUrl", "dynamicIconUrl",
        "brief", "cardName", "previewImg"
    )
    /**
     * Looked up once with the first field's name and shared by all eight fields, since each one is
     * a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "brandName"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PresentInfo {
        reader.beginObject()
        var brandName: String? = null
        var serviceName: String? = null
        var iconUrl: String? = null
        var cornerMarkLargeUrl: String? = null
        var dynamicIconUrl: String? = null
        var brief: String? = null
        var cardName: String? = null
        var previewImg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // After selectName returns -1 the unmatched name is still pending, so both it
                    // and its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> brandName = nullableStringAdapter.fromJson(reader)

                1 -> serviceName = nullableStringAdapter.fromJson(reader)

                2 -> iconUrl = nullableStringAdapter.fromJson(reader)

                3 -> cornerMarkLargeUrl = nullableStringAdapter.fromJson(reader)

                4 -> dynamicIconUrl = nullableStringAdapter.fromJson(reader)

                5 -> brief = nullableStringAdapter.fromJson(reader)

                6 -> cardName = nullableStringAdapter.fromJson(reader)

                7 -> previewImg = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PresentInfo(
            brandName = brandName,
            serviceName = serviceName,
            iconUrl = iconUrl,
            cornerMarkLargeUrl = cornerMarkLargeUrl,
            dynamicIconUrl = dynamicIconUrl,
            brief = brief,
            cardName = cardName,
            previewImg = previewImg
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: PresentInfo?) {
        if (value == null) {
            // A null value is refused at the top level; wrapping this adapter with nullSafe()
            // writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("cornerMarkLargeUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkLargeUrl)
        writer.name("dynamicIconUrl")
        nullableStringAdapter.toJson(writer, value.dynamicIconUrl)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("cardName")
        nullableStringAdapter.toJson(writer, value.cardName)
        writer.name("previewImg")
        nullableStringAdapter.toJson(writer, value.previewImg)
        // Null fields are passed to the writer as well; whether they appear as "key": null depends
        // on the writer's serializeNulls setting.
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PresentInfo)"
}
