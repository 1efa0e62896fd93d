/*
 * Reads and writes RecentHiboardFastAppEntity as a flat JSON object through Moshi's streaming
 * reader and writer. fromJson matches each name against options by index and collects values in
 * local nullable variables. It builds the entity only after the object closes, so key order in the
 * input does not matter. toJson writes every property in a fixed order through the two String
 * adapters made in the constructor.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi Adapter for [RecentHiboardFastAppEntity].
 * serviceId、clickTime 为必填字段，其余字段可为空
 */
class RecentHiboardFastAppEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecentHiboardFastAppEntity>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson test, so reordering or inserting a name without renumbering those
     * branches would store values in the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "serviceId",
            "clickTime",
            "clickSource",
            "picIconSmallUrl",
            "cornerMarkUrl",
            "serviceName",
            "categoryId",
            "brandName",
            "actionList"
        )
    /**
     * Both adapters handle String and differ only in how fromJson treats their result: a null from
     * stringAdapter is rejected, while a null from nullableStringAdapter is kept.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serviceId"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "clickSource"
        )

    override fun toString(): String = "GeneratedJsonAdapter(RecentHiboardFastAppEntity)"

    override fun fromJson(reader: JsonReader): RecentHiboardFastAppEntity {
        var serviceId: String? = null
        var clickTime: String? = null
        var clickSource: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var actionList: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "clickTime" gives 1, and a name not in options gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects included, are skipped, so
                    // extra fields in stored JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null here throws at once, while an absent key is caught after
                // the loop; if a key appears twice, the later value overwrites the earlier.
                0 ->
                    serviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceId",
                                "serviceId",
                                reader
                            )

                1 ->
                    clickTime =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "clickTime",
                                "clickTime",
                                reader
                            )
                2 ->
                    clickSource = nullableStringAdapter.fromJson(reader)

                3 ->
                    picIconSmallUrl = nullableStringAdapter.fromJson(reader)

                4 ->
                    cornerMarkUrl = nullableStringAdapter.fromJson(reader)

                5 ->
                    serviceName = nullableStringAdapter.fromJson(reader)

                6 ->
                    categoryId = nullableStringAdapter.fromJson(reader)

                7 ->
                    brandName = nullableStringAdapter.fromJson(reader)

                8 ->
                    actionList = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"serviceId":"a","clickTime":"1"} yields an entity whose seven other fields
        // are null, while leaving out clickTime throws missingProperty.
        return RecentHiboardFastAppEntity(
            serviceId = serviceId ?: throw Util.missingProperty(
                "serviceId",
                "serviceId",
                reader
            ),
            clickTime = clickTime ?: throw Util.missingProperty("clickTime", "clickTime", reader),
            clickSource = clickSource,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            categoryId = categoryId,
            brandName = brandName,
            actionList = actionList
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RecentHiboardFastAppEntity?,
    ) {
        // Only non-null entities can be written, and callers who need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("clickTime")
        stringAdapter.toJson(writer, value.clickTime)
        // Nullable properties go through nullableStringAdapter, so a null reaches the writer as a
        // JSON null, and the writer's serializeNulls setting decides whether the name is kept.
        writer.name("clickSource")
        nullableStringAdapter.toJson(writer, value.clickSource)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("categoryId")
        nullableStringAdapter.toJson(writer, value.categoryId)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("actionList")
        nullableStringAdapter.toJson(writer, value.actionList)
        writer.endObject()
    }
}
