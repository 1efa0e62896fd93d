package com.hihonor.express.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PrdImageUrlJsonJsonAdapter(moshi: os4) : ki3<PrdImageUrlJson>() {
    /**
     * Positions 0 to 2 match the fromJson branches and the bits 0b1, 0b10 and 0b100.
     */
    private val options: wi3.a = wi3.a.a("large",
            "medium",
            "small")

    /**
     * The nested object for every size goes through this one adapter.
     */
    private val nullablePrdImageJsonAdapter: ki3<PrdImageJson?> =
        moshi.c(PrdImageJson::class.java,
            setOf(),
            "large")

    override fun fromJson(reader: wi3): PrdImageUrlJson {
        var large: PrdImageJson? = null
        var medium: PrdImageJson? = null
        var small: PrdImageJson? = null
        // Records which sizes appeared. For example, input with only "small" leaves booleans at
        // 0b100, so large and medium keep what PrdImageUrlJson() set.
        var booleans: Int = 0

        reader.b()
        while (reader.p()) {
        when (reader.R(options)) {
            0 -> {
                large = nullablePrdImageJsonAdapter.fromJson(reader)
                booleans = booleans or 0b1
            }
            1 -> {
                medium = nullablePrdImageJsonAdapter.fromJson(reader)
                booleans = booleans or 0b10
            }
            2 -> {
                small = nullablePrdImageJsonAdapter.fromJson(reader)
                booleans = booleans or 0b100
            }
            -1 -> {
                // Unknown name, skip it.
                reader.U()
                reader.V()
            }
        }
        }
        reader.k()
        val result = PrdImageUrlJson()
        if (booleans and 0b1 != 0) result.large = large
        if (booleans and 0b10 != 0) result.medium = medium
        if (booleans and 0b100 != 0) result.small = small
        return result
    }

    override fun toJson(writer: gj3, value_: PrdImageUrlJson?) {
        // A null object is refused, but null sizes inside a non-null object are still written.
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.s("large")
        nullablePrdImageJsonAdapter.toJson(writer, value_ .large)
        writer.s("medium")
        nullablePrdImageJsonAdapter.toJson(writer, value_ .medium)
        writer.s("small")
        nullablePrdImageJsonAdapter.toJson(writer, value_ .small)
        writer.p()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PrdImageUrlJson").append(')')
    }
}
