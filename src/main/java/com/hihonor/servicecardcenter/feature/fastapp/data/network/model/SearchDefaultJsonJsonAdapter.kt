package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import java.lang.reflect.Constructor
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types
import unnamed.Util

class SearchDefaultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDefaultJson>() {
    /**
     * Volatile so a constructor found by one thread is seen by others. If two threads race, both
     * look up the same constructor and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<SearchDefaultJson>? = null

    private val options: JsonReader.Options = JsonReader.Options.a("list")

    private val nullableListOfSearchDefaultWordJsonAdapter:
            JsonAdapter<List<SearchDefaultWordJson>?> =
        moshi.c(Types.e(List::class.java, SearchDefaultWordJson::class.java),
            emptySet(), "searchDefaultList")

    override fun fromJson(reader: JsonReader): SearchDefaultJson {
        var searchDefaultList: List<SearchDefaultWordJson>? = null
        // Bit 0 stays set until "list" is seen. Example: -1 and 1.inv() gives -2, which selects
        // the plain constructor below.
        var mask0 = -1
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> {
                    searchDefaultList =
                        nullableListOfSearchDefaultWordJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.k()
        if (mask0 == -2) {
            return SearchDefaultJson(searchDefaultList)
        }
        // Missing properties go through the synthetic defaults constructor, selected by the mask
        val localConstructor: Constructor<SearchDefaultJson> = this.constructorRef
            ?: SearchDefaultJson::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.c).also { this.constructorRef = it }
        // With mask -1, the default for searchDefaultList applies and gives null. An explicit JSON
        // null clears the bit instead and reaches null through the plain constructor.
        return localConstructor.newInstance(searchDefaultList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchDefaultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("list")
        nullableListOfSearchDefaultWordJsonAdapter.toJson(writer, value_.searchDefaultList)
        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchDefaultJson)"
    }
}
