/*
 * Reads and writes the SearchDefaultJson wrapper. A bit mask records whether its one list property
 * appeared, so that an absent key falls back to the Kotlin default. The list itself is handed to a
 * list adapter obtained from Moshi.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchDefaultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDefaultJson>() {
    @Volatile
    private var constructorRef: Constructor<SearchDefaultJson>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfSearchDefaultWordJsonAdapter:
            JsonAdapter<List<SearchDefaultWordJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchDefaultWordJson::class.java),
            emptySet(), "searchDefaultList")

    override fun fromJson(reader: JsonReader): SearchDefaultJson {
        var searchDefaultList: List<SearchDefaultWordJson>? = null
        // Starts with all bits set; bit 0 stands for searchDefaultList and is cleared when its key
        // is read. Example: {"list":null} gives -2 and uses the primary constructor with null,
        // while {} keeps -1 and goes through the defaults constructor, which also yields null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    searchDefaultList =
                        nullableListOfSearchDefaultWordJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return SearchDefaultJson(searchDefaultList)
        }
        // Missing properties go through the synthetic defaults constructor, selected by the mask
        val localConstructor: Constructor<SearchDefaultJson> = this.constructorRef
            ?: SearchDefaultJson::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the defaults constructor.
        return localConstructor.newInstance(searchDefaultList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchDefaultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfSearchDefaultWordJsonAdapter.toJson(writer, value_.searchDefaultList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchDefaultJson)"
    }
}
