/*
 * Reads and writes AppPresentInfoModel as a JSON object with the single key appName, a nullable
 * string. fromJson skips every other key and copies appName into a new model only when the key
 * appeared. toJson always writes appName.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppPresentInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppPresentInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appName")

    /**
     * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AppPresentInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): AppPresentInfoModel {
        reader.beginObject()
        var appName: String? = null
        var appNameSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appName = nullableStringAdapter.fromJson(reader)
                    appNameSet = 1
                }
                -1 -> {
                    // Both calls are needed because selectName leaves an unmatched name
                    // unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AppPresentInfoModel()
        if (appNameSet != 0) result.appName = appName
        return result
    }

    override fun toJson(writer: JsonWriter, value: AppPresentInfoModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appName")
        nullableStringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }
}
