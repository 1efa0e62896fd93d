/*
 * Converts DialogShownEntity to and from a JSON object with Moshi. fromJson matches each name
 * against a fixed Options table, sends the value to a typed adapter and holds it in a local, then
 * builds the entity after the object is closed. toJson writes all four properties in a fixed
 * order. The three delegate adapters are taken from the Moshi instance once, at construction.
 */
package com.hihonor.servicecardcenter.appconfig.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DialogShownEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DialogShownEntity>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches below:
     * 0 popId, 1 popName, 2 showDialogDate, 3 poppedNum.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "popId",
            "popName",
            "showDialogDate",
            "poppedNum",
        )

    /**
     * popId and showDialogDate share this adapter, and each caller turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "popId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "popName",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "poppedNum",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"DialogShownEntity"})"

    override fun fromJson(reader: JsonReader): DialogShownEntity {
        var popId: String? = null
        var popName: String? = null
        var showDialogDate: String? = null
        // poppedNum starts at 0, so an absent poppedNum yields 0. An absent showDialogDate later
        // falls back to an empty string, and an absent popName stays null.
        var poppedNum: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier local, so its last value wins.
            when (reader.selectName(options)) {
                0 ->
                    popId =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("popId", "popId", reader)

                1 -> popName = nullableStringAdapter.fromJson(reader)

                2 ->
                    showDialogDate =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "showDialogDate",
                                "showDialogDate",
                                reader,
                            )

                3 ->
                    poppedNum =
                        intAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "poppedNum",
                                "poppedNum",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // popId is the only property whose absence throws. For example,
        // {"popId":"a","poppedNum":2,"x":1} gives popId a, popName null, showDialogDate empty and
        // poppedNum 2, and x is skipped.
        return DialogShownEntity(
            popId = popId ?: throw missingProperty("popId", "popId", reader),
            popName = popName,
            showDialogDate = showDialogDate ?: "",
            poppedNum = poppedNum ?: 0,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DialogShownEntity?,
    ) {
        // A null entity is rejected rather than written as JSON null.
        value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("popId")
        stringAdapter.toJson(writer, value.popId)

        writer.name("popName")
        nullableStringAdapter.toJson(writer, value.popName)

        writer.name("showDialogDate")
        stringAdapter.toJson(writer, value.showDialogDate)

        writer.name("poppedNum")
        intAdapter.toJson(writer, value.poppedNum)

        writer.endObject()
    }
}
