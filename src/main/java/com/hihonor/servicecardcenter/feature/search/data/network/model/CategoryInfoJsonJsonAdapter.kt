/*
 * Reads and writes CategoryInfoJson as a JSON object with three optional string keys:
 * categoryCode, categoryName and tenantCode. fromJson collects values in any key order into
 * nullable locals, skips names outside the options list and builds the bean from whatever it
 * found. toJson writes the three keys in a fixed order through one shared String delegate.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class CategoryInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfoJson>() {
    /**
     * Positions 0, 1 and 2 select categoryCode, categoryName and tenantCode respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryName", "tenantCode")
    private val nullableStringAdapter: JsonAdapter<String>

    init {
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "categoryCode")
    }

    override fun fromJson(reader: JsonReader): CategoryInfoJson {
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
        // For {"tenantCode":"t","x":1}, the unknown key x is skipped and the result is
        // CategoryInfoJson(null, null, "t").
        return CategoryInfoJson(str, str2, str3)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryInfoJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryCode")
        this.nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.name("categoryName")
        this.nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("tenantCode")
        this.nullableStringAdapter.toJson(writer, value_.tenantCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryInfoJson)"
    }
}
