package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/** JSON adapter for [AMSDataNoticeResponse]. */
internal class AMSDataNoticeResponseJsonAdapter<T>(moshi: os4, types: Array<Type>) :
    ki3<AMSDataNoticeResponse<T>>() {
    private val options: wi3.a

    private val noticeInfoListAdapter: ki3<List<T>>

    /**
     * Exactly one type argument is expected; types[0] becomes the element type of the list.
     */
    init {
        require(types.size == 1) {
            (("TypeVariable mismatch: Expecting 1 type for generic type variables [T]," +
                    " but received ") + types.size)
        }
        // Matches on the JSON key chgNoticeInfoList, not on the property name.
        options = wi3.a.a("chgNoticeInfoList")
        noticeInfoListAdapter =
            moshi.c(
                pr7.e(MutableList::class.java, types[0]),
                emptySet(),
                "noticeInfoList"
            )
    }

    override fun toJson(writer: gj3, value: AMSDataNoticeResponse<T>?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.s("chgNoticeInfoList")
        noticeInfoListAdapter.toJson(writer, value!!.noticeInfoList)
        writer.p()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: wi3): AMSDataNoticeResponse<T> {
        var noticeInfoList: List<T>? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    noticeInfoList = noticeInfoListAdapter.fromJson(reader)
                    // Errors name both the property and the JSON key. An explicit null fails here.
                    if (noticeInfoList == null) {
                        throw fv7.o(
                            "noticeInfoList",
                            "chgNoticeInfoList",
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
        // A missing key fails only after the object ends, while an empty list passes both checks.
        if (noticeInfoList == null) {
            throw fv7.h(
                "noticeInfoList",
                "chgNoticeInfoList",
                reader
            )
        }
        return AMSDataNoticeResponse(noticeInfoList = noticeInfoList)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDataNoticeResponse" + ")"
    }
}
