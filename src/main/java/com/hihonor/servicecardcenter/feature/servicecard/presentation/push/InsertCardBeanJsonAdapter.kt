/*
 * Moshi adapter for InsertCardBean. Each JSON name is matched to an index through Options; the two
 * strings are read with a String adapter and the nested object with an OneClickMessage adapter
 * taken from the same Moshi instance. Missing names leave fields null, unknown names are skipped
 * with their values, and toJson writes all three names in declaration order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InsertCardBeanJsonAdapter (moshi: Moshi) : JsonAdapter<InsertCardBean>() {
    /**
     * The index of each name here must match the branches in fromJson and the order of writes in
     * toJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("messageSource", "oneClickMessage", "batchId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "messageSource")

    /**
     * The nested object is handled by whatever adapter Moshi returns for OneClickMessage, so its
     * own field rules apply inside "oneClickMessage".
     */
    private val oneClickMessageAdapter: JsonAdapter<OneClickMessage?> =
            moshi.adapter<OneClickMessage?>(OneClickMessage::class.java, emptySet(),
            "oneClickMessage")

    public override fun toString(): String = "GeneratedJsonAdapter(InsertCardBean)"

    public override fun fromJson(reader: JsonReader): InsertCardBean? {
        var messageSource: String? = null
        var oneClickMessage: OneClickMessage? = null
        var batchId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the value read earlier, and a missing one leaves its
            // local null.
            when (reader.selectName(this.options)) {
                0 -> messageSource = this.stringAdapter.fromJson(reader)
                // Reads the whole nested object, including its cardList entries, in one step.
                1 -> oneClickMessage = this.oneClickMessageAdapter.fromJson(reader)
                2 -> batchId = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsertCardBean(
                messageSource = messageSource,
                oneClickMessage = oneClickMessage,
                batchId = batchId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InsertCardBean?) {
        // Rejects a null value; nullSafe() is needed to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageSource")
        stringAdapter.toJson(writer, value_.messageSource)
        writer.name("oneClickMessage")
        oneClickMessageAdapter.toJson(writer, value_.oneClickMessage)
        writer.name("batchId")
        stringAdapter.toJson(writer, value_.batchId)
        writer.endObject()
    }
}
