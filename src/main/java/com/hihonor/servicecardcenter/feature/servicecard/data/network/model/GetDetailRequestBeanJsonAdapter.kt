package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class GetDetailRequestBeanJsonAdapter(moshi: os4) : ki3<GetDetailRequestBean>() {
    /**
     * Position here fixes the index in fromJson: serviceIds is 0 and showRelative is 3, so keep
     * both in step.
     */
    private val options: wi3.a = wi3.a.a("serviceIds", "serviceKeys", "showAppInfo",
            "showRelative")

    private val nullableListOfStringAdapter: ki3<List<String>?> =
            moshi.c(pr7.e(MutableList::class.java, String::class.java), emptySet(), "serviceIds")

    /**
     * The boxed Integer type is used because the fields are Int?, which must be able to hold null.
     */
    private val nullableIntAdapter: ki3<Int?> =
            moshi.c(Int::class.javaObjectType, emptySet(), "showAppInfo")

    override fun fromJson(reader: wi3): GetDetailRequestBean {
        // Missing keys stay null; a key given twice keeps the last value read.
        var serviceIds: List<String>? = null
        var serviceKeys: List<String>? = null
        var showAppInfo: Int? = null
        var showRelative: Int? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> {
                    serviceIds = nullableListOfStringAdapter.fromJson(reader)
                }

                1 -> {
                    serviceKeys = nullableListOfStringAdapter.fromJson(reader)
                }

                2 -> {
                    showAppInfo = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    showRelative = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.k()
        return GetDetailRequestBean(
                serviceIds = serviceIds, serviceKeys = serviceKeys, showAppInfo = showAppInfo, showRelative =
                        showRelative
        )
    }

    override fun toJson(writer: gj3, bean: GetDetailRequestBean?) {
        // A null bean throws instead of being written as JSON null.
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, whether or not the value is null.
        writer.b()
        writer.s("serviceIds")
        nullableListOfStringAdapter.toJson(writer, bean.serviceIds)
        writer.s("serviceKeys")
        nullableListOfStringAdapter.toJson(writer, bean.serviceKeys)
        writer.s("showAppInfo")
        nullableIntAdapter.toJson(writer, bean.showAppInfo)
        writer.s("showRelative")
        nullableIntAdapter.toJson(writer, bean.showRelative)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDetailRequestBean)"
}
