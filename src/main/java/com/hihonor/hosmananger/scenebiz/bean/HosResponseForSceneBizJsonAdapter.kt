/*
 * Reads and writes the response wrapper HosResponseForSceneBiz as a JSON object with the keys
 * data, msg and code. fromJson collects the three values in locals and passes all of them to the
 * constructor, so an absent key becomes null. toJson emits the keys in the same order.
 */
package com.hihonor.hosmananger.scenebiz.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class HosResponseForSceneBizJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HosResponseForSceneBiz>() {
    private val options = JsonReader.Options.of("data", "msg", "code")
    /**
     * data is typed Any, so Moshi's general object adapter decides the shape: a nested object
     * arrives as a Map, an array as a List and a number as a Double.
     */
    private val dataAdapter = moshi.adapter<Any>(Any::class.java, emptySet(), "data")
    /**
     * msg and code share this single adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): HosResponseForSceneBiz {
        var data: Any? = null
        var msg: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> data = dataAdapter.fromJson(reader)
                1 -> msg = stringAdapter.fromJson(reader)
                2 -> code = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HosResponseForSceneBiz(
            data = data,
            msg = msg,
            code = code,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HosResponseForSceneBiz?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length of the result: 21 for the prefix with its parenthesis,
     * 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("HosResponseForSceneBiz").append(')') }
}
