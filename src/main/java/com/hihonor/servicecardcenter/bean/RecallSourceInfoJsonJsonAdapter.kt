/*
 * Reads and writes RecallSourceInfoJson as a JSON object with recallSourceType and hapSdkParams,
 * each handled by a nullable adapter from the supplied Moshi. fromJson records which keys it met
 * in a bitmask, then builds the object directly when both appeared, otherwise through a cached
 * synthetic constructor that fills the missing fields with their declared null defaults. toJson
 * writes both names every time.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecallSourceInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecallSourceInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recallSourceType",
        "hapSdkParams")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "recallSourceType")

    private val nullableHapSdkParamsJsonAdapter: JsonAdapter<HapSdkParamsJson?> =
        moshi.adapter(HapSdkParamsJson::class.java, emptySet(), "hapSdkParams")

    @Volatile
    private var constructorRef: Constructor<RecallSourceInfoJson>? = null

    override fun fromJson(reader: JsonReader): RecallSourceInfoJson {
        var recallSourceType: String? = null
        var hapSdkParams: HapSdkParamsJson? = null
        // Bit 0 tracks recallSourceType and bit 1 hapSdkParams; a bit still set means that key was
        // not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recallSourceType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    hapSdkParams = nullableHapSdkParamsJsonAdapter.fromJson(reader)
                    // Example: only hapSdkParams present leaves mask 0xFFFFFFFD, so
                    // recallSourceType takes its default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Keys not in options are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return RecallSourceInfoJson(
                recallSourceType = recallSourceType,
                hapSdkParams = hapSdkParams
            )
        } else {
            // Volatile cache; concurrent first calls may each perform the lookup, which yields an
            // equivalent constructor.
            val localConstructor: Constructor<RecallSourceInfoJson> = this.constructorRef ?:
                    RecallSourceInfoJson::class.java.getDeclaredConstructor(String::class.java,
                        HapSdkParamsJson::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The last argument fills the marker parameter and is passed as null.
            return localConstructor.newInstance(
                recallSourceType,
                hapSdkParams,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecallSourceInfoJson?) {
        if (value == null) {
            // Writing a null instance throws; nullSafe wrapping is the way to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recallSourceType")
        nullableStringAdapter.toJson(writer, value.recallSourceType)
        writer.name("hapSdkParams")
        nullableHapSdkParamsJsonAdapter.toJson(writer, value.hapSdkParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("RecallSourceInfoJson").append(')') }
}
