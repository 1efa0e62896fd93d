package com.hihonor.servicecardcenter.feature.mainpage.util

import unnamed.dn2
import unnamed.fm2
import unnamed.g36
import unnamed.l06
import unnamed.rm3
import unnamed.tm2

/**
 * Reads and writes a CategoryBean. Its id, index and cards are all required, so a missing key or
 * an explicit null fails instead of producing a bean.
 */
class HomeCardShelfUtil_CategoryBeanJsonAdapter(moshi: rm3) : fm2<HomeCardShelfUtil.CategoryBean>() {
    /**
     * The branch numbers in fromJson match the positions in this list, so reorder the list and the
     * branches together.
     */
    val options: tm2.a = tm2.a.a("id", "index", "cards")
    val listOfStringAdapter: fm2<List<String>>
    val intAdapter: fm2<Int>
    val stringAdapter: fm2<String>

    init {
        this.stringAdapter = moshi.c(String::class.java, emptySet(), "id")
        // Requested as the primitive int type, which matches the non-null index field.
        this.intAdapter = moshi.c(Int::class.javaPrimitiveType, emptySet(), "index")
        this.listOfStringAdapter = moshi.c(l06.e(List::class.java, String::class.java), emptySet(), "cards")
    }

    override fun toJson(writer: dn2, value_: HomeCardShelfUtil.CategoryBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.k("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.k("index")
        this.intAdapter.toJson(writer, value_.index)
        writer.k("cards")
        this.listOfStringAdapter.toJson(writer, value_.cards)
        writer.i()
    }

    override fun fromJson(reader: tm2): HomeCardShelfUtil.CategoryBean {
        reader.b()
        var num: Int? = null
        var str: String? = null
        var list: List<String>? = null
        while (reader.i()) {
            val selection = reader.I(this.options)
            // A selection of -1 assigns nothing, so keys outside options leave every field
            // unchanged.
            if (selection == -1) {
                reader.Q()
                reader.S()
            } else if (selection == 0) {
                str = this.stringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails at once. A repeated key only
                // overwrites the earlier value.
                if (str == null) {
                    throw g36.o("id", "id", reader)
                }
            } else if (selection == 1) {
                num = this.intAdapter.fromJson(reader)
                if (num == null) {
                    throw g36.o("index", "index", reader)
                }
            } else if (selection == 2) {
                list = this.listOfStringAdapter.fromJson(reader)
                if (list == null) {
                    throw g36.o("cards", "cards", reader)
                }
            }
        }
        reader.e()
        // Absent keys are caught only after the whole object has been read, and are checked in the
        // order id, index, cards.
        if (str == null) {
            throw g36.h("id", "id", reader)
        } else if (num == null) {
            throw g36.h("index", "index", reader)
        } else {
            val intValue: Int = num
            if (list != null) {
                return HomeCardShelfUtil.CategoryBean(str, intValue, list)
            }
            throw g36.h("cards", "cards", reader)
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeCardShelfUtil.CategoryBean)"
    }
}
