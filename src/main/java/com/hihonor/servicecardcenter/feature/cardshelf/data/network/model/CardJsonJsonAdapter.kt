/*
 * Reads and writes CardJson with Moshi's streaming JsonReader and JsonWriter. Parsing matches each
 * key against a fixed option table and decodes its value through one of three nullable delegate
 * adapters taken from the Moshi instance. It also records in a bit mask which keys were seen. The
 * mask decides between the plain constructor and a cached reflective default-arguments
 * constructor. Writing emits the seventeen fields under their JSON keys in table order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CardJson].
 */
class CardJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardJson>() {

    @Volatile
    private var constructorRef: Constructor<CardJson>? = null

    /**
     * The position of each name here is the index selectName returns. It must line up with the
     * when branches in fromJson and with the bit each branch clears, where index n clears bit 1
     * shl n.
     */
    private val options = JsonReader.Options.of(
        "cardId", "type", "size", "isDefault", "showUrl", "showImgUrl", "adaptDevices",
        "showPackageName", "showClassName", "appName", "appIconUrl", "versionCode",
        "minVersion", "minAndroidApiLevel", "minPlatformVersion", "previewType", "oneTouchAddType"
    )

    /**
     * One String adapter is shared by all thirteen string fields. The last argument is only the
     * property name Moshi uses in its error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "cardId")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null
     * instead of failing as a primitive int.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "type")
    /**
     * The List<String> type is built at runtime because generic arguments are erased. This adapter
     * is used only for adaptDevices.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "adaptDevices"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CardJson)"

    /**
     * Returns a CardJson even for an empty object, because every property has a default. Unknown
     * keys are skipped, and a repeated key overwrites the earlier value with its bit already
     * cleared.
     */
    override fun fromJson(reader: JsonReader): CardJson {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1
        var cardId: String? = null; var type: Int? = null; var size: String? = null
        var isDefault: String? = null; var showUrl: String? = null; var showImgUrl: String? = null
        var adaptDevices: List<String>? = null; var showPackageName: String? = null
        var showClassName: String? = null; var appName: String? = null; var appIconUrl: String? = null
        var versionCode: String? = null; var minVersion: String? = null
        var minAndroidApiLevel: String? = null; var minPlatformVersion: String? = null
        var previewType: Int? = null; var onTouchAddType: Int? = null

        // Each pass consumes one name/value pair until the closing brace of the object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isDefault = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    showImgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    adaptDevices = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    showClassName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    appIconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    minVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    previewType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    onTouchAddType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                -1 -> {
                    // A result of -1 means no option matched. Both the name and its whole value,
                    // nested or not, are skipped so the reader stays aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 is the mask with all 17 low bits cleared, which means every key appeared. For
        // example, JSON holding only cardId leaves mask at -2 (0xfffffffe), fails this check and
        // takes the reflective path.
        if (mask == 0xfffe0000.toInt()) {
            return CardJson(
                cardId, type, size, isDefault, showUrl, showImgUrl, adaptDevices, showPackageName,
                showClassName, appName, appIconUrl, versionCode, minVersion, minAndroidApiLevel,
                minPlatformVersion, previewType, onTouchAddType
            )
        }
        // Fields missing from the JSON take their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<CardJson> = this.constructorRef
            ?: CardJson::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The synthetic constructor takes the 17 values, then the mask, where a set bit means "use
        // the default", then a null marker. The mask is therefore looked up as a primitive int
        // after the Integer parameters.
        return localConstructor.newInstance(
            cardId, type, size, isDefault, showUrl, showImgUrl, adaptDevices, showPackageName,
            showClassName, appName, appIconUrl, versionCode, minVersion, minAndroidApiLevel,
            minPlatformVersion, previewType, onTouchAddType, mask, null
        )
    }

    /**
     * A null value throws instead of writing a JSON null; callers must wrap this adapter with
     * nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: CardJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("isDefault")
        nullableStringAdapter.toJson(writer, value_.isDefault)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value_.showUrl)
        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, value_.showImgUrl)
        writer.name("adaptDevices")
        nullableListOfStringAdapter.toJson(writer, value_.adaptDevices)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value_.showPackageName)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value_.showClassName)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value_.appIconUrl)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value_.versionCode)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value_.minVersion)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value_.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value_.minPlatformVersion)
        writer.name("previewType")
        nullableIntAdapter.toJson(writer, value_.previewType)
        // The property onTouchAddType is written under oneTouchAddType, the same key fromJson
        // reads back at index 16.
        writer.name("oneTouchAddType")
        nullableIntAdapter.toJson(writer, value_.onTouchAddType)
        writer.endObject()
    }
}
