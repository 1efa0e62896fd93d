/*
 * Converts AppConfigRequest to and from JSON with a single non-null "application" field. Parsing
 * skips unknown names, rejects an explicit null and falls back to the default name when the field
 * is absent.
 */
package com.hihonor.servicecardcenter.feature.appconfig.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfigRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfigRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("application")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "application")
    override fun fromJson(reader: JsonReader): AppConfigRequest {
        reader.beginObject()
        var application: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The String adapter still returns null for JSON null, so {"application":null}
                // throws instead of taking the default.
                0 -> application = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("application", "application", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppConfigRequest(
            application = application ?: "com.hihonor.servicecenter"
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application")
        // The field is always written, even when it holds the default value.
        stringAdapter.toJson(writer, value_.application)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AppConfigRequest")
            append(')')
        }
}
