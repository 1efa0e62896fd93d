/*
 * Converts ExpressSourceCitysJson to and from a JSON object with the keys adCode and name, both
 * nullable strings read through one shared adapter. fromJson clears one mask bit for each key it
 * sees and calls the primary constructor when both keys appeared. Otherwise it passes the mask to
 * the cached Kotlin defaults constructor, so missing properties take their declared null default.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ExpressSourceCitysJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressSourceCitysJson>() {
    private val options = JsonReader.Options.of("adCode", "name")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "adCode")
    /**
     * Looked up on first need and reused; volatile so other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSourceCitysJson>? = null

    override fun fromJson(reader: JsonReader): ExpressSourceCitysJson {
        var adCode: String? = null
        var name: String? = null
        // Bit 0 tracks adCode and bit 1 tracks name; a set bit means that key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: JSON with only name gives
        // 0xfffffffe, so the else branch runs and adCode defaults to null.
        if (mask0 == 0xfffffffc.toInt()) {
            return ExpressSourceCitysJson(adCode, name)
        } else {
            val localConstructor: Constructor<ExpressSourceCitysJson> = this.constructorRef ?:
                ExpressSourceCitysJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                adCode,
                name,
                mask0,
                null
            )
        }
    }

    /**
     * Writes both keys even when their values are null; the writer's serializeNulls setting
     * decides whether null entries appear.
     */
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

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ExpressSourceCitysJson").append(')')
        }
    }
}
