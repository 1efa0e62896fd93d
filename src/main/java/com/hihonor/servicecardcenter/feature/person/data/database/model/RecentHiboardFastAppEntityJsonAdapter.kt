package com.hihonor.servicecardcenter.feature.person.data.database.model

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class RecentHiboardFastAppEntityJsonAdapter(moshi: os4) : ki3<RecentHiboardFastAppEntity>() {

    /**
     * The order of these names matches the branch indexes in fromJson. The last key is camel-case
     * "actionList", so JSON carrying "actionlist" leaves actionList null here.
     */
    private val options: wi3.a = wi3.a.a(
        "serviceId", "clickTime", "clickSource", "picIconSmallUrl", "cornerMarkUrl", "serviceName",
        "categoryId", "brandName", "actionList"
    )

    private val stringAdapter: ki3<String> = moshi.c(
        String::class.java,
        emptySet(), "serviceId"
    )

    private val nullableStringAdapter: ki3<String?> = moshi.c(
        String::class.java, emptySet(),
        "clickSource"
    )

    override fun fromJson(reader: wi3): RecentHiboardFastAppEntity {
        var serviceId: String? = null
        var clickTime: String? = null
        var clickSource: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var categoryId: String? = null
        var brandName: String? = null
        var actionList: String? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // A JSON null for serviceId or clickTime throws rather than being stored.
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
                // Unlike RecentFastAppEntity, categoryId is nullable here, so a null or missing
                // categoryId is accepted.
                6 -> categoryId = nullableStringAdapter.fromJson(reader)
                7 -> brandName = nullableStringAdapter.fromJson(reader)
                8 -> actionList = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // Only serviceId and clickTime are required. If either key never appeared, construction
        // throws.
        return RecentHiboardFastAppEntity(
            serviceId = serviceId ?: throw fv7.h("serviceId", "serviceId", reader),
            clickTime = clickTime ?: throw fv7.h("clickTime", "clickTime", reader),
            clickSource = clickSource,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            categoryId = categoryId,
            brandName = brandName,
            actionList = actionList
        )
    }

    override fun toJson(writer: gj3, value: RecentHiboardFastAppEntity?) {
        // Null entities are rejected. Wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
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
        nullableStringAdapter.toJson(writer, value.categoryId)

        writer.s("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)

        writer.s("actionList")
        nullableStringAdapter.toJson(writer, value.actionList)

        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentHiboardFastAppEntity)"
}
