/*
 * Converts CardJsParamJson to and from JSON with Moshi. fromJson maps each of four known keys to a
 * bit in a mask, decodes the value with one shared nullable String adapter and skips other keys. A
 * full set of keys goes through the plain constructor. Otherwise the cached Kotlin
 * default-argument constructor receives the mask, so missing fields take their defaults.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [CardJsParamJson].
 */
class CardJsParamJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardJsParamJson>() {
    private val options =
        JsonReader.Options.of(
            "versionCode",
            "showPackageName",
            "showUrl",
            "minPlatformVersion",
        )
    /**
     * One nullable String adapter covers all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionCode")

    /**
     * Cached after the first reflective lookup; volatile makes the write visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CardJsParamJson>? = null

    override fun fromJson(reader: JsonReader): CardJsParamJson {
        var versionCode: String? = null
        var showPackageName: String? = null
        var showUrl: String? = null
        var minPlatformVersion: String? = null

        // Bits 0 to 3 track the four fields and are cleared as each key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    versionCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    showPackageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    minPlatformVersion = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field was read, so no parameter needs its default value.
        if (mask == 0xFFFFFFF0.toInt()) {
            return CardJsParamJson(
                versionCode = versionCode,
                showPackageName = showPackageName,
                showUrl = showUrl,
                minPlatformVersion = minPlatformVersion,
            )
        }

        // Example: an empty object {} leaves mask at -1, so this branch runs and all four fields
        // take their null defaults.
        val constructor =
            constructorRef ?: CardJsParamJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        return constructor.newInstance(
            versionCode,
            showPackageName,
            showUrl,
            minPlatformVersion,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CardJsParamJson?,
    ) {
        // Null values are rejected; wrap the adapter with nullSafe to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in options order.
        writer.beginObject()
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, value.versionCode)
        writer.name("showPackageName")
        nullableStringAdapter.toJson(writer, value.showPackageName)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("minPlatformVersion")
        nullableStringAdapter.toJson(writer, value.minPlatformVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardJsParamJson)"
}
