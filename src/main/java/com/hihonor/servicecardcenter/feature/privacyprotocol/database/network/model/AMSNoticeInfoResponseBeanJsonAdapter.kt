package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.EmptySet
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi

class AMSNoticeInfoResponseBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSNoticeInfoResponseBean>() {
    private val options = JsonReaderOptions.a(
        "agreType",
        "country",
        "branchId",
        "language",
        "version",
        "chgNotice"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.c(
        Int::class.javaObjectType,
        EmptySet,
        "agreType"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.c(
        String::class.java,
        EmptySet,
        "country"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.c(
        Long::class.javaObjectType,
        EmptySet,
        "version"
    )

    override fun toJson(
        writer: JsonWriter2,
        value: AMSNoticeInfoResponseBean?
    ) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in this class's declaration order, which differs from
        // AMSNoticeInfoBean's order.
        writer.b()
        writer.s("agreType")
        intAdapter.toJson(writer, value_.agreType)

        writer.s("country")
        stringAdapter.toJson(writer, value_.country)

        writer.s("branchId")
        intAdapter.toJson(writer, value_.branchId)

        writer.s("language")
        stringAdapter.toJson(writer, value_.language)

        writer.s("version")
        longAdapter.toJson(writer, value_.version)

        writer.s("chgNotice")
        stringAdapter.toJson(writer, value_.chgNotice)

        writer.p()
    }

    override fun fromJson(reader: JsonReader3): AMSNoticeInfoResponseBean? {
        reader.b()

        // Every field is nullable and has no default. A missing key just leaves null, so no mask
        // or reflective constructor is needed.
        var agreType: Int? = null
        var country: String? = null
        var branchId: Int? = null
        var language: String? = null
        var version: Long? = null
        var chgNotice: String? = null

        // Branch numbers follow this class's options order (country is 1, version is 4), not
        // AMSNoticeInfoBean's. Reordering options means renumbering these branches. If a key
        // repeats, the last value wins.
        while (reader.p()) {
            when (reader.R(this.options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> agreType = intAdapter.fromJson(reader)
                1 -> country = stringAdapter.fromJson(reader)
                2 -> branchId = intAdapter.fromJson(reader)
                3 -> language = stringAdapter.fromJson(reader)
                4 -> version = longAdapter.fromJson(reader)
                5 -> chgNotice = stringAdapter.fromJson(reader)
            }
        }

        reader.k()

        // The result is never null. Fields whose keys never appear stay null.
        return AMSNoticeInfoResponseBean(
            agreType = agreType,
            country = country,
            branchId = branchId,
            language = language,
            version = version,
            chgNotice = chgNotice
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(AMSNoticeInfoResponseBean)"
}
