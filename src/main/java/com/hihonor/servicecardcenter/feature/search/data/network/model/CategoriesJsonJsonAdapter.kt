/*
 * A Moshi adapter that maps CategoriesJson to and from a JSON object with optional string keys
 * code, name and desc, all handled by one shared String delegate. fromJson skips unknown keys and
 * leaves any missing key as null. toJson writes all three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class CategoriesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesJson>() {
    /**
     * Indices 0, 1 and 2 select str, str2 and str3, which are code, name and desc.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "desc")
    private val nullableStringAdapter: JsonAdapter<String>

    init {
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "code")
    }

    override fun fromJson(reader: JsonReader): CategoriesJson {
        reader.beginObject()
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        while (reader.hasNext()) {
            val selection = reader.selectName(this.options)
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selection == 0) {
                str = this.nullableStringAdapter.fromJson(reader)
            } else if (selection != 1) {
                if (selection == 2) {
                    str3 = this.nullableStringAdapter.fromJson(reader)
                }
            } else {
                str2 = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor order is code, name, desc. For example, {"name":"a"} yields
        // CategoriesJson(null, "a", null).
        return CategoriesJson(str, str2, str3)
    }

    override fun toJson(writer: JsonWriter, value_: CategoriesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("desc")
        this.nullableStringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoriesJson)"
    }
}
