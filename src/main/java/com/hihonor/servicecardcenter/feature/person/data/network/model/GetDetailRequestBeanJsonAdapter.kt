package com.hihonor.servicecardcenter.feature.person.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class GetDetailRequestBeanJsonAdapter(moshi: os4) : ki3<GetDetailRequestBean>() {

    private val options: wi3.a = wi3.a.a(
        "serviceIds",
        "serviceKeys",
        "showAppInfo",
        "showRelative",
    )

    private val nullableListOfStringAdapter: ki3<List<String>?> = moshi.c(pr7.e(List::class.java, String::class.java), emptySet(), "serviceIds")

    private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType, emptySet(), "showAppInfo")

    public override fun fromJson(reader: wi3): GetDetailRequestBean {
        var serviceIds: List<String>? = null
        var serviceKeys: List<String>? = null
        var showAppInfo: Int? = null
        var showRelative: Int? = null
        reader.b()
        while (reader.p()) {
            // Each branch index is a name's position in options, so reordering that list means
            // reordering these branches too.
            when (reader.R(options)) {
                0 ->
                    serviceIds = nullableListOfStringAdapter.fromJson(reader)
                1 ->
                    serviceKeys = nullableListOfStringAdapter.fromJson(reader)
                2 ->
                    showAppInfo = nullableIntAdapter.fromJson(reader)
                3 ->
                    showRelative = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // A name not in options lands here and is skipped with its value, so extra
                    // fields in the payload don't stop the parse.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // A key missing from the JSON leaves its field null. No field has a default, so the plain
        // constructor always works.
        return GetDetailRequestBean(
            serviceIds = serviceIds,
            serviceKeys = serviceKeys,
            showAppInfo = showAppInfo,
            showRelative = showRelative
        )
    }

    public override fun toJson(writer: gj3, value_: GetDetailRequestBean?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Fields are written in options order, and each one goes to its adapter even when its
        // value is null.
        writer.s("serviceIds")
        nullableListOfStringAdapter.toJson(writer, value_.serviceIds)
        writer.s("serviceKeys")
        nullableListOfStringAdapter.toJson(writer, value_.serviceKeys)
        writer.s("showAppInfo")
        nullableIntAdapter.toJson(writer, value_.showAppInfo)
        writer.s("showRelative")
        nullableIntAdapter.toJson(writer, value_.showRelative)
        writer.p()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(GetDetailRequestBean)"
}
