package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.l06
import unnamed.rm3
import unnamed.tm2

/**
 * Neither key is required, so an empty object yields a bean with clientId and serviceList both
 * null.
 */
public class BoothServiceListJsonJsonAdapter(moshi: rm3) : fm2<BoothServiceListJson>() {
    /**
     * Index 0 is clientId and index 1 is serviceList, and fromJson branches on these positions.
     */
    private val options: tm2.a = tm2.a.a("clientId", "serviceList")
    private val nullableStringAdapter: fm2<String>
    private val nullableListOfServiceListJsonAdapter: fm2<List<ServiceListJson>>

    init {
        this.nullableStringAdapter = moshi.c(String::class.java, emptySet(), "clientId")
        this.nullableListOfServiceListJsonAdapter = moshi.c(l06.e(List::class.java, ServiceListJson::class.java), emptySet(), "serviceList")
    }

    override fun fromJson(reader: tm2): BoothServiceListJson {
        reader.b()
        var str: String? = null
        var list: List<ServiceListJson>? = null
        while (reader.i()) {
            val selection = reader.I(this.options)
            if (selection == -1) {
                reader.Q()
                reader.S()
            } else if (selection != 0) {
                if (selection == 1) {
                    list = this.nullableListOfServiceListJsonAdapter.fromJson(reader)
                }
            } else {
                str = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        // A key seen more than once keeps only its last value.
        return BoothServiceListJson(str, list)
    }

    override fun toJson(writer: dn2, value_: BoothServiceListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("clientId")
        this.nullableStringAdapter.toJson(writer, value_.clientId)
        writer.k("serviceList")
        this.nullableListOfServiceListJsonAdapter.toJson(writer, value_.serviceList)
        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoothServiceListJson)"
    }
}
