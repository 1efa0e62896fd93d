/*
 * Reads and writes SpecInfo as a JSON object with the keys showMaxCount and specType, passing each
 * value to an adapter taken from the given Moshi instance. fromJson records which keys were seen
 * in a bit mask, then uses either the plain constructor or a defaults constructor that is looked
 * up by reflection and cached. toJson writes both keys every time.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Json解析东西
 */
public class SpecInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SpecInfo>() {
    /**
     * The index of a name here is what selectName returns, so 0 means showMaxCount and 1 means
     * specType in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showMaxCount", "specType")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "showMaxCount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "specType"
    )

    /**
     * Filled the first time a parsed object lacks a key, and volatile so other threads see the
     * cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SpecInfo>? = null

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter").append('(').append("SpecInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SpecInfo {
        reader.beginObject()
        var int: Int? = null
        var _string: String? = null
        // Every bit starts set, and a cleared bit marks a key that was present: seeing only
        // showMaxCount turns -1 into -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra input fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    int = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    _string = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared, so every argument came from the input.
        return if (mask0 == -4) {
            SpecInfo(int, _string)
        } else {
            val localConstructor = this.constructorRef
                ?: SpecInfo::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // This is the synthetic defaults constructor Kotlin generates: an argument whose mask
            // bit is still set takes its declared default, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(int, _string, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, info: SpecInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showMaxCount")
        nullableIntAdapter.toJson(writer, info.showMaxCount)
        writer.name("specType")
        nullableStringAdapter.toJson(writer, info.specType)
        writer.endObject()
    }
}
