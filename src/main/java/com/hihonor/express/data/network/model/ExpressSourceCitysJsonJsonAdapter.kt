/*
 * Reads and writes ExpressSourceCitysJson as a JSON object with the optional keys adCode and name.
 * fromJson records in a bitmask which keys appeared. It then builds the object with the plain
 * constructor, or, when a key was missing, with the Kotlin defaults constructor, which it finds by
 * reflection once and caches. toJson names both keys in a fixed order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpressSourceCitysJsonJsonAdapter(moshi: Moshi) : JsonAdapter < ExpressSourceCitysJson > () {

    private val options: JsonReader.Options =
        JsonReader.Options.of("adCode", "name")
    private val nullableStringAdapter: JsonAdapter < String?> =
        moshi.adapter(String::class.java, emptySet(), "adCode")

    @Volatile
    private var constructorRef: Constructor < ExpressSourceCitysJson > ? = null

    override fun fromJson(reader: JsonReader): ExpressSourceCitysJson {
        var adCode: String? = null
        var name: String? = null
        // Starts with all bits set. Bit 0 is cleared when adCode is read and bit 1 when name is
        // read, even if the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adCode =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared, so every argument is known. Otherwise each set
        // bit tells the defaults constructor to use that parameter's default. For example, with
        // only adCode present the mask is 0xFFFFFFFE, so name gets its default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return ExpressSourceCitysJson(
                adCode = adCode,
                name = name)
        } else {
            val localConstructor: Constructor < ExpressSourceCitysJson > ? =
                this.constructorRef
            val constructor =
                localConstructor
                ?: ExpressSourceCitysJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return constructor.newInstance(adCode, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSourceCitysJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adCode")
        nullableStringAdapter.toJson(writer, value_.adCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString { append("GeneratedJsonAdapter(").append("ExpressSourceCitysJson").append(')') }
}
