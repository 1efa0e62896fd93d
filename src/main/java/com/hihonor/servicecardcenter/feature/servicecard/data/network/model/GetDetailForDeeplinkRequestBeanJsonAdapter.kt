package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class GetDetailForDeeplinkRequestBeanJsonAdapter(moshi: os4) : ki3<GetDetailForDeeplinkRequestBean>() {
    /**
     * Order matters: the index matched against these names picks the branch in fromJson, so 0 is
     * sourceIds and 4 is traceId.
     */
    private val options: wi3.a = wi3.a.a("sourceIds", "cpId", "useStaticPic", "materialId",
            "traceId")

    private val nullableListOfStringAdapter: ki3<List<String>?> =
            moshi.c(pr7.e(MutableList::class.java, String::class.java), emptySet(), "sourceIds")

    private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(), "cpId")

    override fun fromJson(reader: wi3): GetDetailForDeeplinkRequestBean {
        // Keys absent from the input leave these at null; a repeated key keeps its last value.
        var sourceIds: List<String>? = null
        var cpId: String? = null
        var useStaticPic: String? = null
        var materialId: String? = null
        var traceId: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> {
                    sourceIds = nullableListOfStringAdapter.fromJson(reader)
                }

                1 -> {
                    cpId = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    useStaticPic = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.k()
        // No field is required, so an empty object yields a bean with every field null.
        return GetDetailForDeeplinkRequestBean(
                sourceIds = sourceIds, cpId = cpId, useStaticPic = useStaticPic, materialId = materialId,
                traceId = traceId
        )
    }

    override fun toJson(writer: gj3, bean: GetDetailForDeeplinkRequestBean?) {
        // A null bean is rejected rather than written as JSON null.
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in a fixed order, including those holding null.
        writer.b()
        writer.s("sourceIds")
        nullableListOfStringAdapter.toJson(writer, bean.sourceIds)
        writer.s("cpId")
        nullableStringAdapter.toJson(writer, bean.cpId)
        writer.s("useStaticPic")
        nullableStringAdapter.toJson(writer, bean.useStaticPic)
        writer.s("materialId")
        nullableStringAdapter.toJson(writer, bean.materialId)
        writer.s("traceId")
        nullableStringAdapter.toJson(writer, bean.traceId)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDetailForDeeplinkRequestBean)"
}
