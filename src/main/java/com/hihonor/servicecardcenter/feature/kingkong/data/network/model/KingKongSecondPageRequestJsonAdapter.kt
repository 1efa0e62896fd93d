package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class KingKongSecondPageRequestJsonAdapter(moshi: os4) : ki3<KingKongSecondPageRequest>() {

    /**
     * This single name is branch 0 in fromJson. Adding a name means adding a branch with the
     * matching index.
     */
    private val options = wi3.a.a("pageId")

    private val nullableStringAdapter = moshi.c<String?>(String::class.java, emptySet(), "pageId")

    override fun fromJson(reader: wi3): KingKongSecondPageRequest {
        var pageId: String? = null

        reader.b()
        // If pageId appears twice, the last value wins. If it is missing, the request is built
        // with a null pageId.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> pageId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return KingKongSecondPageRequest(pageId = pageId)
    }

    /**
     * A null request throws instead of being written as JSON null.
     */
    override fun toJson(writer: gj3, value_: KingKongSecondPageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("pageId")
        this.nullableStringAdapter.toJson(writer, value_.pageId)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KingKongSecondPageRequest)"
}
