package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.rm3
import unnamed.tm2

/**
 * No key is required, so an empty object gives a bean whose three fields are null.
 */
public class CategoryInfoJsonJsonAdapter(moshi: rm3) : fm2<CategoryInfoJson>() {
    private val options: tm2.a = tm2.a.a("categoryCode", "categoryName", "tenantCode")
    private val nullableStringAdapter: fm2<String>

    init {
        // One string adapter, looked up under categoryCode, serves all three keys.
        this.nullableStringAdapter = moshi.c(String::class.java, emptySet(), "categoryCode")
    }

    override fun fromJson(reader: tm2): CategoryInfoJson {
        reader.b()
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        while (reader.i()) {
            val selection = reader.I(this.options)
            if (selection == -1) {
                reader.Q()
                reader.S()
            } else if (selection == 0) {
                str = this.nullableStringAdapter.fromJson(reader)
            } else if (selection != 1) {
                if (selection == 2) {
                    str3 = this.nullableStringAdapter.fromJson(reader)
                }
            } else {
                str2 = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        // A key seen twice keeps its last value.
        return CategoryInfoJson(str, str2, str3)
    }

    /**
     * Null input throws instead of being written as a JSON null.
     */
    override fun toJson(writer: dn2, value_: CategoryInfoJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("categoryCode")
        this.nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.k("categoryName")
        this.nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.k("tenantCode")
        this.nullableStringAdapter.toJson(writer, value_.tenantCode)
        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryInfoJson)"
    }
}
