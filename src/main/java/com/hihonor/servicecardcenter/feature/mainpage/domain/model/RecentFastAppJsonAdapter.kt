/*
 * Moshi adapter that reads and writes a RecentFastApp as a flat JSON object. fromJson collects
 * each known key into a local and then calls the constructor once at the end. No mask or reflected
 * constructor is involved, because every constructor parameter is passed explicitly. serviceId and
 * categoryId are required, and the other six become null when absent. toJson writes the eight keys
 * in the same order as the options list.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.FastAppActionJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RecentFastApp].
 */
class RecentFastAppJsonAdapter(
        moshi: Moshi,
): JsonAdapter<RecentFastApp>() {
    /**
     * The index order here is the numbering of the when branches in fromJson, so changing the list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl", "cornerMarkUrl", "serviceName", "brandName", "categoryId", "clickSource", "actionlist")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "serviceId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "picIconSmallUrl")

    /**
     * Built from a parameterized List<FastAppActionJson> type, so that each element is read with
     * the FastAppActionJson adapter.
     */
    private val nullableListOfFastAppActionJsonAdapter: JsonAdapter<List<FastAppActionJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FastAppActionJson::class.java), emptySet(), "actionlist")

    /**
     * Unknown keys are skipped with their whole value, and a repeated key overwrites the earlier
     * value.
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): RecentFastApp {
        reader.beginObject()
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var brandName: String? = null
        var categoryId: String? = null
        var clickSource: String? = null
        var actionlist: List<FastAppActionJson>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key throws here, and the same holds for categoryId. A
                // key that never appears is reported after the loop by missingProperty.
                0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceId",
                        "serviceId", reader)
                // Optional keys accept JSON null and stay null when absent, so an explicit null
                // and a missing key give the same result.
                1 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                2 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                3 -> serviceName = nullableStringAdapter.fromJson(reader)
                4 -> brandName = nullableStringAdapter.fromJson(reader)
                5 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "categoryId", reader)
                6 -> clickSource = nullableStringAdapter.fromJson(reader)
                7 -> actionlist = nullableListOfFastAppActionJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RecentFastApp(
                serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
                picIconSmallUrl = picIconSmallUrl,
                cornerMarkUrl = cornerMarkUrl,
                serviceName = serviceName,
                brandName = brandName,
                categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId",
                        reader),
                clickSource = clickSource,
                actionlist = actionlist
        )
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RecentFastApp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null optional properties appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)

        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)

        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)

        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)

        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)

        writer.name("clickSource")
        nullableStringAdapter.toJson(writer, value.clickSource)

        writer.name("actionlist")
        nullableListOfFastAppActionJsonAdapter.toJson(writer, value.actionlist)

        writer.endObject()
    }

    /**
     * 44 is just the starting capacity of the builder.
     */
    override fun toString(): String =
            buildString(44) {
                append("GeneratedJsonAdapter(").append("RecentFastApp")
                append(')')
            }
}
