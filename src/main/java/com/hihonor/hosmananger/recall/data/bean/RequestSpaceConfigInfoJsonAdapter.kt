/*
 * Converts RequestSpaceConfigInfo to and from a JSON object with the keys accessInfo, deviceInfo,
 * locInfo and paramInfo. Each value goes through a Moshi adapter built once in the constructor.
 * fromJson reads keys in any order and requires a non-null accessInfo. It records in a bit mask
 * which of the other three keys appeared. When all three appeared it calls the primary
 * constructor; otherwise it reflectively calls Kotlin's synthetic default-argument constructor,
 * whose handle is cached in constructorRef.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestSpaceConfigInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSpaceConfigInfo>() {

    /**
     * Positions in this list are the indexes selectName returns in fromJson, so reordering it
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessInfo",
        "deviceInfo",
        "locInfo",
        "paramInfo"
    )

    private val accessInfoAdapter: JsonAdapter<AccessInfo> =
        moshi.adapter<AccessInfo>(AccessInfo::class.java, emptySet(), "accessInfo")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo?> =
        moshi.adapter<DeviceInfo>(DeviceInfo::class.java, emptySet(), "deviceInfo")

    /**
     * The JSON key is locInfo while the property is locationInfo; the string passed here only
     * names the adapter in Moshi error messages.
     */
    private val locInfoAdapter: JsonAdapter<LocInfo?> =
        moshi.adapter<LocInfo>(LocInfo::class.java, emptySet(), "locationInfo")

    private val paramInfoAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "paramInfo")

    /**
     * Caches the synthetic constructor handle; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<RequestSpaceConfigInfo>? = null

    override fun toJson(writer: JsonWriter, value: RequestSpaceConfigInfo?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accessInfo")
        accessInfoAdapter.toJson(writer, value_.accessInfo)
        writer.name("deviceInfo")
        deviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("locInfo")
        locInfoAdapter.toJson(writer, value_.locationInfo)
        writer.name("paramInfo")
        paramInfoAdapter.toJson(writer, value_.paramInfo)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RequestSpaceConfigInfo {
        reader.beginObject()
        var localLocationInfo: LocInfo? = null
        var localDeviceInfo: DeviceInfo? = null
        var localAccessInfo: AccessInfo? = null
        var localParamInfo: String? = null
        // Starts with every bit set; bits 1, 2 and 3 are cleared when deviceInfo, locInfo and
        // paramInfo are read, even if the value is null. Bit 0 is never cleared in this method.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, while a missing accessInfo key is caught later
                    // by missingProperty.
                    localAccessInfo = accessInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessInfo", "accessInfo", reader)
                }
                1 -> {
                    localDeviceInfo = deviceInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    localLocationInfo = locInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    localParamInfo = paramInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, so all three optional keys were present
        // and no defaults are needed.
        return if (mask0 == 0xfffffff1.toInt()) {
            RequestSpaceConfigInfo(
                accessInfo = localAccessInfo ?: throw Util.missingProperty("accessInfo", "accessInfo", reader),
                deviceInfo = localDeviceInfo,
                locationInfo = localLocationInfo,
                paramInfo = localParamInfo
            )
        } else {
            // Example: JSON with only accessInfo and deviceInfo leaves mask0 at 0xfffffffd. Bits 2
            // and 3 stay set, so the synthetic constructor applies its defaults for locationInfo
            // and paramInfo. The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: RequestSpaceConfigInfo::class.java.getDeclaredConstructor(
                    AccessInfo::class.java, DeviceInfo::class.java, LocInfo::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            val parameters = ArrayList<Any?>(6)

            parameters.add(localAccessInfo ?: throw Util.missingProperty("accessInfo", "accessInfo", reader))
            parameters.add(localDeviceInfo)
            parameters.add(localLocationInfo)
            parameters.add(localParamInfo)
            parameters.add(mask0)
            parameters.add(null)
            localConstructor.newInstance(*parameters.toArray())
        }
    }

    override fun toString(): String = StringBuilder(44)
        .append("GeneratedJsonAdapter(").append("RequestSpaceConfigInfo").append(')')
        .toString()
}
