/*
 * Reads and writes DeviceInfo as a JSON object with Moshi, using one JSON name per property.
 * fromJson matches each name against a fixed option list and reads its value through one shared
 * nullable-string adapter. For each property it finds, it clears one bit in a mask. If all nine
 * were seen, it calls the constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, found by reflection once and cached, so missing properties take their
 * declared defaults. toJson hands every property to the writer in the same fixed order, nulls
 * included.
 */
package com.hihonor.servicecardcenter.taskreport

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("PropertyName", "REDUNDANT_PROJECTION")
public class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    /**
     * The index of each name here is both its case number in fromJson and its bit position in
     * mask0, so reordering the names changes which property a value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("udid", "rootStatus", "proxyStatus",
        "pkgName", "deviceCategory",
        "appVersion", "certResult",
        "wifiSSID", "appVerifyResut")
    /**
     * One adapter is shared by all nine properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "udid")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    public override fun fromJson(reader: JsonReader): DeviceInfo {
        // Starts with all 32 bits set. Bit n is cleared when option n is read, so a bit that stays
        // set tells the defaults constructor to use the default for that parameter.
        var mask0 = -1
        var udid: String? = null
        var rootStatus: String? = null
        var proxyStatus: String? = null
        var pkgName: String? = null
        var deviceCategory: String? = null
        var appVersion: String? = null
        var certResult: String? = null
        var wifiSSID: String? = null
        var appVerifyResut: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names (selectName returns -1) are skipped together with their
                    // values, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    udid = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present rather than absent.
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    rootStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    proxyStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    pkgName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    deviceCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                6 -> {
                    certResult = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
                7 -> {
                    wifiSSID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0080.inv()
                }
                8 -> {
                    appVerifyResut = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0100.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF_FE00 is -1 with its low nine bits cleared, meaning all nine names were present.
        // For example, if only "udid" and "pkgName" came, mask0 is 0xFFFF_FFF6 and the reflective
        // path runs instead.
        if (mask0 == 0xFFFF_FE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DeviceInfo(
                udid = udid,
                rootStatus = rootStatus,
                proxyStatus = proxyStatus,
                pkgName = pkgName,
                deviceCategory = deviceCategory,
                appVersion = appVersion,
                certResult = certResult,
                wifiSSID = wifiSSID,
                appVerifyResut = appVerifyResut
            )
        }

        // The synthetic constructor takes the nine String values, then the int mask and a
        // DefaultConstructorMarker.
        val localConstructor: Constructor<DeviceInfo> = this.constructorRef
            ?: DeviceInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
        // Null is passed for the marker, and the constructor substitutes the declared default for
        // each parameter whose mask bit is still set.
        return localConstructor.newInstance(udid, rootStatus, proxyStatus,
            pkgName, deviceCategory, appVersion,
            certResult, wifiSSID, appVerifyResut,
            mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("udid")
        nullableStringAdapter.toJson(writer, value.udid)
        writer.name("rootStatus")
        nullableStringAdapter.toJson(writer, value.rootStatus)
        writer.name("proxyStatus")
        nullableStringAdapter.toJson(writer, value.proxyStatus)
        writer.name("pkgName")
        nullableStringAdapter.toJson(writer, value.pkgName)
        writer.name("deviceCategory")
        nullableStringAdapter.toJson(writer, value.deviceCategory)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("certResult")
        nullableStringAdapter.toJson(writer, value.certResult)
        writer.name("wifiSSID")
        nullableStringAdapter.toJson(writer, value.wifiSSID)
        writer.name("appVerifyResut")
        nullableStringAdapter.toJson(writer, value.appVerifyResut)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter and its target type.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DeviceInfo").append(')') }
}
