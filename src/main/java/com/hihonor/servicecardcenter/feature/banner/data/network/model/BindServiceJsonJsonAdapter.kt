/*
 * Converts BindServiceJson objects to and from JSON objects with Moshi. fromJson matches each key
 * against options by position and decodes its value with one of three nested adapters. It also
 * clears that field's bit in a mask, and it skips unknown keys. When all eight keys appeared it
 * calls the plain constructor. Otherwise it calls the Kotlin default-argument constructor, found
 * once by reflection and cached in constructorRef, and passes the mask so absent fields take their
 * declared defaults. toJson writes the eight keys in the same fixed order.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [BindServiceJson].
 */
class BindServiceJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BindServiceJson>() {
    /**
     * selectName returns the index of a key in this list, or -1 for any other key. So the order
     * here must match the branch numbers and bit positions in fromJson; for example, index 3
     * (needLogin) maps to bit 0x08.
     */
    private val options =
        JsonReader.Options.of(
            "serviceId",
            "serviceName",
            "brief",
            "needLogin",
            "serviceKey",
            "adaptUserType",
            "picIconSmallUrl",
            "cardList",
        )
    /**
     * One String adapter serves all five string fields; because it is nullable, a JSON null
     * decodes to null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")
    /**
     * javaObjectType asks for boxed Integer, so a JSON null is accepted; this one adapter serves
     * both needLogin and adaptUserType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "needLogin")
    /**
     * The List<BannerCardJson> type is built at runtime because a class literal cannot carry the
     * element type; each element is decoded by the adapter Moshi holds for BannerCardJson.
     */
    private val nullableListOfBannerCardJsonAdapter =
        moshi.adapter<List<BannerCardJson>?>(
            Types.newParameterizedType(List::class.java, BannerCardJson::class.java),
            emptySet(),
            "cardList",
        )

    /**
     * Caches the reflective constructor lookup across calls; volatile makes the cached value
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BindServiceJson>? = null

    override fun fromJson(reader: JsonReader): BindServiceJson {
        var serviceId: String? = null
        var serviceName: String? = null
        var brief: String? = null
        var needLogin: Int? = null
        var serviceKey: String? = null
        var adaptUserType: Int? = null
        var picIconSmallUrl: String? = null
        var cardList: List<BannerCardJson>? = null
        // Starts with all 32 bits set; bits 0 to 7 stand for the eight fields in options order. A
        // bit is cleared when its key is read, even if the value is JSON null, so an explicit null
        // is kept instead of the default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again and the later value wins; its bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    serviceName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    needLogin = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    serviceKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    adaptUserType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    cardList = nullableListOfBannerCardJsonAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                -1 -> {
                    // An unknown key is consumed with its whole value, nested objects or arrays
                    // included, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field was read, so no parameter needs its default value.
        if (mask == 0xFFFFFF00.toInt()) {
            return BindServiceJson(
                serviceId = serviceId,
                serviceName = serviceName,
                brief = brief,
                needLogin = needLogin,
                serviceKey = serviceKey,
                adaptUserType = adaptUserType,
                picIconSmallUrl = picIconSmallUrl,
                cardList = cardList,
            )
        }

        // Example: input with only serviceId and cardList clears bits 0 and 7, giving 0xFFFFFF7E,
        // so this path runs. The parameter list mirrors the eight properties, followed by the Int
        // mask and the DefaultConstructorMarker that Kotlin appends to a constructor with default
        // arguments.
        val constructor =
            constructorRef ?: BindServiceJson::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                kotlin.jvm.internal.DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        // Bits still set in mask tell the constructor which arguments to replace with their
        // declared defaults; the trailing null fills the marker slot.
        return constructor.newInstance(
            serviceId,
            serviceName,
            brief,
            needLogin,
            serviceKey,
            adaptUserType,
            picIconSmallUrl,
            cardList,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BindServiceJson?,
    ) {
        // A null value is rejected; callers that may pass null need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in options order; whether pairs with a null value reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("brief")
        nullableStringAdapter.toJson(writer, value.brief)
        writer.name("needLogin")
        nullableIntAdapter.toJson(writer, value.needLogin)
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value.serviceKey)
        writer.name("adaptUserType")
        nullableIntAdapter.toJson(writer, value.adaptUserType)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("cardList")
        nullableListOfBannerCardJsonAdapter.toJson(writer, value.cardList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BindServiceJson)"
}
