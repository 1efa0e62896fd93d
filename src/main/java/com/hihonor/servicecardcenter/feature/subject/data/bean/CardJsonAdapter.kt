/*
 * Reads and writes Card objects as JSON objects through Moshi. The constructor looks up three
 * shared value adapters once from the given Moshi instance: one for string lists, one for strings
 * and one for boxed integers. fromJson matches each incoming key against the options table by
 * index and decodes its value with the matching adapter into a local variable. It builds the Card
 * once the object ends. toJson does the reverse, writing all seventeen keys in a fixed order;
 * since every field is nullable, absent keys and explicit JSON nulls both leave the property null.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Card>() {
    /**
     * Positions in this list are the branch numbers in fromJson: the key "cardId" sits at position
     * 3, so selectName returns 3 and the value lands in cardId. Inserting or reordering a name
     * shifts every later index, and the when branches must change to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adaptDevices",
        "appIconUrl",
        "appName",
        "cardId",
        "contentProviderName",
        "minAndroidApiLevel",
        "minPlatformVersion",
        "minVersion",
        "previewType",
        "showClassName",
        "showImgUrl",
        "showUrl",
        "showPackageName",
        "size",
        "type",
        "versionCode",
        "oneTouchAddType",
    )

    /**
     * Each adapter is looked up once per CardJsonAdapter and reused for every field of its type;
     * Moshi uses the trailing name in its error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adaptDevices")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appIconUrl")

    /**
     * javaObjectType requests java.lang.Integer rather than the primitive int, so a JSON null
     * decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "previewType")

    override fun fromJson(reader: JsonReader): Card {
        var adaptDevices: List<String>? = null
        var appIconUrl: String? = null
        var appName: String? = null
        var cardId: String? = null
        var contentProviderName: String? = null
        var minAndroidApiLevel: String? = null
        var minPlatformVersion: String? = null
        var minVersion: String? = null
        var previewType: Int? = null
        var showClassName: String? = null
        var showImgUrl: String? = null
        var showUrl: String? = null
        var showPackageName: String? = null
        var size: String? = null
        var type: Int? = null
        var versionCode: String? = null
        var oneTouchAddType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of a known key or -1; a key that appears twice is
            // decoded twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> adaptDevices = nullableListOfStringAdapter.fromJson(reader)
                1 -> appIconUrl = nullableStringAdapter.fromJson(reader)
                2 -> appName = nullableStringAdapter.fromJson(reader)
                3 -> cardId = nullableStringAdapter.fromJson(reader)
                4 -> contentProviderName = nullableStringAdapter.fromJson(reader)
                5 -> minAndroidApiLevel = nullableStringAdapter.fromJson(reader)
                6 -> minPlatformVersion = nullableStringAdapter.fromJson(reader)
                7 -> minVersion = nullableStringAdapter.fromJson(reader)
                8 -> previewType = nullableIntAdapter.fromJson(reader)
                9 -> showClassName = nullableStringAdapter.fromJson(reader)
                10 -> showImgUrl = nullableStringAdapter.fromJson(reader)
                11 -> showUrl = nullableStringAdapter.fromJson(reader)
                12 -> showPackageName = nullableStringAdapter.fromJson(reader)
                13 -> size = nullableStringAdapter.fromJson(reader)
                14 -> type = nullableIntAdapter.fromJson(reader)
                15 -> versionCode = nullableStringAdapter.fromJson(reader)
                16 -> oneTouchAddType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional and must follow Card's constructor order; swapping two String
        // properties in Card would still compile and would silently swap their values.
        return Card(
            adaptDevices,
            appIconUrl,
            appName,
            cardId,
            contentProviderName,
            minAndroidApiLevel,
            minPlatformVersion,
            minVersion,
            previewType,
            showClassName,
            showImgUrl,
            showUrl,
            showPackageName,
            size,
            type,
            versionCode,
            oneTouchAddType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Card?) {
        // A null Card throws here; callers that need to write null must wrap this adapter with
        // nullSafe().
        val value = Objects.requireNonNull<Card>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is written even when its value is null; whether those null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.name("adaptDevices")
        nullableListOfStringAdapter.toJson(writer, value.adaptDevices)
        writer.name("appIconUrl")
        nullableStringAdapter.toJson(writer, value.appIconUrl)
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("contentProviderName")
        nullableStringAdapter.toJson(writer, value.contentProviderName)
        writer.name("minAndroidApiLevel")
        nullableStringAdapter.toJson(writer, value.minAndroidApiLevel)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.name("minVersion")
        nullableStringAdapter.toJson(writer, value.minVersion)
        writer.name("previewType")
        nullableIntAdapter.toJson(writer, value.previewType)
        writer.name("showClassName")
        nullableStringAdapter.toJson(writer, value.showClassName)
        writer.name("showImgUrl")
        nullableStringAdapter.toJson(writer, value.showImgUrl)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("oneTouchAddType")
        nullableIntAdapter.toJson(writer, value.oneTouchAddType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Card)"
}
