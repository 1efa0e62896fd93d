package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class AlgoInfoJsonAdapter(moshi: os4) : ki3<AlgoInfo>() {
    /**
     * This order fixes the branch numbers below: algoId 0, algoTraceId 1, algoGroupId 2.
     */
    private val options: wi3.a = wi3.a.a(
        "algoId",
        "algoTraceId",
        "algoGroupId",
    )
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "algoId")

    override fun fromJson(reader: wi3): AlgoInfo {
        reader.b()
        // Missing keys leave these null; a duplicated key keeps its last value.
        var algoId: String? = null
        var algoTraceId: String? = null
        var algoGroupId: String? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> algoId = nullableStringAdapter.fromJson(reader)
                1 -> algoTraceId = nullableStringAdapter.fromJson(reader)
                2 -> algoGroupId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return AlgoInfo(
            algoId = algoId,
            algoTraceId = algoTraceId,
            algoGroupId = algoGroupId,
        )
    }

    override fun toJson(writer: gj3, value_: AlgoInfo?) {
        // This adapter rejects null itself; nullable values need the nullSafe wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in options order.
        writer.b()
        writer.s("algoId")
        nullableStringAdapter.toJson(writer, value_.algoId)
        writer.s("algoTraceId")
        nullableStringAdapter.toJson(writer, value_.algoTraceId)
        writer.s("algoGroupId")
        nullableStringAdapter.toJson(writer, value_.algoGroupId)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlgoInfo)"
}
