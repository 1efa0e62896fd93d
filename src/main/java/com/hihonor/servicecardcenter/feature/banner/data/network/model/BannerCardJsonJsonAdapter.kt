/*
 * Reads and writes BannerCardJson with Moshi. fromJson walks the object's keys, matches each one
 * by index against options, decodes it with one of three shared nullable adapters, and clears one
 * bit per key found in a mask. If all fourteen keys appeared it calls the primary constructor;
 * otherwise it calls Kotlin's default-argument constructor through reflection, cached in
 * constructorRef, with that mask. toJson writes the same fourteen names in the same order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerCardJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BannerCardJson>() {
    /**
     * The order here must match the index branches in fromJson and the bit positions in mask0;
     * inserting a name shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "type", "size",
            "isDefault", "showUrl", "showImgUrls", "adaptDevices", "showPackageName", "showClassName",
            "versionCode", "minVersion", "minAndroidApiLevel", "minPlatformVersion", "oneTouchAddType")

    /**
     * Uses the boxed Integer type so JSON null decodes to null; this one adapter serves cardId,
     * type, isDefault and oneTouchAddType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "size")

    /**
     * Built as the parameterized type List<String>; showImgUrls and adaptDevices share it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "showImgUrls")

    /**
     * Looked up on the first object missing a key and reused afterwards; two threads racing may
     * both look it up, and either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<BannerCardJson>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("BannerCardJson").append(')') }

    override fun fromJson(reader: JsonReader): BannerCardJson {
        var cardId: Int? = null
        var type: Int? = null
        var size: String? = null
        var isDefault: Int? = null
        var showUrl: String? = null
        var showImgUrls: List<String>? = null
        var adaptDevices: List<String>? = null
        var showPackageName: String? = null
        var showClassName: String? = null
        var versionCode: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var oneTouchAddType: Int? = null
        // All bits start set; bit i is cleared once the key at options index i is read, even when
        // its value is JSON null. Example: only cardId and type present gives -1 and not 1 and not
        // 2, which is -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not listed. A
            // repeated key is read again and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isDefault = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    showImgUrls = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    adaptDevices = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    oneTouchAddType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 14 properties were present, so the primary constructor can be used directly
        if (mask0 == -16384) {
            // -16384 equals the inverse of 0x3FFF, meaning all fourteen low bits were cleared.
            return BannerCardJson(cardId, type, size, isDefault, showUrl, showImgUrls,
                adaptDevices, showPackageName, showClassName, versionCode, minVersion,
                minAndroidApiLevel, minPlatformVersion, oneTouchAddType)
        }
        // The signature is the fourteen property types, then an Int mask and the marker type. Each
        // bit still set in the mask makes that parameter take its default, which is null for every
        // property. With mask -4, cardId and type keep the values read and the other twelve fall
        // back to defaults.
        val localConstructor: Constructor<BannerCardJson> = this.constructorRef ?: BannerCardJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, List::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(cardId, type, size, isDefault, showUrl, showImgUrls,
                adaptDevices, showPackageName, showClassName, versionCode, minVersion,
                minAndroidApiLevel, minPlatformVersion, oneTouchAddType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BannerCardJson?) {
        // A null object is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written for every value in options order; whether null-valued
        // fields actually appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardId")
        nullableIntAdapter.toJson(writer, value.cardId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("isDefault")
        nullableIntAdapter.toJson(writer, value.isDefault)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("showImgUrls")
        nullableListOfStringAdapter.toJson(writer, value.showImgUrls)
        writer.name("adaptDevices")
        nullableListOfStringAdapter.toJson(writer, value.adaptDevices)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("oneTouchAddType")
        nullableIntAdapter.toJson(writer, value.oneTouchAddType)
        writer.endObject()
    }
}
