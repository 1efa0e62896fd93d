package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.rm3
import unnamed.tm2

/**
 * GeneratedJsonAdapter for [ParametersJson].
 */
class ParametersJsonJsonAdapter(moshi: rm3) : fm2<ParametersJson>() {

    /**
     * Key order fixes the indices matched in fromJson, so reordering these names without changing
     * the when branches would put values into the wrong fields.
     */
    private val options: tm2.a = tm2.a.a(
        "appId",
        "type",
        "path",
        "key"
    )

    /**
     * One nullable String adapter serves all four fields; "appId" only labels it.
     */
    private val nullableStringAdapter: fm2<String?> =
        moshi.c(String::class.java, emptySet(), "appId")

    override fun fromJson(reader: tm2): ParametersJson {
        reader.b()
        var appId: String? = null
        var type: String? = null
        var path: String? = null
        var key: String? = null

        // Keys absent from the input leave their field null, and a repeated key keeps the last
        // value read.
        while (reader.i()) {
            when (reader.I(options)) {
                0 -> appId = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An index of -1 is a key not listed in options; it is consumed and ignored
                    // rather than failing the parse.
                    reader.Q()
                    reader.S()
                }
            }
        }
        reader.e()
        return ParametersJson(
            appId = appId,
            type = type,
            path = path,
            key = key
        )
    }

    override fun toJson(writer: dn2, value: ParametersJson?) {
        // Only non-null objects can be written here; a null value throws instead of writing JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.k("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.k("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.k("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.i()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParametersJson)"
}
