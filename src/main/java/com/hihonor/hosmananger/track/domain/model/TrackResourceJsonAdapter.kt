/*
 * Converts TrackResource objects to and from JSON objects with Moshi, sharing one String adapter
 * across twelve string fields, plus one adapter for the nested ExposureResource and one for the
 * nullable Boolean. Reading matches each name against a fixed options table, keeps each value in a
 * local, and clears one bit of an int mask per property seen. The mask then picks either the plain
 * constructor or a reflective defaults constructor that is looked up once and cached. Writing
 * emits all fourteen names in a fixed order.
 */
package com.hihonor.hosmananger.track.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackResourceJsonAdapter(moshi: Moshi) : JsonAdapter<TrackResource>() {
    /**
     * Caches the reflective defaults constructor. It is volatile so a lookup done on one thread is
     * seen by others; a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrackResource>? = null

    /**
     * Each name's position here is the index selectName returns, so this order must stay in step
     * with the when branches in fromJson and with the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "recommendSwitch", "improveSwitch", "resource", "exposure",
            "actionName", "actionData", "actionState", "extra", "exceptionName", "customData",
            "eventTime", "uniqueId", "useJsEngineEvent"
        )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "mediaTag"
    )

    private val exposureResourceAdapter: JsonAdapter<ExposureResource?> =
        moshi.adapter(ExposureResource::class.java, emptySet(), "exposureResource")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "useJsEngineEvent"
    )

    override fun toString(): String = "GeneratedJsonAdapter(TrackResource)"

    override fun fromJson(reader: JsonReader): TrackResource {
        reader.beginObject()
        // All bits start set, and reading option n clears bit n. Any bit still set among the low
        // fourteen marks a property absent from the JSON.
        var mask0 = -1
        var type: String? = null
        var recommendSwitch: String? = null
        var improveSwitch: String? = null
        var resource: String? = null
        var exposure: ExposureResource? = null
        var actionName: String? = null
        var actionData: String? = null
        var actionState: String? = null
        var extra: String? = null
        var exceptionName: String? = null
        var customData: String? = null
        var eventTime: String? = null
        var uniqueId: String? = null
        var useJsEngineEvent: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue() }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so the property gets
                    // null rather than its default. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    recommendSwitch = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    improveSwitch = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    resource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    exposure = exposureResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    actionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    actionData = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    actionState = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    extra = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    exceptionName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    customData = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    eventTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    uniqueId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    useJsEngineEvent = booleanAdapter.fromJson(reader)
                    // Bit 13 is the last one. Clearing it along with bits 0 to 12 gives the
                    // full-read mask 0xffffc000 tested below.
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor; otherwise the synthetic
        // constructor fills in defaults for the bits still set in the mask.
        val result = if (mask0 == 0xffffc000.toInt()) {
            TrackResource(type, recommendSwitch, improveSwitch, resource, exposure, actionName,
                actionData, actionState, extra, exceptionName, customData, eventTime, uniqueId,
                useJsEngineEvent)
        } else {
            // Example: JSON holding only type and eventTime leaves mask 0xfffff7fe, with bits 0
            // and 11 clear, so those two values are kept and the other twelve take defaults. The
            // parameter types and order must match TrackResource's constructor followed by the int
            // mask and the marker.
            val localConstructor: Constructor<TrackResource> = constructorRef ?:
            TrackResource::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                ExposureResource::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(type, recommendSwitch, improveSwitch, resource, exposure,
                actionName, actionData, actionState, extra, exceptionName, customData, eventTime,
                uniqueId, useJsEngineEvent, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TrackResource?) {
        // Null is rejected here; callers that need null support must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written in options order. Whether null values actually appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("recommendSwitch")
        stringAdapter.toJson(writer, value.recommendSwitch)
        writer.name("improveSwitch")
        stringAdapter.toJson(writer, value.improveSwitch)
        writer.name("resource")
        stringAdapter.toJson(writer, value.resource)
        writer.name("exposure")
        exposureResourceAdapter.toJson(writer, value.exposure)
        writer.name("actionName")
        stringAdapter.toJson(writer, value.actionName)
        writer.name("actionData")
        stringAdapter.toJson(writer, value.actionData)
        writer.name("actionState")
        stringAdapter.toJson(writer, value.actionState)
        writer.name("extra")
        stringAdapter.toJson(writer, value.extra)
        writer.name("exceptionName")
        stringAdapter.toJson(writer, value.exceptionName)
        writer.name("customData")
        stringAdapter.toJson(writer, value.customData)
        writer.name("eventTime")
        stringAdapter.toJson(writer, value.eventTime)
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value.uniqueId)
        writer.name("useJsEngineEvent")
        booleanAdapter.toJson(writer, value.useJsEngineEvent)
        writer.endObject()
    }
}
