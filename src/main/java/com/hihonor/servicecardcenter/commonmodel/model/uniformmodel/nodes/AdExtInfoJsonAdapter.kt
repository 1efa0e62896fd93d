package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class AdExtInfoJsonAdapter(moshi: os4) : ki3<AdExtInfo>() {
    /**
     * Branch numbers in fromJson are positions in this list; reorder both together.
     */
    private val options: wi3.a = wi3.a.a("buttonText")
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java, emptySet(), "buttonText")

    override fun fromJson(reader: wi3): AdExtInfo {
        reader.b()
        // Stays null when the key is absent; a repeated key keeps the last value.
        var buttonText: String? = null
        while (reader.p()) {
            when (reader.R(options)) {
                // Unknown name: skip the name and its value.
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 -> buttonText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.k()
        return AdExtInfo(buttonText)
    }

    override fun toJson(writer: gj3, value_: AdExtInfo?) {
        // A null object is rejected here rather than written out.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdExtInfo)"
}
