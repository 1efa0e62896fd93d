/*
 * Converts ExpressSourceCitysModel to and from a JSON object keyed adCode and name, using one
 * String adapter for both keys. Reading skips unknown keys and records the fields it has seen in a
 * bitmask. A complete object goes to the primary constructor. A partial one goes to Kotlin's
 * default-argument constructor, which is found by reflection once and then cached.
 */
package com.hihonor.express.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressSourceCitysModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressSourceCitysModel>() {
    /**
     * Cached synthetic constructor, volatile so other threads see it once it is set; a race at
     * most repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSourceCitysModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("adCode", "name")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "adCode",
        )

    override fun toJson(
        writer: JsonWriter,
        value: ExpressSourceCitysModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("adCode")
        stringAdapter.toJson(writer, value.adCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ExpressSourceCitysModel? {
        var adCode: String? = null
        var name: String? = null

        reader.beginObject()
        // Starts with every bit set, and each field seen clears its bit: bit 0 is adCode and bit 1
        // is name.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adCode = stringAdapter.fromJson(reader)
                    i = i and (1.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    i = i and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys appeared and the plain constructor
        // needs no defaults.
        if (i == -4) {
            return ExpressSourceCitysModel(
                adCode,
                name,
            )
        }
        // Otherwise the set bits tell the synthetic constructor which parameters take their
        // defaults; with only name present i is -3, so adCode falls back to null.
        val localConstructor: Constructor<ExpressSourceCitysModel>? = constructorRef
        return (
            localConstructor
                ?: ExpressSourceCitysModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        )
            .newInstance(
                adCode,
                name,
                i,
                null,
            )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceCitysModel)"
}
