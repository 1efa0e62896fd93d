/*
 * Converts DeviceInfo to and from a JSON object with Moshi. Reading matches each key against a
 * fixed name table, decodes the value with a shared nullable String or Int adapter, and clears one
 * mask bit per key seen. If all six keys appeared it calls the constructor directly. Otherwise it
 * calls the class's synthetic defaults constructor by reflection and caches that constructor.
 * Writing emits the six fields in a fixed order.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@OptIn(ExperimentalStdlibApi::class)
internal class DeviceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
    /**
     * Order matters: selectName returns the position in this list, and both the when branches in
     * fromJson and the mask bits rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oaid", "honorOaid", "androidVersion", "wxApiVersion", "wxOpenSdkVersion", "deviceMode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "oaid"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "deviceMode"
    )

    /**
     * Starts null and is filled on the first read that lacks some key, so later such reads skip
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"

    override fun fromJson(reader: JsonReader): DeviceInfo {
        var oaid: String? = null
        var honorOaid: String? = null
        var androidVersion: String? = null
        var wxApiVersion: String? = null
        var wxOpenSdkVersion: String? = null
        var deviceMode: Int? = null
        // Starts with all bits set, and bit n is cleared when the key at index n is read; for
        // example, reading only oaid and deviceMode leaves 0xFFFFFFDE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value; a key repeated in the
            // input overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    oaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    honorOaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    androidVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    wxApiVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    wxOpenSdkVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is the mask with the low six bits cleared, meaning every key was present, so
        // no default is needed.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeviceInfo(
                oaid = oaid,
                honorOaid = honorOaid,
                androidVersion = androidVersion,
                wxApiVersion = wxApiVersion,
                wxOpenSdkVersion = wxOpenSdkVersion,
                deviceMode = deviceMode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DeviceInfo> = this.constructorRef ?:
                DeviceInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                 .also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which arguments to replace with
            // their defaults; every default here is null, so an absent key and an explicit null
            // yield the same object.
            return localConstructor.newInstance(
                oaid, honorOaid, androidVersion, wxApiVersion, wxOpenSdkVersion, deviceMode, mask0,
                 /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, instance: DeviceInfo?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in the same order whether or not they were present when the
        // object was read.
        writer.beginObject()
        writer.name("oaid")
        nullableStringAdapter.toJson(writer, instance.oaid)
        writer.name("honorOaid")
        nullableStringAdapter.toJson(writer, instance.honorOaid)
        writer.name("androidVersion")
        nullableStringAdapter.toJson(writer, instance.androidVersion)
        writer.name("wxApiVersion")
        nullableStringAdapter.toJson(writer, instance.wxApiVersion)
        writer.name("wxOpenSdkVersion")
        nullableStringAdapter.toJson(writer, instance.wxOpenSdkVersion)
        writer.name("deviceMode")
        nullableIntAdapter.toJson(writer, instance.deviceMode)
        writer.endObject()
    }
}
