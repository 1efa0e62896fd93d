/*
 * Converts FloorJson to and from JSON by reading its single required list field and leaving the
 * elements to the list adapter that moshi supplies. Because the class has no defaulted parameters,
 * fromJson always calls the constructor directly.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FloorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FloorJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("floorDataVoList")

    /**
     * Each list element is decoded by whatever adapter moshi resolves for List<FloorItemJson>.
     */
    private val listOfFloorItemJsonAdapter: JsonAdapter<List<FloorItemJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FloorItemJson::class.java),
            emptySet(), "floorDataVoList")

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("FloorJson").append(')') }

    override fun fromJson(reader: JsonReader): FloorJson {
        var floorDataVoList: List<FloorItemJson>? = null
        reader.beginObject()
        // Duplicate keys overwrite each other, so the last floorDataVoList in the object wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the list throws here, while a missing key throws only after
                // endObject, once the whole object has been consumed.
                0 -> floorDataVoList =
                        listOfFloorItemJsonAdapter.fromJson(reader) ?:
                                throw unexpectedNull("floorDataVoList", "floorDataVoList", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FloorJson(
            floorDataVoList = floorDataVoList ?: throw missingProperty("floorDataVoList",
                    "floorDataVoList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FloorJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("floorDataVoList")
        listOfFloorItemJsonAdapter.toJson(writer, value.floorDataVoList)
        writer.endObject()
    }
}
