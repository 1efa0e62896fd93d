/*
 * Reads and writes SpaceEntity as JSON. fromJson matches keys by index and clears a mask bit for
 * each defaulted field it sees. It then picks the primary constructor when all three defaulted
 * fields were present. Otherwise it uses the reflective default-argument constructor cached in
 * constructorRef. toJson emits the four keys in declaration order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpaceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpaceEntity>() {
    /**
     * Name positions 0 to 3 are the indices matched in fromJson and must keep the constructor's
     * parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode",
        "bannerWidth", "bannerHeight", "specTransCount")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spaceCode")

    /**
     * A boxed Integer type keeps specTransCount nullable when the key is missing or null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "specTransCount")

    @Volatile
    private var constructorRef: Constructor<SpaceEntity>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("SpaceEntity").append(')') }

    override fun fromJson(reader: JsonReader): SpaceEntity? {
        reader.beginObject()
        // Bits 1 to 3 stand for the defaulted bannerWidth, bannerHeight and specTransCount. Bit 0
        // belongs to spaceCode, which has no default and so is never cleared.
        var mask = -1
        var spaceCode: String? = null
        var bannerWidth: String? = null
        var bannerHeight: String? = null
        var specTransCount: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing spaceCode key simply leaves it null, since the property is nullable.
                0 -> spaceCode = stringAdapter.fromJson(reader)
                1 -> {
                    bannerWidth = stringAdapter.fromJson(reader)
                    // -3, -5 and -9 clear bits 1, 2 and 3.
                    mask = mask and -3
                }
                2 -> {
                    bannerHeight = stringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    specTransCount = integerAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // -15 equals -1 - 2 - 4 - 8, so all three defaulted keys appeared. Input with only
        // spaceCode keeps mask at -1 and builds through reflection.
        return if (mask == -15) {
            SpaceEntity(
                spaceCode = spaceCode,
                bannerWidth = bannerWidth,
                bannerHeight = bannerHeight,
                specTransCount = specTransCount
            )
        } else {
            // The cached lookup needs the four field types, then the int mask, then the marker
            // class, matching the Kotlin default-argument constructor.
            val localConstructor = constructorRef ?: SpaceEntity::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The null final argument fills the marker slot.
            localConstructor.newInstance(spaceCode, bannerWidth, bannerHeight, specTransCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SpaceEntity?) {
        // Throwing here makes callers wrap the adapter with nullSafe() to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceCode")
        stringAdapter.toJson(writer, value_.spaceCode)
        writer.name("bannerWidth")
        stringAdapter.toJson(writer, value_.bannerWidth)
        writer.name("bannerHeight")
        stringAdapter.toJson(writer, value_.bannerHeight)
        writer.name("specTransCount")
        integerAdapter.toJson(writer, value_.specTransCount)
        writer.endObject()
    }
}
