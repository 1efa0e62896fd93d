/*
 * Converts PushMassageBean to and from a JSON object with the keys messageSource, oneLinkMessage
 * and batchId. Reading matches each key against a prebuilt options table and hands each value to a
 * nullable adapter obtained from Moshi. It then passes the collected values straight to the
 * constructor. Writing emits the same three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class PushMassageBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushMassageBean>() {
    /**
     * fromJson's when-branches match on these positions, so reordering the names means reordering
     * the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "messageSource",
        "oneLinkMessage",
        "batchId",
    )

    /**
     * Used for both messageSource and batchId, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "messageSource",
        )

    private val nullableOneLinkMessageAdapter: JsonAdapter<OneLinkMessage?> =
        moshi.adapter(
            OneLinkMessage::class.java,
            emptySet(),
            "oneLinkMessage",
        )

    override fun fromJson(reader: JsonReader): PushMassageBean {
        var messageSource: String? = null
        var oneLinkMessage: OneLinkMessage? = null
        // Any key missing from the input leaves its variable null, and that null is what the
        // constructor receives.
        var batchId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageSource = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    oneLinkMessage = nullableOneLinkMessageAdapter.fromJson(reader)
                }

                2 -> {
                    batchId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 for a name outside options, and both the name and its
                    // value must be consumed so the loop stays aligned with the stream. If a key
                    // repeats, its last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PushMassageBean(
            messageSource,
            oneLinkMessage,
            batchId,
        )
    }

    override fun toJson(writer: JsonWriter, pushMassageBean: PushMassageBean?) {
        if (pushMassageBean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null members still get their name written, and the writer's serializeNulls setting
        // decides whether they appear as null or are dropped.
        writer.name("messageSource")
        nullableStringAdapter.toJson(writer, pushMassageBean.messageSource)
        writer.name("oneLinkMessage")
        nullableOneLinkMessageAdapter.toJson(writer, pushMassageBean.oneLinkMessage)
        writer.name("batchId")
        nullableStringAdapter.toJson(writer, pushMassageBean.batchId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PushMassageBean)"
}
