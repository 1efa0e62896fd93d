/*
 * Converts FreCtrlInfo to and from JSON with Moshi, mapping the keys frequencyCtrlId and
 * frequencyCtrlFlag to freqCtrlId and freqCtrlFlag. Both properties are non-null. fromJson rejects
 * a key given as JSON null through unexpectedNull and a key that is absent through
 * missingProperty, and each error carries the reader's position.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FreCtrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FreCtrlInfo>() {
    /**
     * Index 0 is frequencyCtrlId and index 1 is frequencyCtrlFlag; these positions must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("frequencyCtrlId", "frequencyCtrlFlag")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "freqCtrlId")


    override fun toJson(writer: JsonWriter, value: FreCtrlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("frequencyCtrlId")
        // Writes under the JSON key names, not the Kotlin property names.
        stringAdapter.toJson(writer, value.freqCtrlId)
        writer.name("frequencyCtrlFlag")
        stringAdapter.toJson(writer, value.freqCtrlFlag)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of GeneratedJsonAdapter(FreCtrlInfo).
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter")
            append('(')
            append("FreCtrlInfo")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): FreCtrlInfo {
        var freqCtrlId: String? = null

        var freqCtrlFlag: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    freqCtrlId = stringAdapter.fromJson(reader)
                    // A key present with a null value fails right here rather than at
                    // construction, so the error names the key and its path.
                    freqCtrlId ?: throw Util.unexpectedNull(
                        "freqCtrlId",
                        "frequencyCtrlId",
                        reader
                    )
                }
                1 -> {
                    freqCtrlFlag = stringAdapter.fromJson(reader)
                    freqCtrlFlag ?: throw Util.unexpectedNull(
                        "freqCtrlFlag",
                        "frequencyCtrlFlag",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read. A key never seen leaves its local null and
        // fails here; for example, input {"frequencyCtrlId":"a"} throws missingProperty for
        // frequencyCtrlFlag.
        return FreCtrlInfo(
            freqCtrlId = freqCtrlId ?: throw Util.missingProperty(
                "freqCtrlId",
                "frequencyCtrlId",
                reader
            ),
            freqCtrlFlag = freqCtrlFlag ?: throw Util.missingProperty(
                "freqCtrlFlag",
                "frequencyCtrlFlag",
                reader
            ),
        )
    }
}
