/*
 * Maps BasePushMessage to and from a JSON object with two string keys, contentUrl and
 * messageInstanceId. Parsing tracks the keys it sees in bits and builds a new BasePushMessage from
 * them. Writing always emits both keys in order.
 */
package com.hihonor.servicecardcenter.feature.push.business.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BasePushMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasePushMessage>() {
    /**
     * selectName returns 0 for contentUrl and 1 for messageInstanceId, and that index picks both
     * the branch and the bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentUrl",
        "messageInstanceId",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "contentUrl",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BasePushMessage)".toString()
    }

    override fun fromJson(
        reader: JsonReader,
    ): BasePushMessage {
        reader.beginObject()
        // Bits record presence, not value: {"contentUrl":null,"messageInstanceId":"m"} gives 0x1
        // or 0x2 = 0x3, so both fields are assigned and one of them is null.
        var bits = 0
        var contentUrl: String? = null
        var messageInstanceId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    contentUrl = stringAdapter.fromJson(reader)
                    bits = bits or 0x1
                }

                1 -> {
                    messageInstanceId = stringAdapter.fromJson(reader)
                    bits = bits or 0x2
                }
            }
        }

        reader.endObject()
        return BasePushMessage().apply {
            if (bits and 0x1 != 0) this.contentUrl = contentUrl
            if (bits and 0x2 != 0) this.messageInstanceId = messageInstanceId
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BasePushMessage?,
    ) {
        // Null input throws, so this adapter cannot write a top-level null by itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentUrl")
        stringAdapter.toJson(writer, value.contentUrl)
        writer.name("messageInstanceId")
        stringAdapter.toJson(writer, value.messageInstanceId)
        writer.endObject()
    }
}
