/*
 * Moshi adapter for ExpressStateBean, the push message wrapper. It reads and writes "businessType"
 * and "msgType" as strings. The nested "content" object is delegated to the adapter Moshi supplies
 * for Content, so a whole message is parsed in one pass.
 */
package com.hihonor.servicecardcenter.feature.express.push.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * ExpressStateBean json adapter
 */
class ExpressStateBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpressStateBean>() {

    /**
     * The positions of these names, 0 to 2, must match the branches of the when in fromJson.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("businessType", "content", "msgType")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "businessType"
    )

    /**
     * Resolved once from the Moshi instance given to the constructor. All nested parsing and
     * writing of Content goes through it.
     */
    val contentAdapter: JsonAdapter<Content?> = moshi.adapter(
        Content::class.java,
        emptySet(),
        "content"
    )

    override fun toJson(writer: JsonWriter, value: ExpressStateBean?) {
        // A null message throws NullPointerException. Nullable use needs nullSafe().
        val newValue = Objects.requireNonNull<ExpressStateBean>(value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("businessType")
        stringAdapter.toJson(writer, newValue.businessType)
        writer.name("content")
        contentAdapter.toJson(writer, newValue.content)
        writer.name("msgType")
        stringAdapter.toJson(writer, newValue.msgType)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExpressStateBean {
        reader.beginObject()
        var businessType: String? = null
        var content: Content? = null
        var msgType: String? = null
        // Keys not in options are skipped together with their value, even when nested. Absent keys
        // leave null, so {"msgType":"a"} gives ExpressStateBean(null, null, "a"). If a key
        // repeats, the last occurrence is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    businessType = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // The reader is positioned at the content value, and the delegate consumes the
                    // whole nested object before the loop continues.
                    content = contentAdapter.fromJson(reader)
                }
                2 -> {
                    msgType = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ExpressStateBean(businessType, content, msgType)
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ExpressStateBean"})"
}
