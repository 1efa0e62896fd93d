/*
 * Converts AMSQueryWithoutLoginRequest to and from JSON. Both properties are required. fromJson
 * throws as soon as either key holds JSON null, and throws after the object ends if either key
 * never appeared. Unknown keys are skipped. Error messages name the list property "agrType", while
 * its JSON key is "agrInfos".
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AMSQueryWithoutLoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSQueryWithoutLoginRequest>() {
    /**
     * Index 0 is agrInfos and index 1 is obtainVersion, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("agrInfos", "obtainVersion")

    /**
     * Built for List<VersionArgInfoBean>. Each element is converted by whatever adapter Moshi
     * provides for VersionArgInfoBean.
     */
    private val listAdapter: JsonAdapter<List<VersionArgInfoBean>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VersionArgInfoBean::class.java),
        emptySet(),
        "agrType"
    )
    /**
     * Primitive boolean type, so a JSON null yields no value and is caught by the check in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "obtainVersion")

    override fun toJson(
        writer: JsonWriter,
        value: AMSQueryWithoutLoginRequest?
    ) {
        // A null request is rejected rather than written as JSON null.
        val requireNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("agrInfos")
        listAdapter.toJson(writer, requireNotNull.agrInfos)
        writer.name("obtainVersion")
        booleanAdapter.toJson(writer, requireNotNull.obtainVersion)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AMSQueryWithoutLoginRequest? {
        reader.beginObject()
        // These stay null until their key is read, which is how a missing key is detected after
        // the loop.
        var agrInfos: List<VersionArgInfoBean>? = null
        var obtainVersion: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    agrInfos = listAdapter.fromJson(reader)
                    // An explicit JSON null for agrInfos throws a JsonDataException right away.
                    if (agrInfos == null) {
                        throw Util.unexpectedNull("agrType", "agrInfos", reader)
                    }
                }
                1 -> {
                    obtainVersion = booleanAdapter.fromJson(reader)
                    // The same check applies to an explicit JSON null for obtainVersion.
                    if (obtainVersion == null) {
                        throw Util.unexpectedNull("obtainVersion", "obtainVersion", reader)
                    }
                }
            }
        }
        reader.endObject()
        // agrInfos is checked first. For example, {} reports the missing property agrType, not
        // obtainVersion.
        return if (agrInfos == null) {
            throw Util.missingProperty("agrType", "agrInfos", reader)
        } else if (obtainVersion != null) {
            AMSQueryWithoutLoginRequest(agrInfos, obtainVersion)
        } else {
            throw Util.missingProperty("obtainVersion", "obtainVersion", reader)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AMSQueryWithoutLoginRequest)"
}
