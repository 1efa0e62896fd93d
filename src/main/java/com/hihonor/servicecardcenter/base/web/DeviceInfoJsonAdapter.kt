/*
 * Converts DeviceInfo to and from a JSON object of nine nullable string fields, using one shared
 * string adapter for all of them. toJson writes every field by name in a fixed order. fromJson
 * matches names through the options table and keeps a bitmask of which fields it saw, then chooses
 * a constructor from that mask. When all nine are present it calls the plain constructor.
 * Otherwise it looks up a reflective constructor that takes the mask, caches it in constructorRef
 * and reuses it on later reads.
 */
package com.hihonor.servicecardcenter.base.web

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
    /**
     * The order of names here fixes the indexes selectName returns: 0 is udid and 8 is
     * appVerifyResut. The when branches in fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("udid", "rootStatus", "proxyStatus", "pkgName", "deviceCategory", "appVersion", "certResult", "wifiSSID", "appVerifyResut"))

    /**
     * One nullable String adapter serves every field, so a JSON null value comes through as Kotlin
     * null instead of failing.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "udid")

    @Volatile
    var constructorRef: Constructor<DeviceInfo>? = null

    override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        // A null DeviceInfo is rejected rather than written as JSON null, so callers that need
        // null output must wrap this adapter with nullSafe().
        val _value: DeviceInfo = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("udid")
        stringAdapter.toJson(writer, _value.udid)

        writer.name("rootStatus")
        stringAdapter.toJson(writer, _value.rootStatus)

        writer.name("proxyStatus")
        stringAdapter.toJson(writer, _value.proxyStatus)

        writer.name("pkgName")
        stringAdapter.toJson(writer, _value.pkgName)

        writer.name("deviceCategory")
        stringAdapter.toJson(writer, _value.deviceCategory)

        writer.name("appVersion")
        stringAdapter.toJson(writer, _value.appVersion)

        writer.name("certResult")
        stringAdapter.toJson(writer, _value.certResult)

        writer.name("wifiSSID")
        stringAdapter.toJson(writer, _value.wifiSSID)

        writer.name("appVerifyResut")
        stringAdapter.toJson(writer, _value.appVerifyResut)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeviceInfo? {
        // The mask starts with all bits set, and each field read clears its own bit (udid bit 0,
        // appVerifyResut bit 8). A bit still set marks a field that was absent from the JSON.
        var mask0: Int = -1
        reader.beginObject()

        var udid: String? = null
        var rootStatus: String? = null
        var proxyStatus: String? = null
        var pkgName: String? = null
        var deviceCategory: String? = null
        var appVersion: String? = null
        var certResult: String? = null
        var wifiSSID: String? = null
        var appVerifyResult: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options return -1, and both the name and its value are skipped
                    // so unknown keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    udid = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already cleared changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rootStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    proxyStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pkgName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    deviceCategory = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    certResult = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    wifiSSID = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    appVerifyResult = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // The mask equals this value only when all nine low bits were cleared. For example, JSON
        // without wifiSSID leaves bit 7 set, giving 0xfffffe80, so the else branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DeviceInfo(udid,rootStatus,proxyStatus,pkgName,deviceCategory,appVersion,certResult,wifiSSID,appVerifyResult)
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<DeviceInfo> = this.constructorRef
                ?: DeviceInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also{this.constructorRef = it}

            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                udid,
                rootStatus,
                proxyStatus,
                pkgName,
                deviceCategory,
                appVersion,
                certResult,
                wifiSSID,
                appVerifyResult,
                mask0,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceInfo)"

}
