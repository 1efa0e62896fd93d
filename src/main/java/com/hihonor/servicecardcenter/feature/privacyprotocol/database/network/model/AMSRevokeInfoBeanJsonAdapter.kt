package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.EmptySet
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi

class AMSRevokeInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSRevokeInfoBean>() {
    private val options = JsonReaderOptions.a("agrType")

    private val intAdapter: JsonAdapter<Int?> = moshi.c(
        Int::class.javaObjectType,
        EmptySet,
        "agrType"
    )

    override fun toJson(
        writer: JsonWriter2,
        value: AMSRevokeInfoBean?
    ) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.b()
        writer.s("agrType")
        intAdapter.toJson(writer, value_.agrType)

        writer.p()
    }

    override fun fromJson(reader: JsonReader3): AMSRevokeInfoBean? {
        reader.b()

        // agrType stays null when its key is missing, so an absent field never makes parsing fail.
        var agrType: Int? = null

        while (reader.p()) {
            when (reader.R(this.options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                // If the key repeats, the last value wins.
                0 -> agrType = intAdapter.fromJson(reader)
            }
        }

        reader.k()

        // A bean is always returned, even when agrType is null.
        return AMSRevokeInfoBean(
            agrType = agrType
        )
    }


    override fun toString(): String = "GeneratedJsonAdapter(AMSRevokeInfoBean)"
}
