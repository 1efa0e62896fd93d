package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentCard>() {
    /**
     * The position of each name is the index matched in the when branches below (cardDeeplink = 0
     * … widgetPackage = 6). Adding or reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardDeeplink", "cardId",
            "cardType", "extras", "size", "widgetClass", "widgetPackage")

    /**
     * This one nullable adapter serves all five optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardDeeplink")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "cardId")

    /**
     * javaObjectType gives the boxed Integer adapter, so a JSON null yields null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "cardType")

    override fun fromJson(reader: JsonReader): RecentCard {
        reader.beginObject()

        var cardDeeplink: String? = null
        var cardId: String? = null
        var cardType: Int? = null
        var extras: String? = null
        var size: String? = null
        var widgetClass: String? = null
        var widgetPackage: String? = null
        // If a key repeats, the last value wins.
        while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> cardDeeplink = nullableStringAdapter.fromJson(reader)
                    // cardId is the only required field; an explicit JSON null is rejected.
                    1 -> cardId = stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("cardId", "cardId", reader)
                    2 -> cardType = nullableIntAdapter.fromJson(reader)
                    3 -> extras = nullableStringAdapter.fromJson(reader)
                    4 -> size = nullableStringAdapter.fromJson(reader)
                    5 -> widgetClass = nullableStringAdapter.fromJson(reader)
                    6 -> widgetPackage = nullableStringAdapter.fromJson(reader)
                }
            }
        reader.endObject()
        // Optional keys that never appeared stay null. Only a missing cardId throws.
        return  RecentCard(
                cardDeeplink = cardDeeplink,
                cardId = cardId ?: throw Util.missingProperty("cardId", "cardId",
                        reader),
                cardType = cardType,
                extras = extras,
                size = size,
                widgetClass = widgetClass,
                widgetPackage = widgetPackage
            )
    }

    override fun toJson(writer: JsonWriter, value_: RecentCard?) {
        // Null is refused rather than written; callers need nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardDeeplink")
        nullableStringAdapter.toJson(writer, value_.cardDeeplink)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("cardType")
        nullableIntAdapter.toJson(writer, value_.cardType)
        writer.name("extras")
        nullableStringAdapter.toJson(writer, value_.extras)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("widgetClass")
        nullableStringAdapter.toJson(writer, value_.widgetClass)
        writer.name("widgetPackage")
        nullableStringAdapter.toJson(writer, value_.widgetPackage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentCard)"
}
