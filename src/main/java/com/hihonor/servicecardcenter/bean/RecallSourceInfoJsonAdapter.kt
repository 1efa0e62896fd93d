/*
 * Converts JSON objects keyed recallSourceType and hapSdkParams to and from RecallSourceInfo,
 * delegating each value to a nullable adapter taken from the given Moshi. Reading collects the
 * values plus a bitmask of which keys appeared, then picks the plain constructor or a reflective
 * defaults constructor cached across calls. Writing always emits both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecallSourceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecallSourceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recallSourceType",
        "hapSdkParams")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "recallSourceType")

    private val nullableHapSdkParamsAdapter: JsonAdapter<HapSdkParams?> =
        moshi.adapter(HapSdkParams::class.java, emptySet(), "hapSdkParams")

    @Volatile
    private var constructorRef: Constructor<RecallSourceInfo>? = null

    override fun fromJson(reader: JsonReader): RecallSourceInfo {
        var recallSourceType: String? = null
        var hapSdkParams: HapSdkParams? = null
        // All bits set means use every default; bit 0 stands for recallSourceType and bit 1 for
        // hapSdkParams.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recallSourceType = nullableStringAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null replaces the default; a
                    // repeated key just overwrites the local.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    hapSdkParams = nullableHapSdkParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown names select -1 and are dropped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is 0xFFFFFFFC: both keys were seen, so no defaults are
        // needed.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return RecallSourceInfo(
                recallSourceType = recallSourceType,
                hapSdkParams = hapSdkParams
            )
        } else {
            // Looked up once, then reused; the Int slot receives the mask, so bits still set pick
            // the defaults.
            val localConstructor: Constructor<RecallSourceInfo> = this.constructorRef ?:
                    RecallSourceInfo::class.java.getDeclaredConstructor(String::class.java,
                        HapSdkParams::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                recallSourceType,
                hapSdkParams,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecallSourceInfo?) {
        if (value == null) {
            // Null values are rejected; callers wanting null output wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recallSourceType")
        nullableStringAdapter.toJson(writer, value.recallSourceType)
        writer.name("hapSdkParams")
        nullableHapSdkParamsAdapter.toJson(writer, value.hapSdkParams)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("RecallSourceInfo").append(')') }
}
