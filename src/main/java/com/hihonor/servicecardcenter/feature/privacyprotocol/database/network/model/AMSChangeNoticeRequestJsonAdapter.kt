package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.util.Objects

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/** JSON adapter for [AMSChangeNoticeRequest]. */
internal class AMSChangeNoticeRequestJsonAdapter(moshi: os4) :
    ki3<AMSChangeNoticeRequest>() {
    /**
     * Index 0 in fromJson's when refers to this first name; keep the two aligned.
     */
    private val options: wi3.a = wi3.a.a("queryInfoList")

    private val queryInfoListAdapter: ki3<List<AMSNoticeInfoBean>> =
        moshi.c(
            pr7.e(List::class.java, AMSNoticeInfoBean::class.java),
            emptySet(),
            "queryInfoList"
        )

    override fun toJson(writer: gj3, value: AMSChangeNoticeRequest?) {
        // A null value fails here with this message, which is what makes value!! below hold.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("queryInfoList")
        queryInfoListAdapter.toJson(writer, value!!.queryInfoList)
        writer.p()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: wi3): AMSChangeNoticeRequest? {
        var queryInfoList: List<AMSNoticeInfoBean>? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    queryInfoList = queryInfoListAdapter.fromJson(reader)
                    // An explicit JSON null is rejected as soon as it is read; a key that never
                    // appears is caught after the loop instead.
                    if (queryInfoList == null) {
                        throw fv7.o(
                            "queryInfoList",
                            "queryInfoList",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // Reached only when queryInfoList did not appear in the object at all.
        if (queryInfoList == null) {
            throw fv7.h("queryInfoList", "queryInfoList", reader)
        }
        return AMSChangeNoticeRequest(queryInfoList = queryInfoList)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSChangeNoticeRequest" + ")"
    }
}
