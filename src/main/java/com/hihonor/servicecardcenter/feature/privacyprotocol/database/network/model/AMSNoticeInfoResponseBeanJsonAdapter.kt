/*
 * Reads and writes AMSNoticeInfoResponseBean as a JSON object. Every property is nullable and has
 * no default, so fromJson just collects the values it finds. Missing keys stay null, and the
 * primary constructor is always called. Unknown keys are skipped. Properties of the same type
 * share one adapter.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AMSNoticeInfoResponseBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSNoticeInfoResponseBean>() {
    private val options = JsonReader.Options.of(
        "agreType",
        "country",
        "branchId",
        "language",
        "version",
        "chgNotice"
    )

    /**
     * Boxed Integer, so JSON null is accepted. Shared by agreType and branchId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "agreType"
    )

    /**
     * Shared by country, language and chgNotice.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "country"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "version"
    )

    override fun toJson(
        writer: JsonWriter,
        value: AMSNoticeInfoResponseBean?
    ) {
        // A null bean is rejected rather than written as JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys are written in a fixed order. Whether a null property appears as a key with a null
        // value depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("agreType")
        intAdapter.toJson(writer, value_.agreType)

        writer.name("country")
        stringAdapter.toJson(writer, value_.country)

        writer.name("branchId")
        intAdapter.toJson(writer, value_.branchId)

        writer.name("language")
        stringAdapter.toJson(writer, value_.language)

        writer.name("version")
        longAdapter.toJson(writer, value_.version)

        writer.name("chgNotice")
        stringAdapter.toJson(writer, value_.chgNotice)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AMSNoticeInfoResponseBean? {
        reader.beginObject()

        var agreType: Int? = null
        var country: String? = null
        var branchId: Int? = null
        var language: String? = null
        var version: Long? = null
        var chgNotice: String? = null

        while (reader.hasNext()) {
            // Returns 0 to 5 for a known name, or -1 for any other name.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Drops the unknown key and its value so reading can go on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> agreType = intAdapter.fromJson(reader)
                1 -> country = stringAdapter.fromJson(reader)
                2 -> branchId = intAdapter.fromJson(reader)
                3 -> language = stringAdapter.fromJson(reader)
                4 -> version = longAdapter.fromJson(reader)
                5 -> chgNotice = stringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // For example, {"country":"X"} produces a bean whose country is "X" and whose other five
        // properties are null.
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
