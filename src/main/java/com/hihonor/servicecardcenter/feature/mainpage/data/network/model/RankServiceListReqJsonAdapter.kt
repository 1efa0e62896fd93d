/*
 * Converts RankServiceListReq to and from a JSON object with keys rankId and privacySwitch.
 * Writing emits both keys in a fixed order. Reading gathers the values into locals and records in
 * a bit mask whether privacySwitch appeared. That mask picks either the plain constructor or a
 * reflective default-argument constructor, which is cached after its first lookup.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RankServiceListReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankServiceListReq>() {

    /**
     * selectName returns 0 for rankId and 1 for privacySwitch, so reordering these names changes
     * which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rankId", "privacySwitch")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "rankId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "privacySwitch")

    @Volatile
    private var constructorRef: Constructor<RankServiceListReq>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("RankServiceListReq").append(')') }

    @Suppress("NULLABLE_PROPERTY_TYPE")
    override fun toJson(writer: JsonWriter, value_: RankServiceListReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rankId")
        stringAdapter.toJson(writer, value_.rankId)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value_.privacySwitch)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RankServiceListReq {
        var rankId1: String? = null
        var privacySwitch1: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rankId1 = stringAdapter.fromJson(reader)
                    if (rankId1 == null) {
                        throw Util.unexpectedNull("rankId", "rankId", reader)
                    }
                }
                1 -> {
                    privacySwitch1 = nullableIntAdapter.fromJson(reader)
                    // Clears bit 1, the position of privacySwitch among the constructor
                    // parameters. This happens even for an explicit JSON null, so that null
                    // replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffd only when privacySwitch was read, so the plain constructor
        // runs. For {"rankId":"a"} the mask stays -1, and the call below lets the default fill in
        // privacySwitch.
        if (mask0 == 0xfffffffd.toInt()) {
            return RankServiceListReq(
                rankId = rankId1 ?: throw Util.missingProperty("rankId", "rankId", reader),
                privacySwitch = privacySwitch1
            )
        } else {
            val localConstructorRef = this.constructorRef
                    ?: RankServiceListReq::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The arguments are the two fields, then the mask, then null for the trailing marker
            // parameter.
            return localConstructorRef.newInstance(
                rankId1 ?: throw Util.missingProperty("rankId", "rankId", reader),
                privacySwitch1,
                mask0,
                null
            )
        }
    }
}
