/*
 * Converts SpecInfoJson to and from a JSON object, matching showMaxCount and specType and handing
 * their values to nullable Int and String adapters from Moshi. Parsing tracks which keys were
 * present in mask0. A complete object goes straight to the primary constructor, while a partial
 * one goes through the Kotlin defaults constructor, which is looked up once and reused.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class SpecInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SpecInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showMaxCount", "specType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf(),
        "showMaxCount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(),
        "specType"
    )

    /**
     * Set on the first partial parse, so later calls skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpecInfoJson>? = null
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("SpecInfoJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): SpecInfoJson {
        reader.beginObject()
        var int: Int? = null
        var _string: String? = null
        var mask0 = -1
        // A key that appears twice is parsed again and its later value wins, and clearing its bit
        // a second time changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    int = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0: a present showMaxCount turns -1 into -2, and specType then
                    // clearing bit 1 gives -4.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    _string = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Any other mask, such as -3 when only specType was present, takes the reflective path
        // below.
        return if (mask0 == -4) {
            SpecInfoJson(int, _string)
        } else {
            val localConstructor = this.constructorRef
                ?: SpecInfoJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The bit still set for showMaxCount makes the constructor use that property's
            // declared default, which is null.
            localConstructor.newInstance(int, _string, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, specInfoJson: SpecInfoJson?) {
        if (specInfoJson == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in fixed order, even when their values are null.
        writer.beginObject()
        writer.name("showMaxCount")
        nullableIntAdapter.toJson(writer, specInfoJson.showMaxCount)
        writer.name("specType")
        nullableStringAdapter.toJson(writer, specInfoJson.specType)
        writer.endObject()
    }
}
