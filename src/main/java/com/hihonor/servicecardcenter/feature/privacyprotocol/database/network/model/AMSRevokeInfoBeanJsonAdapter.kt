/*
 * Converts AMSRevokeInfoBean, which has the single nullable key agrType, to and from JSON. A
 * missing or null agrType produces a bean with a null agrType. Any other keys are skipped.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AMSRevokeInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSRevokeInfoBean>() {
    private val options = JsonReader.Options.of("agrType")

    /**
     * Boxed Integer, so JSON null becomes a Kotlin null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "agrType"
    )

    override fun toJson(
        writer: JsonWriter,
        value: AMSRevokeInfoBean?
    ) {
        // A null bean is rejected rather than written as JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("agrType")
        intAdapter.toJson(writer, value_.agrType)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AMSRevokeInfoBean? {
        reader.beginObject()

        var agrType: Int? = null

        while (reader.hasNext()) {
            // Index 0 is agrType. Every other name gives -1 and is skipped with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> agrType = intAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // For example, {} or {"agrType":null} both produce a bean whose agrType is null.
        return AMSRevokeInfoBean(
            agrType = agrType
        )
    }


    override fun toString(): String = "GeneratedJsonAdapter(AMSRevokeInfoBean)"
}
