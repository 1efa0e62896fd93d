/*
 * Converts SendVerificationCodeRequest to and from a JSON object with one "phoneNumber" member.
 * The class takes its value through its constructor, so fromJson needs no presence flag. It reads
 * the key if present, skips all others and builds the request once the object closes.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class SendVerificationCodeRequestJsonAdapter(moshi: Moshi): JsonAdapter<SendVerificationCodeRequest>() {
    private val options:JsonReader.Options = JsonReader.Options.of("phoneNumber")
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): SendVerificationCodeRequest {
        reader.beginObject()
        // Stays null when the key is absent or its value is null, so both cases produce
        // SendVerificationCodeRequest(null).
        var phoneNumber:String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "phoneNumber" repeats, the last value read is the one passed to the
                    // constructor.
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        val result: SendVerificationCodeRequest = SendVerificationCodeRequest(phoneNumber)
        return result
    }

    override fun toJson(writer: JsonWriter, sendVerificationCodeRequest: SendVerificationCodeRequest?) {
        if (sendVerificationCodeRequest == null) {
            // A null request throws rather than being written as JSON null; use nullSafe() for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        this.nullableStringAdapter.toJson(writer, sendVerificationCodeRequest.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        val sb:StringBuilder = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(")
        sb.append("SendVerificationCodeRequest")
        sb.append(')')
        return sb.toString()
    }
}
