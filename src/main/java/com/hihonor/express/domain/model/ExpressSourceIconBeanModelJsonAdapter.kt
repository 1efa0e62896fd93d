/*
 * Reads and writes ExpressSourceIconBeanModel as a flat JSON object of four string keys, all
 * handled by one String adapter. Writing emits the keys in declaration order. Reading matches
 * names against a prebuilt options table, skips unknown keys and clears one bit per field it sees.
 * The final mask decides between the primary constructor and the reflective default-argument
 * constructor, which is cached in a volatile field after the first lookup.
 */
package com.hihonor.express.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressSourceIconBeanModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressSourceIconBeanModel>() {
    @Volatile
    private var constructorRef: Constructor<ExpressSourceIconBeanModel>? = null

    /**
     * Index order here fixes the selectName results 0 to 3 used in fromJson, so reordering these
     * names requires reordering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "widthPixels", "heightPixels", "integritySign")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "url",
        )

    override fun toJson(
        writer: JsonWriter,
        value: ExpressSourceIconBeanModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all four keys even when a property is null; a null goes out as a JSON null or is
        // dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("widthPixels")
        stringAdapter.toJson(writer, value.widthPixels)
        writer.name("heightPixels")
        stringAdapter.toJson(writer, value.heightPixels)
        writer.name("integritySign")
        stringAdapter.toJson(writer, value.integritySign)
        writer.endObject()
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ExpressSourceIconBeanModel? {
        var url: String? = null
        var widthPixels: String? = null
        var heightPixels: String? = null
        var integritySign: String? = null

        reader.beginObject()
        // Bits 0 to 3 stand for url, widthPixels, heightPixels and integritySign, and each is
        // cleared when its key is read; a repeated key overwrites the value and clears an
        // already-cleared bit.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    i = i and (1.inv())
                }
                1 -> {
                    widthPixels = stringAdapter.fromJson(reader)
                    i = i and (2.inv())
                }
                2 -> {
                    heightPixels = stringAdapter.fromJson(reader)
                    i = i and (4.inv())
                }
                3 -> {
                    integritySign = stringAdapter.fromJson(reader)
                    i = i and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys appeared.
        if (i == -16) {
            return ExpressSourceIconBeanModel(
                url,
                widthPixels,
                heightPixels,
                integritySign,
            )
        }
        // For partial input the mask goes to the synthetic constructor; with only url and
        // heightPixels present, i is -1 and ~1 and ~4 = -6, so widthPixels and integritySign take
        // their null defaults.
        val localConstructor: Constructor<ExpressSourceIconBeanModel>? = constructorRef
        return (
            localConstructor
                ?: ExpressSourceIconBeanModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        )
            .newInstance(
                url,
                widthPixels,
                heightPixels,
                integritySign,
                i,
                null,
            )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceIconBeanModel)"
}
