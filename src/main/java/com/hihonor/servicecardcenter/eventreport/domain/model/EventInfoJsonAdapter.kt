/*
 * Converts EventInfo to and from JSON with Moshi. Three required properties (eventType,
 * operateTime, trackData) are tracked only as nullable locals. Five optional ones also clear bits
 * in a mask. After the object ends, any missing required property throws. The mask then decides
 * between the plain constructor and a cached, reflectively found defaults constructor that
 * supplies nulls for absent optional fields. Writing always emits all eight names in declaration
 * order.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventInfo>() {

    /**
     * The position of each name here is the index returned by selectName, so it must stay aligned
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eventType",
        "operateTime",
        "categoryCode",
        "posCategory",
        "posInCategory",
        "exposureType",
        "trackData",
        "classifyCode"
    )

    /**
     * This non-null String adapter is shared by eventType and trackData. A null it returns is
     * turned into an error at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "eventType"
    )

    /**
     * A primitive long adapter is used for operateTime, the only required field that is not a
     * String.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!, emptySet(), "operateTime"
    )

    /**
     * This nullable String adapter is shared by categoryCode and classifyCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "categoryCode"
    )

    /**
     * This nullable Int adapter is shared by posCategory, posInCategory and exposureType.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "posCategory"
    )

    /**
     * A null EventInfo is rejected outright, and the properties are written in constructor order.
     */
    override fun toJson(writer: JsonWriter, value_: EventInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("operateTime")
        longAdapter.toJson(writer, value_.operateTime)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("posCategory")
        nullableIntegerAdapter.toJson(writer, value_.posCategory)
        writer.name("posInCategory")
        nullableIntegerAdapter.toJson(writer, value_.posInCategory)
        writer.name("exposureType")
        nullableIntegerAdapter.toJson(writer, value_.exposureType)
        writer.name("trackData")
        stringAdapter.toJson(writer, value_.trackData)
        writer.name("classifyCode")
        nullableStringAdapter.toJson(writer, value_.classifyCode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EventInfo {
        var eventType: String? = null
        var operateTime: Long? = null
        var categoryCode: String? = null
        var posCategory: Int? = null
        var posInCategory: Int? = null
        var exposureType: Int? = null
        var trackData: String? = null
        var classifyCode: String? = null
        // Only the optional fields clear bits here, namely bits 2, 3, 4, 5 and 7. Bits 0, 1 and 6
        // belong to required parameters that have no default, and the defaults constructor ignores
        // them.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field fails immediately through
                    // unexpectedNull. A field that is simply absent is caught after the loop by
                    // missingProperty.
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventType", "eventType", reader
                    )
                }

                1 -> {
                    operateTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "operateTime", "operateTime", reader
                    )
                }

                2 -> {
                    // An explicit null still clears the bit, so the null is passed as given
                    // instead of being defaulted.
                    categoryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    posCategory = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    posInCategory = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    exposureType = nullableIntegerAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                // trackData is required, so like eventType it clears no bit.
                6 -> {
                    trackData = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "trackData", "trackData", reader
                        )
                }
                7 -> {
                    classifyCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()
        // -189 is -1 with 4+8+16+32+128 = 188 cleared, which means every optional field was
        // present. For example, if only categoryCode and exposureType appear, the mask is -1-4-32
        // = -37, and the reflective path gives the other three their null defaults.
        return if (mask == -189) {
            // Required fields are checked in the order eventType, operateTime, trackData, so the
            // first missing one named in the error follows that order.
            EventInfo(
                eventType = eventType ?: throw Util.missingProperty(
                    "eventType", "eventType", reader
                ),
                operateTime = operateTime ?: throw Util.missingProperty(
                    "operateTime", "operateTime", reader
                ), categoryCode = categoryCode,
                posCategory = posCategory,
                posInCategory = posInCategory,
                exposureType = exposureType,
                trackData = trackData ?: throw Util.missingProperty(
                    "trackData", "trackData", reader
                ), classifyCode = classifyCode
            )
        } else {
            // operateTime is a primitive long in this signature, and reflection unboxes the Long
            // passed below. The int mask and the marker come after the eight properties.
            val localConstructor: Constructor<EventInfo> = this.constructor ?: EventInfo::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructor = it
            }
            // The required fields are checked again on this path, so a missing one throws no
            // matter which constructor is used.
            localConstructor.newInstance(
                eventType ?: throw Util.missingProperty(
                    "eventType", "eventType", reader
                ),
                operateTime ?: throw Util.missingProperty(
                    "operateTime", "operateTime", reader
                ),
                categoryCode,
                posCategory,
                posInCategory,
                exposureType,
                trackData ?: throw Util.missingProperty(
                    "trackData", "trackData", reader
                ),
                classifyCode,
                mask,
                null
            )
        }
    }

    /**
     * The field is volatile so that the cached constructor, once found, is seen by every thread
     * that uses this adapter.
     */
    @Volatile
    private var constructor: Constructor<EventInfo>? = null
    /**
     * The capacity is only an initial size hint for the builder.
     */
    override fun toString(): String = buildString(27) { ->
        append("GeneratedJsonAdapter(").append("EventInfo").append(')')
    }
}
