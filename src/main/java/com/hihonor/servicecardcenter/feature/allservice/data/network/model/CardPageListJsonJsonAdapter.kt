/*
 * Reads and writes CardPageListJson as a JSON object with Moshi, with one key per constructor
 * property. fromJson matches each key against the options table, decodes its value with one of
 * three delegate adapters and clears that property's bit in a mask. Once the object ends, the mask
 * picks either the plain constructor (every key seen) or a reflectively found defaults constructor
 * that fills in missing properties. toJson writes all fifteen keys in options order through the
 * same delegates, and the only mutable state is the cached constructor.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardPageListJsonJsonAdapter (
    moshi: Moshi
) : JsonAdapter<CardPageListJson>() {
    /**
     * A key's position in this list is the index selectName returns and also the mask bit cleared
     * for it (index i clears bit 1 shl i), so these entries, the when branches and the constructor
     * arguments must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adaptDevices",
            "cardId", "default", "showClassName", "showImgUrl", "showPackageName", "showUrl",
            "name", "introduction", "versionCode", "minVersion", "minAndroidApiLevel", "size",
            "type", "minPlatformVersion")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adaptDevices")

    /**
     * Shared by every Int? property (cardId, default and type), not only the one named in the
     * call.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "cardId")

    /**
     * Shared by all ten String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "showClassName")

    @Volatile
    private var constructorRef: Constructor<CardPageListJson>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardPageListJson)"
    }

    /**
     * A JSON null for a known key still clears its bit, so an explicit null reaches the object as
     * null rather than as the default. A repeated key overwrites the earlier value, and
     * beginObject throws if the input is not an object.
     */
    override fun fromJson(reader: JsonReader): CardPageListJson {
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
        // With all bits set, every property starts as "use default"; each key read clears its bit,
        // so reading only cardId leaves 0xFFFFFFFD.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, which leaves the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adaptDevices = this.nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    cardId = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    default = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    showClassName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    showImgUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    showPackageName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    showUrl = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    introduction = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    versionCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    minVersion = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    minAndroidApiLevel = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    size = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    type = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> {
                    minPlatformVersion = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be used directly
        if (mask == 0xFFFF8000.toInt()) {
            val adaptDevices2: List<String>? = adaptDevices
            val cardId2: Int? = cardId
            val default2: Int? = default
            val showClassName2: String? = showClassName
            val showImgUrl2: String? = showImgUrl
            val showPackageName2: String? = showPackageName
            val showUrl2: String? = showUrl
            val name2: String? = name
            val introduction2: String? = introduction
            val versionCode2: String? = versionCode
            val minVersion2: String? = minVersion
            val minAndroidApiLevel2: String? = minAndroidApiLevel
            val size2: String? = size
            val type2: Int? = type
            val minPlatformVersion2: String? = minPlatformVersion
            return CardPageListJson(
                adaptDevices = adaptDevices2,
                cardId = cardId2,
                default = default2,
                showClassName = showClassName2,
                showImgUrl = showImgUrl2,
                showPackageName = showPackageName2,
                showUrl = showUrl2,
                name = name2,
                introduction = introduction2,
                versionCode = versionCode2,
                minVersion = minVersion2,
                minAndroidApiLevel = minAndroidApiLevel2,
                size = size2,
                type = type2,
                minPlatformVersion = minPlatformVersion2
            )
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameter types must match CardPageListJson's primary constructor in order,
            // followed by the int mask and the DefaultConstructorMarker of Kotlin's synthetic
            // defaults constructor; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            constructorRef = CardPageListJson::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
        }
        // The constructor substitutes its default for each parameter whose bit in mask is still
        // set, while the set bits above bit 14 match no parameter; the marker argument is passed
        // as null.
        val `localInstance`: CardPageListJson = constructorRef.newInstance(adaptDevices, cardId,
                default, showClassName, showImgUrl, showPackageName, showUrl, name, introduction,
                versionCode, minVersion, minAndroidApiLevel, size, type, minPlatformVersion,
                mask, null)
        return `localInstance`
    }

    /**
     * Writes every key even when its value is null; whether a null is emitted or dropped together
     * with its name depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        `value_`: CardPageListJson?
    ) {
        // A null object is rejected rather than written as JSON null, so callers that need that
        // must wrap this adapter with nullSafe().
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptDevices")
        this.nullableListOfStringAdapter.toJson(writer, `value_`.adaptDevices)
        writer.name("cardId")
        this.nullableIntAdapter.toJson(writer, `value_`.cardId)
        writer.name("default")
        this.nullableIntAdapter.toJson(writer, `value_`.default)
        writer.name("showClassName")
        this.nullableStringAdapter.toJson(writer, `value_`.showClassName)
        writer.name("showImgUrl")
        this.nullableStringAdapter.toJson(writer, `value_`.showImgUrl)
        writer.name("showPackageName")
        this.nullableStringAdapter.toJson(writer, `value_`.showPackageName)
        writer.name("showUrl")
        this.nullableStringAdapter.toJson(writer, `value_`.showUrl)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, `value_`.name)
        writer.name("introduction")
        this.nullableStringAdapter.toJson(writer, `value_`.introduction)
        writer.name("versionCode")
        this.nullableStringAdapter.toJson(writer, `value_`.versionCode)
        writer.name("minVersion")
        this.nullableStringAdapter.toJson(writer, `value_`.minVersion)
        writer.name("minAndroidApiLevel")
        this.nullableStringAdapter.toJson(writer, `value_`.minAndroidApiLevel)
        writer.name("size")
        this.nullableStringAdapter.toJson(writer, `value_`.size)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, `value_`.type)
        writer.name("minPlatformVersion")
        this.nullableStringAdapter.toJson(writer, `value_`.minPlatformVersion)
        writer.endObject()
    }
}
