/*
 * Converts DeviceInfo to and from JSON with Moshi. Writing emits all six property names in a fixed
 * order and hands each value to a shared nullable String adapter or a nullable Int adapter.
 * Reading matches names against a prebuilt options table and records in a bit mask which
 * properties appeared. It then builds the object one of two ways: through the plain constructor
 * when all six were seen, or else through Kotlin's defaults constructor, found by reflection once
 * and cached in a volatile field.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceInfo>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wxApiVersion",
        "wxOpenSdkVersion",
        "androidVersion",
        "oaId",
        "honorOaId",
        "deviceMode"
    )

    /**
     * A single nullable String adapter serves all five string properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "wxApiVersion"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "deviceMode"
    )

    /**
     * A null DeviceInfo is rejected outright. Null fields inside it are still passed on, and
     * whether they appear as JSON nulls depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wxApiVersion")
        stringAdapter.toJson(writer, value_.wxApiVersion)
        writer.name("wxOpenSdkVersion")
        stringAdapter.toJson(writer, value_.wxOpenSdkVersion)
        writer.name("androidVersion")
        stringAdapter.toJson(writer, value_.androidVersion)
        writer.name("oaId")
        stringAdapter.toJson(writer, value_.oaId)
        writer.name("honorOaId")
        stringAdapter.toJson(writer, value_.honorOaId)
        writer.name("deviceMode")
        integerAdapter.toJson(writer, value_.deviceMode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var wxApiVersion: String? = null
        var wxOpenSdkVersion: String? = null
        var androidVersion: String? = null
        var oaId: String? = null
        var honorOaId: String? = null
        var deviceMode: Int? = null
        // The mask starts with every bit set. Each property that is read clears its own bit, from
        // bit 0 for wxApiVersion up to bit 5 for deviceMode, so a bit still set means the property
        // should take its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped before hasNext is called again.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    wxApiVersion = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, because an explicit
                    // null is kept rather than defaulted.
                    mask = mask and 1.inv()
                }

                1 -> {
                    wxOpenSdkVersion = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    androidVersion = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    oaId = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    honorOaId = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    deviceMode = integerAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // With all six bits cleared, the mask is -1 with its low six bits zero, which is -64. For
        // example, JSON holding only oaId and deviceMode clears 8 and 32 and gives -41, so the
        // reflective path runs.
        return if (mask == -64) {
            DeviceInfo(
                wxApiVersion = wxApiVersion,
                wxOpenSdkVersion = wxOpenSdkVersion,
                androidVersion = androidVersion,
                oaId = oaId,
                honorOaId = honorOaId,
                deviceMode = deviceMode
            )
        } else {
            // The defaults constructor takes the six properties, then the mask as a primitive int,
            // then a marker argument. Two threads making their first call at the same moment may
            // both look it up, which only repeats the same lookup.
            val localConstructor: Constructor<DeviceInfo> = this.constructor ?: DeviceInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructor = it
            }
            // The mask tells the constructor which parameters get their null defaults, and null
            // fills the marker slot.
            localConstructor.newInstance(
                wxApiVersion,
                wxOpenSdkVersion,
                androidVersion,
                oaId,
                honorOaId,
                deviceMode,
                mask,
                null
            )
        }
    }

    /**
     * The field is volatile so that a constructor cached by one thread is visible to the others
     * without locking.
     */
    @Volatile
    private var constructor: Constructor<DeviceInfo>? = null
    /**
     * The capacity is only an initial size hint, and the builder grows as needed.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }
}
