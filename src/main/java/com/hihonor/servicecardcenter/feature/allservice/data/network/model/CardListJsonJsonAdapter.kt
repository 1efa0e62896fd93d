/*
 * Converts CardListJson objects to and from JSON objects with Moshi, covering fifteen named keys.
 * The constructor builds three field adapters, and each is shared by every field of the same value
 * type. The options table fixes the index that each key maps to. Decoding records in a bit mask
 * which keys were present; when any is missing, it calls the class's default-argument constructor
 * through reflection and caches it after the first lookup. Encoding passes every field to its
 * adapter in the same order as the options table.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All field-adapter lookups on the Moshi instance happen once, in this constructor, so fromJson
 * and toJson only reuse the stored adapters.
 */
class CardListJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardListJson>() {
    @Volatile
    private var constructorRef: Constructor<CardListJson>? = null

    /**
     * fromJson depends on this order: selectName returns the position of the matched key, so index
     * 0 is adaptDevices and index 14 is minPlatformVersion. Reordering this list without
     * reordering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adaptDevices",
            "cardId",
            "default",
            "showClassName",
            "showImgUrl",
            "showPackageName",
            "showUrl",
            "name",
            "introduction",
            "versionCode",
            "minVersion",
            "minAndroidApiLevel",
            "size",
            "type",
            "minPlatformVersion",
        )

    /**
     * Built from the parameterized type List<String>, so each array element is decoded as a
     * String.
     */
    private val adaptDevicesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "adaptDevices",
        )

    /**
     * Adapter for the boxed Integer type, matching the nullable Int fields; it is reused for
     * cardId, default and type.
     */
    private val cardIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "cardId",
        )

    /**
     * Shared by all eleven String fields, both when reading and when writing.
     */
    private val showClassNameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "showClassName",
        )

    /**
     * Reads one JSON object into locals, then builds the result in one of two ways depending on
     * which keys appeared. Keys that are not in the options table are discarded. A key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CardListJson {
        var adaptDevices: List<String>? = null
        var cardId: Int? = null
        var default: Int? = null
        var showClassName: String? = null
        var showImgUrl: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var name: String? = null
        var introduction: String? = null
        var versionCode: String? = null
        var minVersion: String? = null
        var minAndroidApiLevel: String? = null
        var size: String? = null
        var type: Int? = null
        var minPlatformVersion: String? = null
        // Starts with every bit set. The bit 0x01 shl i is cleared when the key at options index i
        // is read, so a bit that is still set marks a key absent from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adaptDevices = adaptDevicesAdapter.fromJson(reader)
                    // The bit is cleared even when the value decodes to null, so an explicit null
                    // in the JSON replaces any default the class declares for that field.
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    cardId = cardIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    default = cardIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    showClassName = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    showImgUrl = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    showPackageName = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    showUrl = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    name = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    introduction = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    versionCode = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    minVersion = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    minAndroidApiLevel = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    size = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    type = cardIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    minPlatformVersion = showClassNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                -1 -> {
                    /*
                     * Unknown name, skip it.
                     */
                    reader.skipName()
                    // Discarding both the name and its value leaves the reader at the next key,
                    // whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has only its low 15 bits clear, which happens only when all fifteen keys were
        // read, so the plain constructor receives every value. For example, input holding only
        // cardId leaves mask0 at 0xfffffffd, which does not match, so the default-argument path
        // runs.
        return if (mask0 == 0xffff8000.toInt()) {
            CardListJson(
                adaptDevices = adaptDevices,
                cardId = cardId,
                default = default,
                showClassName = showClassName,
                showImgUrl = showImgUrl,
                showPackageName = showPackageName,
                showUrl = showUrl,
                name = name,
                introduction = introduction,
                versionCode = versionCode,
                minVersion = minVersion,
                minAndroidApiLevel = minAndroidApiLevel,
                size = size,
                type = type,
                minPlatformVersion = minPlatformVersion,
            )
        } else {
            // Looks up the Kotlin synthetic constructor: the fifteen declared parameter types in
            // declaration order, then a primitive int for the mask, then DefaultConstructorMarker.
            // If CardListJson's parameters change in type or order, this list must change with
            // them, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: CardListJson::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is passed as the default mask. For each set bit whose parameter declares a
            // default, the constructor uses that default instead of the null passed for the absent
            // key. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                adaptDevices,
                /* cardId = */
                cardId,
                /* default = */
                default,
                /* showClassName = */
                showClassName,
                /* showImgUrl = */
                showImgUrl,
                /* showPackageName = */
                showPackageName,
                /* showUrl = */
                showUrl,
                /* name = */
                name,
                /* introduction = */
                introduction,
                /* versionCode = */
                versionCode,
                /* minVersion = */
                minVersion,
                /* minAndroidApiLevel = */
                minAndroidApiLevel,
                /* size = */
                size,
                /* type = */
                type,
                /* minPlatformVersion = */
                minPlatformVersion,
                mask0,
                /* DefaultConstructorMarker = */
                null
            )
        }
    }

    /**
     * Writes value_ as one JSON object, with the names in options order, and sends each value
     * through the same shared adapter that reads it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CardListJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptDevices")
        adaptDevicesAdapter.toJson(writer, value_.adaptDevices)
        writer.name("cardId")
        cardIdAdapter.toJson(writer, value_.cardId)
        writer.name("default")
        cardIdAdapter.toJson(writer, value_.default)
        writer.name("showClassName")
        showClassNameAdapter.toJson(writer, value_.showClassName)
        writer.name("showImgUrl")
        showClassNameAdapter.toJson(writer, value_.showImgUrl)
        writer.name("showPackageName")
        showClassNameAdapter.toJson(writer, value_.showPackageName)
        writer.name("showUrl")
        showClassNameAdapter.toJson(writer, value_.showUrl)
        writer.name("name")
        showClassNameAdapter.toJson(writer, value_.name)
        writer.name("introduction")
        showClassNameAdapter.toJson(writer, value_.introduction)
        writer.name("versionCode")
        showClassNameAdapter.toJson(writer, value_.versionCode)
        writer.name("minVersion")
        showClassNameAdapter.toJson(writer, value_.minVersion)
        writer.name("minAndroidApiLevel")
        showClassNameAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("size")
        showClassNameAdapter.toJson(writer, value_.size)
        writer.name("type")
        cardIdAdapter.toJson(writer, value_.type)
        writer.name("minPlatformVersion")
        showClassNameAdapter.toJson(writer, value_.minPlatformVersion)
        writer.endObject()
    }

    /**
     * Labels the adapter by its target class; 43 is only the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("CardListJson").append(')')
        }
}
