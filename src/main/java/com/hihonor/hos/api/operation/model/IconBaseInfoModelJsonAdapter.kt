/*
 * Reads and writes IconBaseInfoModel as a JSON object with four string keys, all sharing one
 * nullable String adapter. fromJson matches each key to an index through options and keeps a value
 * and a flag per key. It skips unknown keys together with their values, then copies into a fresh
 * model only the values whose flags are set. toJson writes all four keys in options order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconBaseInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IconBaseInfoModel>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order and must stay in step with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "cpId",
            "pState",
            "serviceId",
            "serviceUId"
        )

    /**
     * One String adapter serves all four fields because they share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cpId")

    public override fun toString(): String = buildString(39) { append("IconBaseInfoModel").append(')') }

    public override fun fromJson(reader: JsonReader): IconBaseInfoModel {
        reader.beginObject()

        var cpId: String? = null
        var pState: String? = null
        var serviceId: String? = null
        var serviceUId: String? = null
        var cpId_set = false
        var pState_set = false
        var serviceId_set = false
        var serviceUId_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // For an unknown key, both the name and its whole value, nested objects
                    // included, must be consumed before hasNext is called again.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cpId = this.nullableStringAdapter.fromJson(reader)
                    cpId_set = true
                }

                1 -> {
                    pState = this.nullableStringAdapter.fromJson(reader)
                    pState_set = true
                }

                2 -> {
                    serviceId = this.nullableStringAdapter.fromJson(reader)
                    serviceId_set = true
                }

                3 -> {
                    serviceUId = this.nullableStringAdapter.fromJson(reader)
                    serviceUId_set = true
                }
            }
        }

        reader.endObject()
        // Example: {"cpId":"c","pState":null} sets cpId to "c" and pState to null, while serviceId
        // and serviceUId keep their initial values.
        return IconBaseInfoModel().also {
            if (cpId_set) {
                it.cpId = cpId
            }
            if (pState_set) {
                it.pState = pState
            }
            if (serviceId_set) {
                it.serviceId = serviceId
            }
            if (serviceUId_set) {
                it.serviceUId = serviceUId
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: IconBaseInfoModel?) {
        // A null field writes a JSON null, or its name is dropped when the writer's serializeNulls
        // is off.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("cpId")
        this.nullableStringAdapter.toJson(writer, value.cpId)
        writer.name("pState")
        this.nullableStringAdapter.toJson(writer, value.pState)
        writer.name("serviceId")
        this.nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceUId")
        this.nullableStringAdapter.toJson(writer, value.serviceUId)

        writer.endObject()
    }
}
