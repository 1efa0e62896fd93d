package com.hihonor.express.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class PrdImageJsonJsonAdapter(moshi: os4) : ki3<PrdImageJson>() {
    /**
     * The position of each name is its branch number in fromJson. Reordering the names means
     * renumbering the branches and their bits to match.
     */
    private val options: wi3.a = wi3.a.a("heightPixels",
            "integritySign",
            "url",
            "widthPixels")

    /**
     * All four fields hold String?, so this one adapter serves every field.
     */
    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java,
            setOf(),
            "heightPixels")

    override fun fromJson(reader: wi3): PrdImageJson {
        var heightPixels: String? = null
        var integritySign: String? = null
        var url: String? = null
        var widthPixels: String? = null
        // One bit per field records that its name appeared, even with a null value: heightPixels
        // 0b1, integritySign 0b10, url 0b100, widthPixels 0b1000.
        var booleans: Int = 0

        reader.b()
        while (reader.p()) {
        when (reader.R(options)) {
            0 -> {
                heightPixels = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b1
            }
            1 -> {
                integritySign = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b10
            }
            2 -> {
                url = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b100
            }
            3 -> {
                widthPixels = nullableStringAdapter.fromJson(reader)
                booleans = booleans or 0b1000
            }
            -1 -> {
                // Unknown name, skip it.
                reader.U()
                reader.V()
            }
        }
        }
        reader.k()
        val result = PrdImageJson()
        // Only names that were read get assigned. An absent name keeps what PrdImageJson() set,
        // while an explicit null overwrites it.
        if (booleans and 0b1 != 0) result.heightPixels = heightPixels
        if (booleans and 0b10 != 0) result.integritySign = integritySign
        if (booleans and 0b100 != 0) result.url = url
        if (booleans and 0b1000 != 0) result.widthPixels = widthPixels
        return result
    }

    override fun toJson(writer: gj3, value_: PrdImageJson?) {
        // A null object is refused here, but null fields inside a non-null object are still
        // written.
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        // Every name is written, in the same order as options.
        writer.s("heightPixels")
        nullableStringAdapter.toJson(writer, value_ .heightPixels)
        writer.s("integritySign")
        nullableStringAdapter.toJson(writer, value_ .integritySign)
        writer.s("url")
        nullableStringAdapter.toJson(writer, value_ .url)
        writer.s("widthPixels")
        nullableStringAdapter.toJson(writer, value_ .widthPixels)
        writer.p()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PrdImageJson").append(')')
    }
}
