/*
 * Converts DeviceInfoRequest to and from a JSON object with Moshi, keeping one adapter per value
 * type rather than one per field. fromJson walks the object's keys, stores each recognised value
 * in a local and clears that key's bit in an int mask. It then builds the instance through the
 * primary constructor, or, when some keys were absent, through the default-argument constructor
 * cached in constructorRef. toJson writes all six keys in a fixed order.
 * EventReportRequestJsonAdapter asks its Moshi instance for a DeviceInfoRequest adapter for its
 * deviceInfo field.
 */
package com.hihonor.servicecardcenter.eventreport.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeviceInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceInfoRequest>() {
    /**
     * Key order fixes the indexes selectName returns: wxApiVersion is 0 through deviceMode 5, and
     * any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wxApiVersion", "wxOpenSdkVersion",
            "androidVersion", "oaid", "honorOaid", "deviceMode")

    /**
     * Shared by all five string fields, so a JSON null is accepted for each of them and read back
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "wxApiVersion")

    /**
     * Boxed Int type, so deviceMode can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "deviceMode")

    /**
     * The capacity 41 is only a size hint for the builder; the text is a fixed label naming
     * DeviceInfoRequest.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("DeviceInfoRequest").append(')') }

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
     * same bit again.
     */
    override fun fromJson(reader: JsonReader): DeviceInfoRequest {
        var wxApiVersion: String? = null
        var wxOpenSdkVersion: String? = null
        var androidVersion: String? = null
        var oaid: String? = null
        var honorOaid: String? = null
        var deviceMode: Int? = null
        // Starts with every bit set, and bit n is cleared when option n is read. A bit still set
        // later means the key was absent and its default should apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wxApiVersion = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0 only. An explicit JSON null still clears it, so the
                    // field is set from the JSON value rather than from its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    wxOpenSdkVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    androidVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    oaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    honorOaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    deviceMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, including nested objects or arrays, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 所有带默认值的字段都已读取时直接调用主构造函数，否则经带掩码的构造函数补上默认值
        return if (mask0 == 0xffffffc0.toInt()) {
                    // Taken when mask0 equals 0xffffffc0, which is -1 with the low six bits
                    // cleared, meaning every key appeared at least once.
                    DeviceInfoRequest(
                        wxApiVersion = wxApiVersion,
                        wxOpenSdkVersion = wxOpenSdkVersion,
                        androidVersion = androidVersion,
                        oaid = oaid,
                        honorOaid = honorOaid,
                        deviceMode = deviceMode,
                    )
                } else {
                    // The lookup matches the six field types plus an int mask and Moshi's marker
                    // class, which is the signature of Kotlin's default-argument constructor. It
                    // is done once and then kept in constructorRef.
                    @Suppress("UNCHECKED_CAST")
                    val localConstructor: Constructor<DeviceInfoRequest> = constructorRef ?: DeviceInfoRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
                    // Example: JSON holding only oaid and deviceMode clears bits 3 and 5, leaving
                    // mask0 at -41 (0xffffffd7). Bits 0, 1, 2 and 4 stay set, so those four fields
                    // take their declared defaults. The trailing null fills the marker slot.
                    localConstructor.newInstance(
                        wxApiVersion,
                        wxOpenSdkVersion,
                        androidVersion,
                        oaid,
                        honorOaid,
                        deviceMode,
                        mask0,
                        null,
                    )
                }
    }

    /**
     * requireNotNull throws IllegalArgumentException when given null.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceInfoRequest?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        // Every key is written even when the field is null; whether a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("wxApiVersion")
        nullableStringAdapter.toJson(writer, value_.wxApiVersion)
        writer.name("wxOpenSdkVersion")
        nullableStringAdapter.toJson(writer, value_.wxOpenSdkVersion)
        writer.name("androidVersion")
        nullableStringAdapter.toJson(writer, value_.androidVersion)
        writer.name("oaid")
        nullableStringAdapter.toJson(writer, value_.oaid)
        writer.name("honorOaid")
        nullableStringAdapter.toJson(writer, value_.honorOaid)
        writer.name("deviceMode")
        nullableIntAdapter.toJson(writer, value_.deviceMode)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor stored by one thread is seen by others. Two threads reaching
     * the lookup at once may each perform it, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceInfoRequest>? = null
}
