package com.hihonor.servicecardcenter.feature.person.data.database.model

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class RecentFastAppEntityJsonAdapter(moshi: os4) : ki3<RecentFastAppEntity>() {

    /**
     * The order of these names sets the index that each branch in fromJson matches. The last key
     * is lowercase "actionlist", unlike "actionList" in RecentHiboardFastAppEntity, so JSON from
     * one never fills the other's action field.
     */
    private val options: wi3.a = wi3.a.a(
        "serviceId", "clickTime", "clickSource", "picIconSmallUrl", "cornerMarkUrl", "serviceName",
        "categoryId", "brandName", "actionlist"
    )

    private val stringAdapter: ki3<String> = moshi.c(
        String::class.java,
        emptySet(), "serviceId"
    )

    private val nullableStringAdapter: ki3<String?> = moshi.c(
        String::class.java, emptySet(),
        "clickSource"
    )

    override fun fromJson(reader: wi3): RecentFastAppEntity {
        var serviceId: String? = null
        var clickTime: String? = null
        var clickSource: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var actionlist: String? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // A JSON null for serviceId, clickTime or categoryId throws here rather than being
                // stored, since these entity fields are non-null.
                0 -> serviceId = stringAdapter.fromJson(reader) ?: throw fv7.o(
                    "serviceId", "serviceId", reader
                )
                1 -> clickTime = stringAdapter.fromJson(reader) ?: throw fv7.o(
                    "clickTime", "clickTime", reader
                )
                2 -> clickSource = nullableStringAdapter.fromJson(reader)
                3 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                4 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                5 -> serviceName = nullableStringAdapter.fromJson(reader)
                6 -> categoryId = stringAdapter.fromJson(reader) ?: throw fv7.o(
                    "categoryId", "categoryId", reader
                )
                7 -> brandName = nullableStringAdapter.fromJson(reader)
                8 -> actionlist = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not listed in options give -1 and set no field.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // If a required key never appeared in the object, construction throws. Absent nullable
        // fields stay null.
        return RecentFastAppEntity(
            serviceId = serviceId ?: throw fv7.h("serviceId", "serviceId", reader),
            clickTime = clickTime ?: throw fv7.h("clickTime", "clickTime", reader),
            clickSource = clickSource,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            categoryId = categoryId ?: throw fv7.h(
                "categoryId", "categoryId",
                reader
            ),
            brandName = brandName,
            actionlist = actionlist
        )
    }

    override fun toJson(writer: gj3, value: RecentFastAppEntity?) {
        // Null entities are rejected. Callers that write a nullable value must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Keys are written in the same order and spelling as options, so the output reads back
        // through fromJson.
        writer.s("serviceId")
        stringAdapter.toJson(writer, value.serviceId)

        writer.s("clickTime")
        stringAdapter.toJson(writer, value.clickTime)

        writer.s("clickSource")
        nullableStringAdapter.toJson(writer, value.clickSource)

        writer.s("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)

        writer.s("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)

        writer.s("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)

        writer.s("categoryId")
        stringAdapter.toJson(writer, value.categoryId)

        writer.s("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)

        writer.s("actionlist")
        nullableStringAdapter.toJson(writer, value.actionlist)

        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentFastAppEntity)"
}
