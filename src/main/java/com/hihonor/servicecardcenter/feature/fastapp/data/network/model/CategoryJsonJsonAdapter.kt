/*
 * Converts CategoryJson to and from JSON with the Moshi streaming API. Reading collects each field
 * into a nullable local while walking the object's keys, then builds the data class once the
 * object closes. The first three fields are required and the last is optional. Writing emits all
 * four keys in a fixed order through the same per-type adapters built in the constructor.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryJson>() {

    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so
     * reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryName",
        "categoryType", "layoutInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "categoryCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "categoryType")

    /**
     * The nullable adapter lets layoutInfo be absent or JSON null without failing.
     */
    private val nullableLayoutInfoJsonAdapter: JsonAdapter<LayoutInfoJson?> =
        moshi.adapter<LayoutInfoJson?>(LayoutInfoJson::class.java, emptySet(), "layoutInfo")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoryJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryJson {
        var categoryCode: String? = null
        var categoryName: String? = null
        var categoryType: Int? = null
        var layoutInfo: LayoutInfoJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and its name and value are skipped. For example,
            // {"extra":1,"categoryCode":"a",...} ignores "extra". A repeated known key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null required value throws here, before the missing-key check
                // below is reached.
                0 -> categoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode",
                    "categoryCode", reader)
                1 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
                    "categoryName", reader)
                2 -> categoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryType",
                    "categoryType", reader)
                // No null check here, so a null or absent layoutInfo stays null in the result.
                3 -> layoutInfo = nullableLayoutInfoJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required key that never appeared leaves its local null, and missingProperty throws.
        // For example, an object without "categoryType" fails even if the other keys are valid.
        return CategoryJson(
            categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode",
                reader),
            categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName",
                reader),
            categoryType = categoryType ?: throw Util.missingProperty("categoryType", "categoryType",
                reader),
            layoutInfo = layoutInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryJson?) {
        if (value == null) {
            // A null value cannot be written, so callers that may pass null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value.categoryCode)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryType")
        intAdapter.toJson(writer, value.categoryType)
        writer.name("layoutInfo")
        // The layoutInfo name is written even when the value is null, and the nullable adapter
        // decides how the null is emitted.
        nullableLayoutInfoJsonAdapter.toJson(writer, value.layoutInfo)
        writer.endObject()
    }
}
