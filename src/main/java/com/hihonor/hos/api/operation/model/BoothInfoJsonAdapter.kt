/*
 * Reads and writes BoothInfo as JSON through Moshi. fromJson collects the four known keys in one
 * pass, requires a non-null boothId, and clears a bit in mask0 for each defaulted constructor
 * parameter it reads. If all three were read, it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection and hands over the mask, so unread
 * parameters take their declared defaults. That constructor is looked up once and kept in
 * constructorRef for later calls, and toJson writes all four keys in order.
 */
package com.hihonor.hos.api.operation.model

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoothInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BoothInfo>() {
    private val options = JsonReader.Options.of("boothId", "boothWidth", "boothHeight", "specTransCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "boothId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet()
            ,
        "boothWidth")

    override fun toString(): String = "GeneratedJsonAdapter(BoothInfo)"

    override fun fromJson(reader: JsonReader): BoothInfo {
        var boothId: String? = null
        var boothWidth: Int? = null
        var boothHeight: Int? = null
        var specTransCount: Int? = null

        // each cleared bit marks an optional constructor argument that was read
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    boothId = stringAdapter.fromJson(reader)
                    // stringAdapter is non-null, so {"boothId":null} fails here with
                    // unexpectedNull instead of reaching the constructor.
                    if (boothId == null) {
                        throw Util.unexpectedNull("boothId", "boothId", reader)
                    }
                }
                1 -> {
                    boothWidth = nullableIntAdapter.fromJson(reader)
                    // Bit 0 stands for boothId, which has no default and is never cleared;
                    // boothWidth, boothHeight and specTransCount use bits 1, 2 and 3.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    boothHeight = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    specTransCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffff1 is -1 with bits 1 to 3 cleared, meaning every optional key was present. With
        // only boothWidth read, the mask is 0xfffffffd, so the reflective path runs and the other
        // two take their null defaults. A missing boothId throws missingProperty on either path.
        return if (mask0 == 0xfffffff1.toInt()) {
            BoothInfo(boothId ?: throw Util.missingProperty("boothId", "boothId", reader), boothWidth, boothHeight,
                specTransCount)
        } else {
            val localConstructor: Constructor<BoothInfo> = this.constructorRef ?: BoothInfo::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(boothId ?: throw Util.missingProperty("boothId", "boothId", reader), boothWidth,
                    boothHeight, specTransCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BoothInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boothId")
        stringAdapter.toJson(writer, value.boothId)
        writer.name("boothWidth")
        nullableIntAdapter.toJson(writer, value.boothWidth)
        writer.name("boothHeight")
        nullableIntAdapter.toJson(writer, value.boothHeight)
        writer.name("specTransCount")
        nullableIntAdapter.toJson(writer, value.specTransCount)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<BoothInfo>? = null
}
