package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class RecentFastAppEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecentFastAppEntity>() {

    /**
     * The order of these names sets the index that each branch in fromJson matches. The last key
     * is lowercase "actionlist", unlike "actionList" in RecentHiboardFastAppEntity, so JSON from
     * one never fills the other's action field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceId", "clickTime", "clickSource", "picIconSmallUrl", "cornerMarkUrl", "serviceName",
        "categoryId", "brandName", "actionlist"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "serviceId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "clickSource"
    )

    override fun fromJson(reader: JsonReader): RecentFastAppEntity {
        var serviceId: String? = null
        var clickTime: String? = null
        var clickSource: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var actionlist: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for serviceId, clickTime or categoryId throws here rather than being
                // stored, since these entity fields are non-null.
                0 -> serviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "serviceId", "serviceId", reader
                )
                1 -> clickTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "clickTime", "clickTime", reader
                )
                2 -> clickSource = nullableStringAdapter.fromJson(reader)
                3 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                4 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                5 -> serviceName = nullableStringAdapter.fromJson(reader)
                6 -> categoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "categoryId", "categoryId", reader
                )
                7 -> brandName = nullableStringAdapter.fromJson(reader)
                8 -> actionlist = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not listed in options give -1 and set no field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a required key never appeared in the object, construction throws. Absent nullable
        // fields stay null.
        return RecentFastAppEntity(
            serviceId = serviceId ?: throw Util.missingProperty("serviceId", "serviceId", reader),
            clickTime = clickTime ?: throw Util.missingProperty("clickTime", "clickTime", reader),
            clickSource = clickSource,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            categoryId = categoryId ?: throw Util.missingProperty(
                "categoryId", "categoryId",
                reader
            ),
            brandName = brandName,
            actionlist = actionlist
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentFastAppEntity?) {
        // Null entities are rejected. Callers that write a nullable value must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order and spelling as options, so the output reads back
        // through fromJson.
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)

        writer.name("clickTime")
        stringAdapter.toJson(writer, value.clickTime)

        writer.name("clickSource")
        nullableStringAdapter.toJson(writer, value.clickSource)

        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)

        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)

        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)

        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)

        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)

        writer.name("actionlist")
        nullableStringAdapter.toJson(writer, value.actionlist)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentFastAppEntity)"
}
