/*
 * Converts JSON objects to and from SpaceInfoJson using Moshi, in the same shape as the SpaceInfo
 * adapter but with no required field. fromJson reads keys in any order and clears one bit of a
 * mask for each field seen. It then calls the plain constructor when all five fields were present.
 * When some were absent, it calls the reflected synthetic constructor, cached in constructorRef,
 * so their defaults apply. A JSON null or a missing key leaves the field null rather than failing.
 * toJson writes all five names in a fixed order.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * JSON adapter for SpaceInfoJson
 * @param moshi Moshi instance
 */
class SpaceInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SpaceInfoJson>() {
    /**
     * Cached constructor taking the default-value mask
     */
    @Volatile
    private var constructorRef: Constructor<SpaceInfoJson>? = null

    /**
     * JSON reader options
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spaceCode", "spaceName", 
        "specInfo", "locInfo", "recallSourceInfo")

    /**
     * Nullable string adapter
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "spaceCode")

    /**
     * Nullable spec info json adapter
     */
    private val nullableSpecInfoJsonAdapter: JsonAdapter<SpecInfoJson?> = moshi.adapter(SpecInfoJson::class.java, 
        emptySet(), "specInfo")

    /**
     * Nullable loc info json adapter
     */
    private val nullableLocInfoJsonAdapter: JsonAdapter<LocInfoJson?> = moshi.adapter(LocInfoJson::class.java, 
        emptySet(), "locInfo")

    /**
     * Nullable recall source info json adapter
     */
    private val nullableRecallSourceInfoJsonAdapter: JsonAdapter<RecallSourceInfoJson?> = moshi.adapter(
        RecallSourceInfoJson::class.java, emptySet(), "recallSourceInfo")

    /**
     * Parse json to SpaceInfoJson
     * @param reader Json reader
     * @return SpaceInfoJson
     */
    override fun fromJson(reader: JsonReader): SpaceInfoJson {
        var spaceCode: String? = null
        var spaceName: String? = null
        var specInfo: SpecInfoJson? = null
        var locInfo: LocInfoJson? = null
        var recallSourceInfo: RecallSourceInfoJson? = null
        // Unlike the SpaceInfo adapter, all five fields have defaults here, so each read clears
        // its own bit, 0 to 4. Reading every key gives -1 with the low five bits cleared, which is
        // -32.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // One nullable string adapter serves both spaceCode and spaceName, so a JSON
                    // null for either is stored without error.
                    spaceCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    spaceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    specInfo = nullableSpecInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    locInfo = nullableLocInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    recallSourceInfo = nullableRecallSourceInfoJsonAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unlisted name and its value are consumed, so the loop resumes at
                    // the next entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input holding only spaceName and specInfo clears bits 1 and 2, giving -7. This
        // branch is then skipped, and spaceCode, locInfo and recallSourceInfo take their declared
        // defaults below.
        if (mask0 == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            return SpaceInfoJson(
                spaceCode = spaceCode,
                spaceName = spaceName,
                specInfo = specInfo,
                locInfo = locInfo,
                recallSourceInfo = recallSourceInfo
            )
        }
        // Some values are missing, let the synthetic constructor apply the defaults
        val localConstructor: Constructor<SpaceInfoJson> = this.constructorRef
            ?: SpaceInfoJson::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, SpecInfoJson::class.java, LocInfoJson::class.java,
                RecallSourceInfoJson::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 tells the synthetic constructor which parameters to default. constructorRef is
        // read once into a local, so concurrent first calls may each reflect the constructor, and
        // the last one stored is kept.
        return localConstructor.newInstance(
            spaceCode,
            spaceName,
            specInfo,
            locInfo,
            recallSourceInfo,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Write SpaceInfoJson to json
     * @param writer Json writer
     * @param value SpaceInfoJson
     */
    override fun toJson(writer: JsonWriter, value: SpaceInfoJson?) {
        // Rejects a null value; wrap with nullSafe() to write a JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spaceCode")
        // A null spaceCode goes through the nullable adapter, so writing never fails on missing
        // data either. The writer's serializeNulls setting decides whether null entries appear.
        nullableStringAdapter.toJson(writer, value.spaceCode)
        writer.name("spaceName")
        nullableStringAdapter.toJson(writer, value.spaceName)
        writer.name("specInfo")
        nullableSpecInfoJsonAdapter.toJson(writer, value.specInfo)
        writer.name("locInfo")
        nullableLocInfoJsonAdapter.toJson(writer, value.locInfo)
        writer.name("recallSourceInfo")
        nullableRecallSourceInfoJsonAdapter.toJson(writer, value.recallSourceInfo)
        writer.endObject()
    }

    /**
     * String representation of the JSON adapter
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SpaceInfoJson)"
    }
}
