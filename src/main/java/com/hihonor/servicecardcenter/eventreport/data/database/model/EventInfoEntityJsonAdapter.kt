/*
 * Converts EventInfoEntity to and from JSON, writing all seven keys in declaration order. Reading
 * fills one local per key and rejects JSON null for eventType, operateTime and trackData. It
 * clears a mask bit only for the four optional keys. After the object closes, a missing required
 * key raises an error, and the mask selects either the primary constructor or a cached,
 * reflectively found defaults constructor.
 */
package com.hihonor.servicecardcenter.eventreport.data.database.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventInfoEntity>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val longAdapter: JsonAdapter<Long>
    /**
     * Obtained with the same String type as stringAdapter; only the reading code treats its result
     * as optional.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    @Volatile
    private var constructorRef: Constructor<EventInfoEntity>? = null
    init {
        options = JsonReader.Options.of("eventType", "operateTime", "categoryCode", "posCategory", "posInCategory", "exposureType", "trackData")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "eventType")
        // Primitive long type, so the adapter handles the unboxed value operateTime needs.
        longAdapter = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "operateTime")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "categoryCode")
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "posCategory")
    }
    override fun toJson(writer: JsonWriter, value: EventInfoEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("operateTime")
        longAdapter.toJson(writer, value.operateTime)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value.categoryCode)
        writer.name("posCategory")
        nullableIntAdapter.toJson(writer, value.posCategory)
        writer.name("posInCategory")
        nullableIntAdapter.toJson(writer, value.posInCategory)
        writer.name("exposureType")
        nullableIntAdapter.toJson(writer, value.exposureType)
        writer.name("trackData")
        stringAdapter.toJson(writer, value.trackData)
        writer.endObject()
    }

    /**
     * Keys may come in any order; missing-key checks wait until endObject, so an absent key is
     * told apart from an explicit null.
     */
    override fun fromJson(reader: JsonReader): EventInfoEntity {
        reader.beginObject()
        var eventType: String? = null
        var operateTime: Long? = null
        var categoryCode: String? = null
        var posCategory: Int? = null
        var posInCategory: Int? = null
        var exposureType: Int? = null
        var trackData: String? = null

        // Only bits 0x04 to 0x20 (categoryCode, posCategory, posInCategory, exposureType) are ever
        // cleared; bits 0x01, 0x02 and 0x40 belong to required parameters and stay set.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails at once with an error naming the key
                    // and reader path.
                    if (eventType == null) {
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
                    // Clearing the bit marks the value as supplied, even when it is JSON null.
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    posCategory = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    posInCategory = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    exposureType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    trackData = stringAdapter.fromJson(reader)
                    if (trackData == null) {
                        throw Util.unexpectedNull("trackData", "trackData", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x3C cleared is -61, so this holds when all four optional keys appeared.
        // Example: with only categoryCode present the mask is -5, leaving bits 0x08, 0x10 and 0x20
        // set, so those three take null defaults.
        if (mask0 == -61) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            if (eventType == null) {
                // Missing required keys are checked in the order eventType, operateTime,
                // trackData, so only the first absent one is reported.
                throw Util.missingProperty("eventType", "eventType", reader)
            } else if (operateTime == null) {
                throw Util.missingProperty("operateTime", "operateTime", reader)
            } else if (trackData == null) {
                throw Util.missingProperty("trackData", "trackData", reader)
            } else {
                return EventInfoEntity(
                    eventType = eventType,
                    operateTime = operateTime,
                    categoryCode = categoryCode,
                    posCategory = posCategory,
                    posInCategory = posInCategory,
                    exposureType = exposureType,
                    trackData = trackData
                )
            }
        } else {
            // At least one parameter has its default value, invoke the defaults constructor.
            // The synthetic defaults constructor is looked up reflectively and cached
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types mirror the synthetic constructor: operateTime as primitive long,
                // the three optional Ints boxed, then the int mask and the marker.
                localConstructor = EventInfoEntity::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)

                constructorRef = localConstructor
            }
            // Required values are null-checked again before the call; the set mask bits of
            // required parameters have no effect, because only parameters with defaults are
            // replaced.
            return localConstructor.newInstance(
                eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
                operateTime ?: throw Util.missingProperty("operateTime", "operateTime", reader),
                categoryCode,
                posCategory,
                posInCategory,
                exposureType,
                trackData ?: throw Util.missingProperty("trackData", "trackData", reader),
                mask0,
                null
            )
        }
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("EventInfoEntity")
            append(')')
        }
    }
}
