/*
 * Converts RankServiceListReq to and from JSON. fromJson requires rankId and reads privacySwitch
 * as a nullable Int. It tracks in a bit mask which defaulted parameters arrived, and that mask
 * picks a direct constructor call or the cached reflective defaults constructor. toJson writes
 * both fields in order.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RankServiceListReqJsonAdapter(moshi: Moshi) : JsonAdapter<RankServiceListReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rankId", "privacySwitch")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rankId")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can come back
     * as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "privacySwitch")

    @Volatile
    private var constructorRef: Constructor<RankServiceListReq>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RankServiceListReq").append(')') }

    override fun fromJson(reader: JsonReader): RankServiceListReq {
        var rankId: String? = null
        var privacySwitch: Int? = null
        // Bit 1 stands for privacySwitch; bit 0 is rankId, which has no default and is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for rankId throws now, while an absent rankId throws only after
                // endObject, on either constructor path.
                0 -> rankId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rankId",
                        "rankId", reader)

                1 -> {
                    privacySwitch = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once privacySwitch has been read, the mask is 0xfffffffd and the constructor is called
        // directly. Without it the mask stays -1, and the defaults constructor sets privacySwitch
        // to null.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RankServiceListReq(
                rankId = rankId ?: throw missingProperty("rankId", "rankId", reader),
                privacySwitch = privacySwitch
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RankServiceListReq> = this.constructorRef ?:
                    RankServiceListReq::class.java.getDeclaredConstructor(String::class.java, 
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up parameter order: the String, a boxed Integer for
            // the nullable Int, the primitive int mask, then the marker.
            return localConstructor.newInstance(
                rankId ?: throw missingProperty("rankId", "rankId", reader),
                privacySwitch,
                mask0,
                null
            )
        }
    }

    /**
     * privacySwitch is written even when null, so the writer's serializeNulls setting decides
     * whether that key is emitted.
     */
    override fun toJson(writer: JsonWriter, value: RankServiceListReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rankId")
        stringAdapter.toJson(writer, value.rankId)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.endObject()
    }
}
