package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.dn2
import unnamed.fm2
import unnamed.l06
import unnamed.rm3
import unnamed.tm2

/**
 * Parses the wrapper object. A missing or unknown key never fails here and leaves the list null.
 */
public class BoothServiceListJsonAdapter(moshi: rm3) : fm2<BoothServiceList>() {
    private val options: tm2.a = tm2.a.a("boothOperationServiceListDtoList")
    private val nullableListOfBoothServiceListJsonAdapter: fm2<List<BoothServiceListJson>>

    init {
        // Looked up under the property name, while options and toJson use the JSON key.
        this.nullableListOfBoothServiceListJsonAdapter = moshi.c(l06.e(List::class.java, BoothServiceListJson::class.java), emptySet(), "boothServiceListDtoList")
    }

    override fun fromJson(reader: tm2): BoothServiceList {
        reader.b()
        var list: List<BoothServiceListJson>? = null
        while (reader.i()) {
            val selection = reader.I(this.options)
            // A selection of -1 stores nothing, so unlisted keys are passed over.
            if (selection == -1) {
                reader.Q()
                reader.S()
            } else if (selection == 0) {
                list = this.nullableListOfBoothServiceListJsonAdapter.fromJson(reader)
            }
        }
        reader.e()
        return BoothServiceList(list)
    }

    /**
     * A null top-level value is rejected instead of being written.
     */
    override fun toJson(writer: dn2, value_: BoothServiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("boothOperationServiceListDtoList")
        this.nullableListOfBoothServiceListJsonAdapter.toJson(writer, value_.boothServiceListDtoList)
        writer.i()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoothServiceList)"
    }
}
