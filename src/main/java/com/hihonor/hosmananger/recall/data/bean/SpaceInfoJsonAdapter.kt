/*
 * Converts SpaceInfo to and from a JSON object, reading boothId, boothWidth and boothHeight into
 * spaceCode, bannerWidth and bannerHeight. fromJson records in a bit mask which keys it met, then
 * builds the object directly or through a reflective constructor cached in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** 空间信息 */
class SpaceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceInfo>() {
    /**
     * Each name's position is the index selectName returns, so reordering these names means
     * changing branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("boothId",
        "boothWidth", "boothHeight", "specTransCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spaceCode")

    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null reads as null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "specTransCount")

    /**
     * Set on the first parse that needs the fallback path and reused afterwards; racing threads
     * may each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<SpaceInfo>? = null

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(SpaceInfo): 21 plus 9 plus 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SpaceInfo").append(')') }

    override fun fromJson(reader: JsonReader): SpaceInfo {
        var boothId: String? = null
        var boothWidth: String? = null
        var boothHeight: String? = null
        var specTransCount: Int? = null
        // Bits still set mark parameters that fall back to their defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> boothId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    boothWidth = nullableStringAdapter.fromJson(reader)

                    mask = mask and 2.inv()
                }

                2 -> {
                    boothHeight = nullableStringAdapter.fromJson(reader)

                    mask = mask and 4.inv()
                }

                3 -> {
                    specTransCount = nullableIntAdapter.fromJson(reader)

                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading boothWidth, boothHeight and specTransCount clears bits 2, 4 and 8, so -1 becomes
        // -15 only when all three keys were present, even with null values; boothId clears no bit
        // and has no part in this choice.
        return if (mask == -15) {
            SpaceInfo(spaceCode = boothId, bannerWidth = boothWidth, bannerHeight = boothHeight, specTransCount = specTransCount)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            SpaceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                boothId,
                boothWidth,
                boothHeight,
                specTransCount,
                mask,
                null
            )
                    }
    }

    override fun toJson(writer: JsonWriter, value: SpaceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("boothId")
        nullableStringAdapter.toJson(writer, value.spaceCode)
        writer.name("boothWidth")
        nullableStringAdapter.toJson(writer, value.bannerWidth)
        writer.name("boothHeight")
        nullableStringAdapter.toJson(writer, value.bannerHeight)
        writer.name("specTransCount")
        nullableIntAdapter.toJson(writer, value.specTransCount)
        writer.endObject()
    }
}
