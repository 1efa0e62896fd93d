/*
 * Converts DeviceInfo to and from JSON in the form Moshi's generated adapters use. fromJson reads
 * each known key into a local and clears one mask bit per key it sees. If all six keys were
 * present it calls the primary constructor. Otherwise it calls the Kotlin synthetic defaults
 * constructor, looked up by reflection once and then cached, and passes the mask so that absent
 * fields take their defaults. toJson writes all six names and passes each value, null or not, to
 * the nested adapter.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfo>() {

    /**
     * Volatile makes the cached constructor visible across threads. Two threads may both look it
     * up at once, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    /**
     * The order of these names sets the indexes 0 to 5 that selectName returns and that fromJson
     * switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "oaid",
        "honorOaid",
        "androidVersion",
        "wxApiVersion",
        "wxOpenSdkVersion",
        "deviceMode"
    )

    /**
     * One nullable String adapter serves all five string fields. Moshi uses the "oaid" name only
     * in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "oaid")

    /**
     * javaObjectType asks for Integer rather than int, so a JSON null maps to a null deviceMode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "deviceMode")

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var oaid: String? = null
        var honorOaid: String? = null
        var androidVersion: String? = null
        var wxApiVersion: String? = null
        var wxOpenSdkVersion: String? = null
        var deviceMode: Int? = null

        // 标记位：检查是否读取了所有有效参数
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    oaid = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field counts as present
                    // and keeps the null.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    honorOaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    androidVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    wxApiVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    wxOpenSdkVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip to avoid crash
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    // Should not be reached for existing options
                }
            }
        }
        reader.endObject()

        // When all six keys are read, bits 0 to 5 are cleared: -1 and not 63 gives -64. If only
        // deviceMode is missing, bit 5 stays set, the mask is -32, and the reflective path runs.
        if (mask == -64) {
            return DeviceInfo(oaid, honorOaid, androidVersion, wxApiVersion, wxOpenSdkVersion, deviceMode)
        } else {
            val localConstructor = this.constructorRef
            // The defaults constructor takes the six fields, then the int mask of fields to
            // default, then a DefaultConstructorMarker.
            val constructor = localConstructor ?: DeviceInfo::class.java.getDeclaredConstructor(
                String::class.java, // oaid
                String::class.java, // honorOaid
                String::class.java, // androidVersion
                String::class.java, // wxApiVersion
                String::class.java, // wxOpenSdkVersion
                Int::class.javaObjectType, // deviceMode (Integer.class)
                Int::class.javaPrimitiveType, // mask (int)
                Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
            ).also { this.constructorRef = it }

            // The final null fills the DefaultConstructorMarker parameter.
            return constructor.newInstance(
                oaid,
                honorOaid,
                androidVersion,
                wxApiVersion,
                wxOpenSdkVersion,
                deviceMode,
                mask,
                null
            )
        }
    }

    /**
     * Null is rejected here. Writing a nullable value needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oaid")
        nullableStringAdapter.toJson(writer, value.oaid)
        writer.name("honorOaid")
        nullableStringAdapter.toJson(writer, value.honorOaid)
        writer.name("androidVersion")
        nullableStringAdapter.toJson(writer, value.androidVersion)
        writer.name("wxApiVersion")
        nullableStringAdapter.toJson(writer, value.wxApiVersion)
        writer.name("wxOpenSdkVersion")
        nullableStringAdapter.toJson(writer, value.wxOpenSdkVersion)
        writer.name("deviceMode")
        nullableIntAdapter.toJson(writer, value.deviceMode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"
}
