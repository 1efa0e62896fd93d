/*
 * Converts AMSVersionInfoBean to and from a JSON object through Moshi. Reading walks the object's
 * keys and matches each one against a fixed options table. It then hands the value to one of four
 * per-type adapters, which are built once from the Moshi instance in the constructor. Writing
 * emits the six keys in a fixed order through the same adapters. The order of the options table
 * and the index branches in fromJson must stay aligned.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AMSVersionInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSVersionInfoBean>() {
    /**
     * selectName returns a key's position in this list, so 0 is agrType and 5 is needSign.
     * Reordering the list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agrType", "country",
            "branchId", "latestVersion", "newestVersion", "needSign")

    /**
     * Both agrType and branchId use this adapter. Moshi's built-in adapters for boxed primitives
     * are null-safe, so a JSON null becomes a null Int.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "agrType")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "latestVersion")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needSign")

    /**
     * All six keys are written even when their values are null. Whether those null pairs appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AMSVersionInfoBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agrType")
        intAdapter.toJson(writer, value.agrType)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("branchId")
        intAdapter.toJson(writer, value.branchId)
        writer.name("latestVersion")
        longAdapter.toJson(writer, value.latestVersion)
        writer.name("newestVersion")
        longAdapter.toJson(writer, value.newestVersion)
        writer.name("needSign")
        booleanAdapter.toJson(writer, value.needSign)
        writer.endObject()
    }

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read. For
     * example, {"branchId":1,"branchId":2} yields branchId 2.
     */
    override fun fromJson(reader: JsonReader): AMSVersionInfoBean {
        reader.beginObject()
        var agrType: Int?
        var country: String?
        var branchId: Int?
        var latestVersion: Long?
        var newestVersion: Long?
        var needSign: Boolean?
        var `agrType_`: Int? = null
        var `country_`: String? = null
        var `branchId_`: Int? = null
        var `latestVersion_`: Long? = null
        var `newestVersion_`: Long? = null
        var `needSign_`: Boolean? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->
                {
                        `agrType_` = intAdapter.fromJson(reader)
                        null
                }
                1 ->
                {
                        `country_` = stringAdapter.fromJson(reader)
                        null
                }
                2 ->
                {
                        `branchId_` = intAdapter.fromJson(reader)
                        null
                }
                3 ->
                {
                        `latestVersion_` = longAdapter.fromJson(reader)
                        null
                }
                4 ->
                {
                        `newestVersion_` = longAdapter.fromJson(reader)
                        null
                }
                5 ->
                {
                        `needSign_` = booleanAdapter.fromJson(reader)
                        null
                }
                -1 -> {
                    // An unrecognised key, such as a field newly added by the server, has both its
                    // name and value consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // enclosing parse.
        reader.endObject()
        agrType = `agrType_`
        country = `country_`
        branchId = `branchId_`
        latestVersion = `latestVersion_`
        newestVersion = `newestVersion_`
        needSign = `needSign_`
        return AMSVersionInfoBean(
            agrType = agrType,
            country = country,
            branchId = branchId,
            latestVersion = latestVersion,
            newestVersion = newestVersion,
            needSign = needSign
        )
    }

    /**
     * Returns GeneratedJsonAdapter(AMSVersionInfoBean). The 47 is only the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AMSVersionInfoBean")
        append(')')
    }
}
