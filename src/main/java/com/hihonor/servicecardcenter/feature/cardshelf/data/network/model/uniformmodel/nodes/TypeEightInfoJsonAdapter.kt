/*
 * Maps TypeEightInfo to and from a flat JSON object of seven keys, five strings and two integers,
 * sharing one nullable String adapter and one nullable Int adapter from Moshi. fromJson records
 * each recognised key's value, clears that key's bit in mask0 and skips unknown keys. Once the
 * object closes, a full set of keys goes straight to the constructor. Any gap routes through a
 * cached reflective constructor that applies defaults for the bits still set. toJson emits the
 * seven properties in declaration order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class TypeEightInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TypeEightInfo>() {
    /**
     * Index n here is what selectName returns for that key and the bit n that fromJson clears for
     * it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "topTitle",
            "backgroundUrl",
            "title",
            "isMantle",
            "isPlayButton",
            "iconSize",
            "iconUrl",
        )

    /**
     * Shared by topTitle, backgroundUrl, title, iconSize and iconUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "topTitle",
        )

    /**
     * Looked up with the boxed Integer type, matching the nullable Int properties isMantle and
     * isPlayButton.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "isMantle",
        )

    @Volatile
    private var constructorRef: Constructor<TypeEightInfo>? = null

    override fun fromJson(reader: JsonReader): TypeEightInfo {
        // All bits start set; bits 0 to 6 are cleared as topTitle through iconUrl are read, and
        // the higher bits stay set.
        var mask0 = -1
        reader.beginObject()
        var topTitle: String? = null
        var backgroundUrl: String? = null
        var title: String? = null
        var isMantle: Int? = null
        var isPlayButton: Int? = null
        var iconSize: String? = null
        var iconUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    topTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    backgroundUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isMantle = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isPlayButton = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    iconSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared. Example: JSON with only title and
        // isMantle leaves mask0 = -1 and not 0x04 and not 0x08 = 0xfffffff3, so the reflective
        // path runs.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return TypeEightInfo(
                topTitle = topTitle,
                backgroundUrl = backgroundUrl,
                title = title,
                isMantle = isMantle,
                isPlayButton = isPlayButton,
                iconSize = iconSize,
                iconUrl = iconUrl,
            )
        } else {
            // The lookup lists the seven property types, with Int boxed to match the nullable
            // properties, then the mask int and DefaultConstructorMarker; the result is stored in
            // constructorRef for later calls.
            val localConstructor: Constructor<TypeEightInfo> =
                this.constructorRef ?: TypeEightInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
                ).also { this.constructorRef = it }
            // For 0xfffffff3, the set bits 0, 1, 4, 5 and 6 make topTitle, backgroundUrl,
            // isPlayButton, iconSize and iconUrl take their defaults, while title and isMantle
            // keep the values read.
            return localConstructor.newInstance(
                topTitle,
                backgroundUrl,
                title,
                isMantle,
                isPlayButton,
                iconSize,
                iconUrl,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TypeEightInfo?) {
        // Writing null is refused here; callers that need it wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topTitle")
        nullableStringAdapter.toJson(writer, value.topTitle)
        writer.name("backgroundUrl")
        nullableStringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("isMantle")
        nullableIntAdapter.toJson(writer, value.isMantle)
        writer.name("isPlayButton")
        nullableIntAdapter.toJson(writer, value.isPlayButton)
        writer.name("iconSize")
        nullableStringAdapter.toJson(writer, value.iconSize)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TypeEightInfo)"
    }
}
