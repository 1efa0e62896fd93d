/*
 * Reads and writes VersionArgInfoBean as a two-key JSON object. One nullable Int adapter serves
 * both fields, and keys are matched by index in the same way as in the adapter for
 * AMSVersionInfoBean.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VersionArgInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VersionArgInfoBean>() {
    /**
     * selectName returns 0 for agrType and 1 for branchId, which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agrType", "branchId")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "agrType")

    /**
     * A null bean throws instead of being written as JSON null. Callers who want null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: VersionArgInfoBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agrType")
        intAdapter.toJson(writer, value.agrType)
        writer.name("branchId")
        intAdapter.toJson(writer, value.branchId)
        writer.endObject()
    }

    /**
     * Keys may arrive in any order, and an absent key leaves its field null. For example,
     * {"agrType":3} gives a null branchId.
     */
    override fun fromJson(reader: JsonReader): VersionArgInfoBean {
        reader.beginObject()
        var agrType: Int?
        var branchId: Int?
        var `agrType_`: Int? = null
        var `branchId_`: Int? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->
                {
                        `agrType_` = intAdapter.fromJson(reader)
                        null
                }
                1 ->
                {
                        `branchId_` = intAdapter.fromJson(reader)
                        null
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned when it meets
                    // an unknown key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        agrType = `agrType_`
        branchId = `branchId_`
        return VersionArgInfoBean(
            agrType = agrType,
            branchId = branchId
        )
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VersionArgInfoBean")
        append(')')
    }
}
