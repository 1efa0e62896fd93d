/*
 * Reads and writes BasePushMessageBean for Moshi with the same scheme as the other adapters. It
 * matches keys by index, remembers in a bit mask which ones appeared, and then copies only those
 * into a fresh bean.
 */
package com.hihonor.servicecardcenter.feature.push.business.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BasePushMessageBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasePushMessageBean>() {
    /**
     * Index 0 is batchId and 1 is messageSource; the when branches and the bits 0x1 and 0x2 follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "batchId",
        "messageSource",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "batchId",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BasePushMessageBean)".toString()
    }

    override fun fromJson(
        reader: JsonReader,
    ): BasePushMessageBean {
        reader.beginObject()
        var bits = 0
        var batchId: String? = null
        var messageSource: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key yields -1 and is left unread, so its name and value are
                    // skipped before the next selectName.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    batchId = stringAdapter.fromJson(reader)
                    bits = bits or 0x1
                }

                1 -> {
                    messageSource = stringAdapter.fromJson(reader)
                    bits = bits or 0x2
                }
            }
        }

        reader.endObject()
        // For {"messageSource":"a"} bits is 0x2, so only messageSource is assigned and batchId
        // stays at its default. The result is always a plain BasePushMessageBean.
        return BasePushMessageBean().apply {
            if (bits and 0x1 != 0) this.batchId = batchId
            if (bits and 0x2 != 0) this.messageSource = messageSource
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: BasePushMessageBean?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batchId")
        stringAdapter.toJson(writer, value.batchId)
        writer.name("messageSource")
        stringAdapter.toJson(writer, value.messageSource)
        writer.endObject()
    }
}
