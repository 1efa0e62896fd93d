/*
 * Turns JSON objects into HiBoardCardInfo instances and writes them back out, using Moshi's
 * streaming reader and writer. fromJson matches each name against the fixed options table and
 * reads the value with one of two shared delegate adapters. It also clears one bit in an Int mask
 * for every recognized key. The final mask picks the construction path. When all 24 keys were
 * seen, the regular constructor is called. Otherwise the Kotlin defaults constructor is called by
 * reflection, and its lookup is cached in constructorRef. toJson writes the same 24 names in the
 * same order, using the same delegates.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [HiBoardCardInfo].
 */
internal class HiBoardCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HiBoardCardInfo>() {
    /**
     * Each name's position in this table is the index selectName returns, and fromJson uses that
     * index both as the when branch and as the bit position in mask0. Reordering, inserting or
     * removing a name means changing the branch, the bit, the constructor argument order and the
     * all-set constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "serviceId", "type",
            "serviceKey", "size", "serviceName", "brief", "needLogin", "cardName", "cardDesc",
            "showUrl", "showImgUrl", "showPackageName", "showClassName", "versionCode", "pstate",
            "rpkDownloadUrl", "minPlatformVersion", "isAllowUpdate", "fingerPrint", "minVersion",
            "minAndroidApiLevel", "appName", "classifyInfo")

    /**
     * One nullable String delegate serves all 23 String-typed keys; "cardId" is only the field
     * name Moshi uses in its error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cardId")

    /**
     * Uses the boxed Integer type because type is an Int? and can hold JSON null; any other key
     * would go through the String delegate instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "type")

    /**
     * Caches the reflectively found defaults constructor after the first object that lacks some
     * key. Concurrent first calls may each look it up and store it, and any of those lookups
     * serves equally.
     */
    @Volatile
    private var constructorRef: Constructor<HiBoardCardInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HiBoardCardInfo)"

    /**
     * Reads one object field by field into local nullable vars, ignoring unknown keys. Then it
     * builds the instance through the path chosen by which keys were present. A key given as JSON
     * null still counts as present, so it overrides the class default with null.
     */
    override fun fromJson(reader: JsonReader): HiBoardCardInfo {
        var cardId: String? = null
        var serviceId: String? = null
        var type: Int? = null
        var serviceKey: String? = null
        var size: String? = null
        var serviceName: String? = null
        var brief: String? = null
        var needLogin: String? = null
        var cardName: String? = null
        var cardDesc: String? = null
        var showUrl: String? = null
        var showImgUrl: String? = null
        var showPackageName: String? = null
        var showClassName: String? = null
        var versionCode: String? = null
        var pstate: String? = null
        var rpkDownloadUrl: String? = null
        var minPlatformVersion: String? = null
        var isAllowUpdate: String? = null
        var fingerPrint: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var appName: String? = null
        var classifyInfo: String? = null
        // Starts as all ones; bit n is cleared when option n is read. For example, an object with
        // every key except "brief" (bit 6) ends as 0xFF000040, and the bits 24–31 that never get
        // cleared stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for a name absent from options, else its 0-based index; a repeated key is
            // read again and the later value wins, while re-clearing the same bit is harmless.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the reader lands on the next name.
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the delegate returned null, which is what lets
                    // an explicit JSON null reach the constructor instead of the default.
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1.inv()).toInt()
                }
                1 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv()).toInt()
                }
                2 -> {
                    // The Integer delegate rejects values that are not whole numbers within Int
                    // range, so a fractional or string "type" fails the whole parse.
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv()).toInt()
                }
                3 -> {
                    serviceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8.inv()).toInt()
                }
                4 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv()).toInt()
                }
                5 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv()).toInt()
                }
                6 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40.inv()).toInt()
                }
                7 -> {
                    needLogin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80.inv()).toInt()
                }
                8 -> {
                    cardName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100.inv()).toInt()
                }
                9 -> {
                    cardDesc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200.inv()).toInt()
                }
                10 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400.inv()).toInt()
                }
                11 -> {
                    showImgUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800.inv()).toInt()
                }
                12 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000.inv()).toInt()
                }
                13 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000.inv()).toInt()
                }
                14 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000.inv()).toInt()
                }
                15 -> {
                    pstate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000.inv()).toInt()
                }
                16 -> {
                    rpkDownloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000.inv()).toInt()
                }
                17 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000.inv()).toInt()
                }
                18 -> {
                    isAllowUpdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000.inv()).toInt()
                }
                19 -> {
                    fingerPrint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000.inv()).toInt()
                }
                20 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000.inv()).toInt()
                }
                21 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000.inv()).toInt()
                }
                22 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000.inv()).toInt()
                }
                23 -> {
                    // Bit 23 (0x800000) is the highest field bit, so after every key is seen, only
                    // the upper eight bits remain set.
                    classifyInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000.inv()).toInt()
                }
            }
        }
        // Must match beginObject; it fails if the object is not fully consumed, so the loop above
        // has to handle or skip every name.
        reader.endObject()
        // 0xff000000 is a Long literal narrowed to the Int bit pattern for 'all 24 field bits
        // cleared'; any missing key leaves its bit set and sends control to the reflective branch.
        if (mask0 == 0xff000000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HiBoardCardInfo(
                    cardId,
                    serviceId,
                    type,
                    serviceKey,
                    size,
                    serviceName,
                    brief,
                    needLogin,
                    cardName,
                    cardDesc,
                    showUrl,
                    showImgUrl,
                    showPackageName,
                    showClassName,
                    versionCode,
                    pstate,
                    rpkDownloadUrl,
                    minPlatformVersion,
                    isAllowUpdate,
                    fingerPrint,
                    minVersion,
                    minAndroidApiLevel,
                    appName,
                    classifyInfo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HiBoardCardInfo> =
                    this.constructorRef ?: HiBoardCardInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also {
                            // Stores the lookup so later objects with missing keys reuse it
                            // instead of repeating getDeclaredConstructor.
                            this.constructorRef = it
                        }
            // Kotlin's defaults constructor treats each set bit in mask0 as 'use the declared
            // default for this parameter'. It ignores the passed argument at that position, so the
            // null locals for missing keys are not used. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    cardId,
                    serviceId,
                    type,
                    serviceKey,
                    size,
                    serviceName,
                    brief,
                    needLogin,
                    cardName,
                    cardDesc,
                    showUrl,
                    showImgUrl,
                    showPackageName,
                    showClassName,
                    versionCode,
                    pstate,
                    rpkDownloadUrl,
                    minPlatformVersion,
                    isAllowUpdate,
                    fingerPrint,
                    minVersion,
                    minAndroidApiLevel,
                    appName,
                    classifyInfo,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every property under its JSON name in options order. Null values go through the
     * nullable delegates, and whether they appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HiBoardCardInfo?) {
        // A null top-level value is rejected here rather than written; callers needing that must
        // use the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The name order here is independent of options, but keeping it the same gives output
        // whose key order matches the read table.
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)

        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value_.serviceId)

        writer.name("type")
        // Written as a JSON number through the Integer delegate; every other property is written
        // as a string.
        nullableIntAdapter.toJson(writer, value_.type)

        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value_.serviceKey)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value_.serviceName)

        writer.name("brief")
        nullableStringAdapter.toJson(writer, value_.brief)

        writer.name("needLogin")
        nullableStringAdapter.toJson(writer, value_.needLogin)

        writer.name("cardName")
        nullableStringAdapter.toJson(writer, value_.cardName)

        writer.name("cardDesc")
        nullableStringAdapter.toJson(writer, value_.cardDesc)

        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value_.showUrl)

        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, value_.showImgUrl)

        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value_.showPackageName)

        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value_.showClassName)

        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value_.versionCode)

        writer.name("pstate")
        nullableStringAdapter.toJson(writer, value_.pstate)

        writer.name("rpkDownloadUrl")
        nullableStringAdapter.toJson(writer, value_.rpkDownloadUrl)

        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_.minPlatformVersion)

        writer.name("isAllowUpdate")
        nullableStringAdapter.toJson(writer, value_.isAllowUpdate)

        writer.name("fingerPrint")
        nullableStringAdapter.toJson(writer, value_.fingerPrint)

        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value_.minVersion)

        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)

        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)

        writer.name("classifyInfo")
        nullableStringAdapter.toJson(writer, value_.classifyInfo)

        // Closes the object opened above; nothing is written after the last property.
        writer.endObject()
    }
}
