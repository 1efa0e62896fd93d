/*
 * Converts ShelfCategory to and from JSON using ten fixed keys. The constructor looks up four
 * delegate adapters once, and fromJson and toJson share them with the key table. fromJson keeps
 * each value in a local and builds the object only after the closing brace, so the order of keys
 * in the input does not matter.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShelfCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShelfCategory>() {
    /**
     * selectName returns the position of a key in this table, so the when branches 0 to 9 must
     * keep exactly this order; for example, "weight" is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shelfCategoryCode",
        "categoryType",
        "enableStatus",
        "iconServiceList",
        "listingServiceList",
        "shelfCategoryDisplayName",
        "shelfCategoryName",
        "shelfCategoryType",
        "shelfType",
        "weight"
    )
    /**
     * Used only for shelfCategoryCode. The last argument names the property that the lookup is
     * for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "shelfCategoryCode")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null is read as null rather than
     * failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "categoryType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "enableStatus")
    /**
     * One adapter serves both list keys because both hold List<FeaturedService>.
     */
    private val nullableListOfFeaturedServiceAdapter: JsonAdapter<List<FeaturedService>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedService::class.java), emptySet(), "iconFeaturedServiceList")

    override fun fromJson(reader: JsonReader): ShelfCategory {
        var shelfCategoryCode: String? = null
        var categoryType: Int? = null
        var enableStatus: String? = null
        var iconFeaturedServiceList: List<FeaturedService>? = null
        var listingFeaturedServiceList: List<FeaturedService>? = null
        var shelfCategoryDisplayName: String? = null
        var shelfCategoryName: String? = null
        var shelfCategoryType: String? = null
        var shelfType: String? = null
        var weight: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys missing from options return -1; both the name and the value are skipped, so
            // extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null here throws at once. A missing key is only caught after the
                // object ends.
                0 -> shelfCategoryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shelfCategoryCode", "shelfCategoryCode", reader)
                1 -> categoryType = nullableIntAdapter.fromJson(reader)
                2 -> enableStatus = nullableStringAdapter.fromJson(reader)
                // A key that appears twice overwrites the earlier value, so the last one wins.
                3 -> iconFeaturedServiceList = nullableListOfFeaturedServiceAdapter.fromJson(reader)
                4 -> listingFeaturedServiceList = nullableListOfFeaturedServiceAdapter.fromJson(reader)
                5 -> shelfCategoryDisplayName = nullableStringAdapter.fromJson(reader)
                6 -> shelfCategoryName = nullableStringAdapter.fromJson(reader)
                7 -> shelfCategoryType = nullableStringAdapter.fromJson(reader)
                8 -> shelfType = nullableStringAdapter.fromJson(reader)
                9 -> weight = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Throws if shelfCategoryCode never appeared. Every other property left unset stays null.
        return ShelfCategory(
            shelfCategoryCode = shelfCategoryCode ?: throw Util.missingProperty("shelfCategoryCode", "shelfCategoryCode", reader),
            categoryType = categoryType,
            enableStatus = enableStatus,
            iconFeaturedServiceList = iconFeaturedServiceList,
            listingFeaturedServiceList = listingFeaturedServiceList,
            shelfCategoryDisplayName = shelfCategoryDisplayName,
            shelfCategoryName = shelfCategoryName,
            shelfCategoryType = shelfCategoryType,
            shelfType = shelfType,
            weight = weight
        )
    }

    override fun toJson(writer: JsonWriter, value: ShelfCategory?) {
        // A null ShelfCategory is rejected instead of being written as JSON null; callers that
        // need null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, null ones included; whether a null name and value actually appear
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("shelfCategoryCode")
        stringAdapter.toJson(writer, value.shelfCategoryCode)
        writer.name("categoryType")
        nullableIntAdapter.toJson(writer, value.categoryType)
        writer.name("enableStatus")
        nullableStringAdapter.toJson(writer, value.enableStatus)
        // Writes under the JSON names, not the property names, so output can be read back by
        // fromJson.
        writer.name("iconServiceList")
        nullableListOfFeaturedServiceAdapter.toJson(writer, value.iconFeaturedServiceList)
        writer.name("listingServiceList")
        nullableListOfFeaturedServiceAdapter.toJson(writer, value.listingFeaturedServiceList)
        writer.name("shelfCategoryDisplayName")
        nullableStringAdapter.toJson(writer, value.shelfCategoryDisplayName)
        writer.name("shelfCategoryName")
        nullableStringAdapter.toJson(writer, value.shelfCategoryName)
        writer.name("shelfCategoryType")
        nullableStringAdapter.toJson(writer, value.shelfCategoryType)
        writer.name("shelfType")
        nullableStringAdapter.toJson(writer, value.shelfType)
        writer.name("weight")
        nullableStringAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    /**
     * Label that identifies this adapter's target type in logs and debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ShelfCategory)"
}
