/*
 * Reads and writes EventInfoRequest as a JSON object through Moshi. eventType, operateTime and
 * trackData must be present and non-null, while the four optional fields may be missing or null.
 * fromJson loops over the keys, throws at once when a required key holds null, and records in an
 * int mask which optional keys appeared. After the loop it throws for any required key still
 * absent, then builds the instance with the primary constructor or with the cached
 * default-argument constructor. toJson writes the seven keys in declaration order, and each
 * element of ParamInfoRequest's eventList is one such object.
 */
package com.hihonor.servicecardcenter.eventreport.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventInfoRequest>() {
    /**
     * Index order matters for the when below and for the mask bits: eventType is 0, operateTime 1,
     * categoryCode 2, and so on up to trackData at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "operateTime",
            "categoryCode", "posCategory", "posInCategory", "exposureType", "trackData")

    /**
     * Used for both required strings. It can still return null for a JSON null, which fromJson
     * turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "eventType")

    /**
     * Primitive long type, matching operateTime's non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "operateTime")

    /**
     * Same String type as stringAdapter but typed as nullable, for categoryCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "categoryCode")

    /**
     * One boxed Int adapter serves posCategory, posInCategory and exposureType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "posCategory")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("EventInfoRequest").append(')') }

    /**
     * The locals are nullable even for required fields, so that an absent key can be detected
     * after the loop.
     */
    override fun fromJson(reader: JsonReader): EventInfoRequest {
        var eventType: String? = null
        var operateTime: Long? = null
        var categoryCode: String? = null
        var posCategory: Int? = null
        var posInCategory: Int? = null
        var exposureType: Int? = null
        var trackData: String? = null
        // Only bits 2 to 5 are ever cleared, since only categoryCode, posCategory, posInCategory
        // and exposureType have defaults. Bits 0, 1 and 6 stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventType = stringAdapter.fromJson(reader)
                    if (eventType == null) {
                        // A required value that is present but null fails here, naming the field
                        // and the reader's path, instead of waiting for the missing-key check.
                        throw Util.unexpectedNull("eventType", "eventType", reader)
                    }
                }
                1 -> {
                    operateTime = longAdapter.fromJson(reader)
                    if (operateTime == null) {
                        throw Util.unexpectedNull("operateTime", "operateTime", reader)
                    }
                }
                2 -> {
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    // Bit 2 matches option index 2, so the mask bits line up with constructor
                    // parameter positions.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    posCategory = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    posInCategory = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    exposureType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    trackData = stringAdapter.fromJson(reader)
                    if (trackData == null) {
                        // Same rule as for eventType: trackData has no default, so null is an
                        // error.
                        throw Util.unexpectedNull("trackData", "trackData", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped whole, so added fields in the input do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有带默认值的字段都已读取时直接调用主构造函数，否则经带掩码的构造函数补上默认值
        return if (mask0 == 0xffffffc3.toInt()) {
                    // 0xffffffc3 is -1 with bits 2 to 5 cleared, so this path means all four
                    // optional keys appeared. The required keys are still checked for absence
                    // below.
                    EventInfoRequest(
                        eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                        operateTime = operateTime ?: throw Util.missingProperty("operateTime", "operateTime", reader),
                        categoryCode = categoryCode,
                        posCategory = posCategory,
                        posInCategory = posInCategory,
                        exposureType = exposureType,
                        trackData = trackData ?: throw Util.missingProperty("trackData", "trackData", reader),
                    )
                } else {
                    // Nine parameter types: the seven fields, the int mask and Moshi's marker
                    // class for Kotlin's default-argument constructor. operateTime is a primitive
                    // long here, unlike the boxed Int fields.
                    @Suppress("UNCHECKED_CAST")
                    val localConstructor: Constructor<EventInfoRequest> = constructorRef ?: EventInfoRequest::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
                    // Example: JSON holding only eventType, operateTime and trackData leaves mask0
                    // at -1, so all four optional fields take their defaults. A missing required
                    // key throws while the arguments are evaluated, before newInstance runs.
                    localConstructor.newInstance(
                        eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                        operateTime ?: throw Util.missingProperty("operateTime", "operateTime", reader),
                        categoryCode,
                        posCategory,
                        posInCategory,
                        exposureType,
                        trackData ?: throw Util.missingProperty("trackData", "trackData", reader),
                        mask0,
                        null,
                    )
                }
    }

    /**
     * requireNotNull throws IllegalArgumentException when given null.
     */
    override fun toJson(writer: JsonWriter, value_: EventInfoRequest?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        // All seven keys are written in declaration order. Null optional values may be dropped,
        // depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("operateTime")
        longAdapter.toJson(writer, value_.operateTime)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("posCategory")
        nullableIntAdapter.toJson(writer, value_.posCategory)
        writer.name("posInCategory")
        nullableIntAdapter.toJson(writer, value_.posInCategory)
        writer.name("exposureType")
        nullableIntAdapter.toJson(writer, value_.exposureType)
        writer.name("trackData")
        stringAdapter.toJson(writer, value_.trackData)
        writer.endObject()
    }

    /**
     * Cached after the first lookup, and volatile so that other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<EventInfoRequest>? = null
}
