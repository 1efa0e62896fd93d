package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.DefaultMarkerHolder
import unnamed.EmptySet
import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

class AMSQueryWithoutLoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AMSQueryWithoutLoginRequest>() {
    private val options = JsonReaderOptions.a("agrInfos", "obtainVersion")

    private val listAdapter: JsonAdapter<List<VersionArgInfoBean>> = moshi.c(
        TypeUtils2.e(List::class.java, VersionArgInfoBean::class.java),
        EmptySet,
        "agrType"
    )
    /**
     * Uses the primitive boolean type because obtainVersion is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, EmptySet, "obtainVersion")

    override fun toJson(
        writer: JsonWriter2,
        value: AMSQueryWithoutLoginRequest?
    ) {
        val requireNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("agrInfos")
        listAdapter.toJson(writer, requireNotNull.agrInfos)
        writer.s("obtainVersion")
        booleanAdapter.toJson(writer, requireNotNull.obtainVersion)
        writer.p()
    }

    override fun fromJson(reader: JsonReader3): AMSQueryWithoutLoginRequest? {
        reader.b()
        // These locals are nullable so that, after the loop, a key that never appeared can be told
        // apart from one that did.
        var agrInfos: List<VersionArgInfoBean>? = null
        var obtainVersion: Boolean? = null
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                // A value that decodes to null throws immediately, inside the loop.
                0 -> {
                    agrInfos = listAdapter.fromJson(reader)
                    if (agrInfos == null) {
                        throw DefaultMarkerHolder.o("agrType", "agrInfos", reader)
                    }
                }
                1 -> {
                    obtainVersion = booleanAdapter.fromJson(reader)
                    if (obtainVersion == null) {
                        throw DefaultMarkerHolder.o("obtainVersion", "obtainVersion", reader)
                    }
                }
            }
        }
        reader.k()
        // A key that never appeared is caught only here, after the loop, with a separate
        // exception. A bean is built only when both fields are present.
        return if (agrInfos == null) {
            throw DefaultMarkerHolder.h("agrType", "agrInfos", reader)
        } else if (obtainVersion != null) {
            AMSQueryWithoutLoginRequest(agrInfos, obtainVersion)
        } else {
            throw DefaultMarkerHolder.h("obtainVersion", "obtainVersion", reader)
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AMSQueryWithoutLoginRequest)"
}
