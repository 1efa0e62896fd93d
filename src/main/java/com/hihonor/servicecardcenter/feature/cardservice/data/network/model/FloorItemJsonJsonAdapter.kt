/*
 * Converts FloorItemJson to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options table and hands its value to a String adapter taken
 * from moshi. It records in a bit mask which defaulted parameters were present, and that mask
 * picks between a plain constructor call and a cached reflective call to the defaults constructor.
 * toJson writes the three fields in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FloorItemJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FloorItemJson>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is floorId, 1 is floorTitle
     * and 2 is state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("floorId", "floorTitle",
            "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "floorId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "floorTitle")

    /**
     * Looked up on the first call that needs it and then reused; concurrent first calls may each
     * do the lookup, which only stores the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<FloorItemJson>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FloorItemJson").append(')') }

    override fun fromJson(reader: JsonReader): FloorItemJson {
        var floorId: String? = null
        var floorTitle: String? = null
        var state: String? = null
        // Bit n set means constructor parameter n keeps its default. Reading a defaulted field
        // clears its bit, and floorId's bit 0 is never cleared because it has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for floorId fails here, while an absent floorId fails only
                // after the whole object has been read; a repeated key simply overwrites the
                // earlier value.
                0 -> floorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("floorId",
                        "floorId", reader)

                1 -> {
                    floorTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both defaulted fields clears bits 1 and 2, giving 0xfffffff9. If only floorTitle
        // came, the mask is 0xfffffffd, bit 2 stays set and state takes its default through the
        // reflective path.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FloorItemJson(
                floorId = floorId ?: throw missingProperty("floorId", "floorId", reader),
                floorTitle = floorTitle,
                state = state
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FloorItemJson> = this.constructorRef ?:
                    FloorItemJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                floorId ?: throw missingProperty("floorId", "floorId", reader),
                floorTitle,
                state,
                mask0,
                null
            )
        }
    }

    /**
     * Null floorTitle or state values go through the writer's null handling, so whether their
     * names appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FloorItemJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("floorId")
        stringAdapter.toJson(writer, value.floorId)
        writer.name("floorTitle")
        nullableStringAdapter.toJson(writer, value.floorTitle)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
