/*
 * Converts ShelfGamePageInfo to and from JSON objects through Moshi. Reading matches each key
 * against a fixed name table and hands the value to a shared String or Int adapter. The object is
 * built only after the whole JSON object has been consumed. Writing emits all six keys in
 * declaration order.
 */
package com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShelfGamePageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShelfGamePageInfo>() {

    /**
     * The positions here are the indices that selectName returns, so the when branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tpId",
        "tpName",
        "channel",
        "kingKongId",
        "kingKongName",
        "parentSubPosition"
    )

    /**
     * One String adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tpId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "parentSubPosition")

    override fun fromJson(reader: JsonReader): ShelfGamePageInfo {
        reader.beginObject()

        var tpId: String? = null
        var tpName: String? = null
        var channel: String? = null
        var kingKongId: String? = null
        var kingKongName: String? = null
        var parentSubPosition: Int? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull instead of being treated
                // as absent.
                0 -> tpId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("tpId", "tpId", reader)
                1 -> tpName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("tpName", "tpName", reader)
                2 -> channel = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("channel", "channel", reader)
                3 -> kingKongId = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("kingKongId", "kingKongId", reader)
                4 -> kingKongName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("kingKongName", "kingKongName", reader)
                5 -> parentSubPosition = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("parentSubPosition", "parentSubPosition", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so extra keys
                    // in the input are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key that was never seen leaves its local null and triggers missingProperty. For
        // example, an object lacking "channel" fails even if the other five keys are present.
        return ShelfGamePageInfo(
            tpId = tpId ?: throw Util.missingProperty("tpId", "tpId", reader),
            tpName = tpName ?: throw Util.missingProperty("tpName", "tpName", reader),
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            kingKongId = kingKongId ?: throw Util.missingProperty(
                "kingKongId", "kingKongId", reader),
            kingKongName = kingKongName ?: throw Util.missingProperty(
                "kingKongName", "kingKongName", reader),
            parentSubPosition = parentSubPosition ?: throw Util.missingProperty(
                "parentSubPosition", "parentSubPosition", reader)
        )
    }

    /**
     * A null value is rejected. Callers that want null output need the nullSafe wrapper named in
     * the message.
     */
    override fun toJson(writer: JsonWriter, value: ShelfGamePageInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("tpId")
        stringAdapter.toJson(writer, value.tpId)
        writer.name("tpName")
        stringAdapter.toJson(writer, value.tpName)
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("kingKongId")
        stringAdapter.toJson(writer, value.kingKongId)
        writer.name("kingKongName")
        stringAdapter.toJson(writer, value.kingKongName)
        writer.name("parentSubPosition")
        intAdapter.toJson(writer, value.parentSubPosition)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ShelfGamePageInfo)"
    }
}
