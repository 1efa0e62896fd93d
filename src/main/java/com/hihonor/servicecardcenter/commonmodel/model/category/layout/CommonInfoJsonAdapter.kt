/*
 * Converts CommonInfo to and from a JSON object with the keys hideCategoryName and hasBottomBar,
 * and uses one nullable String adapter for both. fromJson fills locals by key index and builds
 * CommonInfo after the object closes. toJson writes both keys in the same order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category.layout

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommonInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CommonInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hideCategoryName", "hasBottomBar")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hideCategoryName")

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CommonInfo {
        // A key absent from the JSON leaves its local null, and CommonInfo receives null for that
        // field.
        var hideCategoryName: String? = null
        var hasBottomBar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hideCategoryName = nullableStringAdapter.fromJson(reader)
                1 -> hasBottomBar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, nested values included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommonInfo(hideCategoryName = hideCategoryName, hasBottomBar = hasBottomBar)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, info: CommonInfo?) {
        // A null CommonInfo cannot be written directly; the adapter has to be wrapped with
        // nullSafe() first.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideCategoryName")
        nullableStringAdapter.toJson(writer, info.hideCategoryName)
        writer.name("hasBottomBar")
        nullableStringAdapter.toJson(writer, info.hasBottomBar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommonInfo)"
}
