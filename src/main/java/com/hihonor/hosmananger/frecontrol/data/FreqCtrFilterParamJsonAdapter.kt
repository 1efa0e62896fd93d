/*
 * Converts FreqCtrFilterParam to and from JSON with Moshi. The FreCtrlInfo entries go through a
 * list adapter, which reads each element with Moshi's adapter for FreCtrlInfo, so a null or
 * missing id or flag in any element fails the whole parse. Both top-level properties are optional
 * and end up null when absent.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FreqCtrFilterParamJsonAdapter(moshi: Moshi) : JsonAdapter<FreqCtrFilterParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifies", "frequencyCtrlInfoList")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "identifies")

    /**
     * Parameterized as List<FreCtrlInfo>, so each array element is read as one FreCtrlInfo object.
     */
    private val listAdapter: JsonAdapter<List<FreCtrlInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FreCtrlInfo::class.java), emptySet(), "frequencyCtrlInfoList")

    override fun toJson(writer: JsonWriter, value: FreqCtrFilterParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifies")
        stringAdapter.toJson(writer, value.identifies)
        writer.name("frequencyCtrlInfoList")
        listAdapter.toJson(writer, value.frequencyCtrlInfoList)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact length of GeneratedJsonAdapter(FreqCtrFilterParam).
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter")
            append('(')
            append("FreqCtrFilterParam")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): FreqCtrFilterParam {
        var identifies: String? = null
        var frequencyCtrlInfoList: List<FreCtrlInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifies = stringAdapter.fromJson(reader)
                1 -> frequencyCtrlInfoList = listAdapter.fromJson(reader)
                -1 -> {
                    // Skips both the name and the value of an unknown key, whatever its JSON type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields FreqCtrFilterParam(null, null).
        return FreqCtrFilterParam(
            identifies = identifies,
            frequencyCtrlInfoList = frequencyCtrlInfoList,
        )
    }
}
