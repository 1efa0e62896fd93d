package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.rm3
import unnamed.tm2

/**
 * All three keys are optional, and any that are missing stay null.
 */
public class CategoriesJsonJsonAdapter(moshi: rm3) : fm2<CategoriesJson>() {
    private val options: tm2.a = tm2.a.a("code", "name", "desc")
    private val nullableStringAdapter: fm2<String>

    init {
        this.nullableStringAdapter = moshi.c(String::class.java, emptySet(), "code")
    }

    override fun fromJson(reader: tm2): CategoriesJson {
        reader.b()
        var str: String? = null
        var str2: String? = null
        var str3: String? = null
        while (reader.i()) {
            // The selection maps 0 to code, 1 to name and 2 to desc, following the order of
            // options.
            val selection = reader.I(this.options)
            if (selection == -1) {
                // Unlisted keys assign nothing and never fail the read.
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
        // Constructor arguments follow the option order code, name, desc.
        return CategoriesJson(str, str2, str3)
    }

    override fun toJson(writer: dn2, value_: CategoriesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.k("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.k("desc")
        this.nullableStringAdapter.toJson(writer, value_.desc)
        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoriesJson)"
    }
}
