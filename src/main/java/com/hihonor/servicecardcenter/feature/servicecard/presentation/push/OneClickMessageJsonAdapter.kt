/*
 * Maps OneClickMessage to and from a JSON object with a nullable "contentUrl" string and a
 * required "cardList" array of CardInfo. The field adapters come from the Moshi instance passed
 * in. fromJson matches each name against options and fills local variables. It checks for a
 * missing cardList only after the whole object has been read.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 一键推送消息的 JSON 适配器
 */
class OneClickMessageJsonAdapter(moshi: Moshi) : JsonAdapter<OneClickMessage>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is contentUrl and 1 is
     * cardList.
     */
    val options: JsonReader.Options = JsonReader.Options.of("contentUrl", "cardList")

    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contentUrl")

    val listOfCardInfoAdapter: JsonAdapter<List<CardInfo>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardInfo::class.java),
            emptySet(),
            "cardList"
        )

    override fun toJson(writer: JsonWriter, value_: OneClickMessage?) {
        if (value_ == null) {
            // Null values are rejected here; a caller that needs null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentUrl")
        nullableStringAdapter.toJson(writer, value_.contentUrl)
        writer.name("cardList")
        listOfCardInfoAdapter.toJson(writer, value_.cardList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): OneClickMessage {
        reader.beginObject()
        var cardList: List<CardInfo>? = null
        var contentUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for cardList fails at once, while a null contentUrl is
                // kept as null.
                1 -> cardList = listOfCardInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardList", "cardList", reader)
                -1 -> {
                    // 跳过未知字段
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (cardList == null) {
            // Reached when the key never appeared, for example input {"contentUrl":"x"}.
            throw Util.missingProperty("cardList", "cardList", reader)
        }
        return OneClickMessage(contentUrl, cardList)
    }

    override fun toString(): String = "GeneratedJsonAdapter(OneClickMessage)"
}
