/*
 * Converts JSON objects to and from SpaceInfo using Moshi. fromJson reads keys in any order
 * through the options table and hands each one to a sub-adapter taken from the Moshi instance at
 * construction. It records in a bit mask which defaulted fields were seen, then builds the object
 * through the ordinary constructor, or through Kotlin's synthetic defaults constructor when some
 * keys were absent; that constructor is found by reflection and cached in constructorRef. toJson
 * writes the five fields back in a fixed order. spaceCode is the only field that must be present
 * and non-null when reading.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * JSON adapter for SpaceInfo
 * @param moshi Moshi instance
 */
class SpaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceInfo>() {

    /** Cached constructor taking the default-value mask */
    @Volatile
    private var constructorRef: Constructor<SpaceInfo>? = null

    /** JSON reader options */
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode", "spaceName", "specInfo", "locInfo", "recallSourceInfo")

    /** String adapter */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spaceCode")

    /** Nullable string adapter */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "spaceName")

    /**
     * Nullable spec info adapter
     */
    private val nullableSpecInfoAdapter: JsonAdapter<SpecInfo?> = moshi.adapter(SpecInfo::class.java, emptySet(), "specInfo")

    /**
     * Nullable loc info adapter
     */
    private val nullableLocInfoAdapter: JsonAdapter<LocInfo?> = moshi.adapter(LocInfo::class.java, emptySet(), "locInfo")

    /**
     * Nullable recall source info adapter
     */
    private val nullableRecallSourceInfoAdapter: JsonAdapter<RecallSourceInfo?> = moshi.adapter(RecallSourceInfo::class.java, emptySet(), "recallSourceInfo")

    /**
     * Parse json to SpaceInfo
     * @param reader Json reader
     * @return SpaceInfo
     */
    override fun fromJson(reader: JsonReader): SpaceInfo {
        // Every field starts as null so the code after the loop can tell a key that was never
        // read; for spaceCode that absence becomes an error.
        var spaceCode: String? = null
        var spaceName: String? = null
        var specInfo: SpecInfo? = null
        var locInfo: LocInfo? = null
        var recallSourceInfo: RecallSourceInfo? = null
        // All 32 bits start set, and reading spaceName, specInfo, locInfo or recallSourceInfo
        // clears bit 1, 2, 3 or 4 respectively. Bit 0 is never cleared here, so reading all four
        // gives -1 with bits 1 to 4 cleared, which is -31.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for spaceCode throws unexpectedNull at once, while an absent key is
                // reported after the loop by missingProperty. A repeated key overwrites the
                // earlier value.
                0 -> spaceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaceCode", "spaceCode", reader)
                1 -> {
                    spaceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    specInfo = nullableSpecInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    locInfo = nullableLocInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    recallSourceInfo = nullableRecallSourceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops both halves of the unlisted entry,
                    // leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only spaceCode and locInfo in the input, only bit 3 is cleared and mask0
        // is -9. This branch is then skipped, and the synthetic constructor below fills in
        // defaults for spaceName, specInfo and recallSourceInfo, whose bits are still set.
        if (mask0 == -31) {
            // All parameters with defaults are set, invoke the constructor directly
            return SpaceInfo(
                spaceCode = spaceCode ?: throw Util.missingProperty("spaceCode", "spaceCode", reader),
                spaceName = spaceName,
                specInfo = specInfo,
                locInfo = locInfo,
                recallSourceInfo = recallSourceInfo
            )
        }
        // Some values are missing, let the synthetic constructor apply the defaults
        val localConstructor: Constructor<SpaceInfo> = this.constructorRef
            ?: SpaceInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, SpecInfo::class.java, LocInfo::class.java,
                RecallSourceInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // constructorRef is read once into a local, so two threads racing here may each look the
        // constructor up and either result is kept. The mask passed before the marker tells the
        // synthetic constructor which parameters to replace with their declared defaults, and the
        // null marker argument selects that constructor's signature.
        return localConstructor.newInstance(
            spaceCode ?: throw Util.missingProperty("spaceCode", "spaceCode", reader),
            spaceName,
            specInfo,
            locInfo,
            recallSourceInfo,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Write SpaceInfo to json
     * @param writer Json writer
     * @param value SpaceInfo
     */
    override fun toJson(writer: JsonWriter, value: SpaceInfo?) {
        if (value == null) {
            // Rejects a null value; a caller that needs to write null wraps this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceCode")
        // Names are written in this fixed order whatever the input order was. For the nullable
        // fields, the writer's serializeNulls setting decides whether a null value and its name
        // reach the output.
        stringAdapter.toJson(writer, value.spaceCode)
        writer.name("spaceName")
        nullableStringAdapter.toJson(writer, value.spaceName)
        writer.name("specInfo")
        nullableSpecInfoAdapter.toJson(writer, value.specInfo)
        writer.name("locInfo")
        nullableLocInfoAdapter.toJson(writer, value.locInfo)
        writer.name("recallSourceInfo")
        nullableRecallSourceInfoAdapter.toJson(writer, value.recallSourceInfo)
        writer.endObject()
    }

    /** String representation of the JSON adapter */
    override fun toString(): String {
        // Identifies this adapter in Moshi's error and debug output.
        return "GeneratedJsonAdapter(SpaceInfo)"
    }
}
