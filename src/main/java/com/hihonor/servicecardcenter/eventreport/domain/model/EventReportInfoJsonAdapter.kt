/*
 * Converts EventReportInfo to and from JSON. The nested deviceInfo and paramInfo objects go to
 * adapters that Moshi resolves, and timeStamp goes to a nullable Long adapter. deviceInfo and
 * paramInfo must both be present and non-null. Only timeStamp is tracked in the mask. When it is
 * absent, a cached reflective defaults constructor fills in its null default.
 */
package com.hihonor.servicecardcenter.eventreport.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventReportInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventReportInfo>() {

    /**
     * The position of each name here is the index selectName returns for it in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceInfo", "paramInfo", "timeStamp")

    /**
     * Moshi resolves DeviceInfo's generated adapter, so the nested object is read and written by
     * DeviceInfoJsonAdapter.
     */
    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter<DeviceInfo>(
        DeviceInfo::class.java, emptySet(), "deviceInfo"
    )

    private val paramInfoAdapter: JsonAdapter<ParamInfo> = moshi.adapter<ParamInfo>(
        ParamInfo::class.java, emptySet(), "paramInfo"
    )

    /**
     * A boxed Long adapter is used because timeStamp is nullable, unlike the primitive operateTime
     * in EventInfo.
     */
    private val timeStampAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "timeStamp"
    )

    /**
     * A null report is rejected, and the two nested objects are written in full before the
     * timestamp.
     */
    override fun toJson(writer: JsonWriter, value_: EventReportInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("paramInfo")
        paramInfoAdapter.toJson(writer, value_.paramInfo)
        writer.name("timeStamp")
        timeStampAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EventReportInfo {
        var deviceInfo: DeviceInfo? = null
        var paramInfo: ParamInfo? = null
        var timeStamp: Long? = null
        // Only bit 2, for timeStamp, is ever cleared. Bits 0 and 1 belong to required parameters
        // without defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is not consumed by selectName, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A nested object given as JSON null fails immediately. One that is missing
                    // entirely fails after the loop.
                    deviceInfo = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceInfo", "deviceInfo", reader
                    )
                }

                1 -> {
                    paramInfo = paramInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paramInfo", "paramInfo", reader
                    )
                }

                2 -> {
                    timeStamp = timeStampAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so that null is passed through
                    // rather than defaulted.
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared, meaning timeStamp appeared in the JSON. Any other value
        // sends construction down the reflective path, where timeStamp takes its null default.
        return if (mask == -5) {
            EventReportInfo(
                deviceInfo = deviceInfo ?: throw Util.missingProperty(
                    "deviceInfo", "deviceInfo", reader
                ),
                paramInfo = paramInfo ?: throw Util.missingProperty(
                    "paramInfo", "paramInfo", reader
                ),
                timeStamp = timeStamp
            )
        } else {
            // The reflective lookup runs only on the first call without a timestamp, and later
            // calls reuse the cached constructor.
            val localConstructor: Constructor<EventReportInfo> = this.constructor ?: EventReportInfo::class.java.getDeclaredConstructor(
                DeviceInfo::class.java,
                ParamInfo::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructor = it }
            // Required objects are checked in the order deviceInfo, paramInfo, followed by the
            // mask and a null marker.
            localConstructor.newInstance(
                deviceInfo ?: throw Util.missingProperty(
                    "deviceInfo", "deviceInfo", reader
                ),
                paramInfo ?: throw Util.missingProperty(
                    "paramInfo", "paramInfo", reader
                ),
                timeStamp,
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
    private var constructor: Constructor<EventReportInfo>? = null
    /**
     * The capacity is only an initial hint for the builder's size.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EventReportInfo").append(')')
    }
}
