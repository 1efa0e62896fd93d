/*
 * Converts TransInfo to and from a JSON object holding the single nullable integer
 * exposureValidPeriod, using bit 0 of mask0 to remember whether the key appeared. When it did, the
 * plain constructor builds the result. When it did not, a cached reflective constructor receives
 * the mask, so the property keeps its declared default. Unknown keys are skipped, and toJson
 * always hands the one property to the Int adapter.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class TransInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exposureValidPeriod",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "exposureValidPeriod",
    )

    @Volatile
    private var constructorRef: Constructor<TransInfo>? = null

    override fun fromJson(reader: JsonReader): TransInfo {
        var mask0 = -1
        reader.beginObject()
        var exposureValidPeriod: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    exposureValidPeriod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared: {"exposureValidPeriod": 5} reaches it and builds
        // TransInfo(5), while {} leaves mask0 at -1 and falls to the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TransInfo(exposureValidPeriod = exposureValidPeriod)
        } else {
            val localConstructor: Constructor<TransInfo> =
                this.constructorRef ?: TransInfo::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // With bit 0 set, the constructor ignores the null passed first and uses the default;
            // the final null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                exposureValidPeriod,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TransInfo?) {
        // Null values are refused here; an adapter wrapped with nullSafe never passes one in.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("exposureValidPeriod")
        nullableIntAdapter.toJson(writer, value.exposureValidPeriod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransInfo)"
}
