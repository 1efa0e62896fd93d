package com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

/**
 * Every key is required and must not be a JSON null. If a key appears twice, its last value wins.
 */
class ShelfGamePageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShelfGamePageInfo>() {

    /**
     * The position of each name here is the index matched by the when in fromJson, so reorder both
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tpId",
        "tpName",
        "channel",
        "kingKongId",
        "kingKongName",
        "parentSubPosition"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tpId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "parentSubPosition")

    override fun fromJson(reader: JsonReader): ShelfGamePageInfo {
        reader.b()

        var tpId: String? = null
        var tpName: String? = null
        var channel: String? = null
        var kingKongId: String? = null
        var kingKongName: String? = null
        var parentSubPosition: Int? = null
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> tpId = stringAdapter.fromJson(reader) ?: throw
                Util.o("tpId", "tpId", reader)
                1 -> tpName = stringAdapter.fromJson(reader) ?: throw
                Util.o("tpName", "tpName", reader)
                2 -> channel = stringAdapter.fromJson(reader) ?: throw
                Util.o("channel", "channel", reader)
                3 -> kingKongId = stringAdapter.fromJson(reader) ?: throw
                Util.o("kingKongId", "kingKongId", reader)
                4 -> kingKongName = stringAdapter.fromJson(reader) ?: throw
                Util.o("kingKongName", "kingKongName", reader)
                5 -> parentSubPosition = intAdapter.fromJson(reader) ?: throw
                Util.o("parentSubPosition", "parentSubPosition", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()

        // A key that never appeared leaves its local null and fails here, only after the whole
        // object has been read.
        return ShelfGamePageInfo(
            tpId = tpId ?: throw Util.h("tpId", "tpId", reader),
            tpName = tpName ?: throw Util.h("tpName", "tpName", reader),
            channel = channel ?: throw Util.h("channel", "channel", reader),
            kingKongId = kingKongId ?: throw Util.h(
                "kingKongId", "kingKongId", reader),
            kingKongName = kingKongName ?: throw Util.h(
                "kingKongName", "kingKongName", reader),
            parentSubPosition = parentSubPosition ?: throw Util.h(
                "parentSubPosition", "parentSubPosition", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShelfGamePageInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()

        // Keys are always written in this fixed order, with parentSubPosition as a number.
        writer.s("tpId")
        stringAdapter.toJson(writer, value.tpId)
        writer.s("tpName")
        stringAdapter.toJson(writer, value.tpName)
        writer.s("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.s("kingKongId")
        stringAdapter.toJson(writer, value.kingKongId)
        writer.s("kingKongName")
        stringAdapter.toJson(writer, value.kingKongName)
        writer.s("parentSubPosition")
        intAdapter.toJson(writer, value.parentSubPosition)
        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShelfGamePageInfo)"
    }
}
