/*
 * Reads and writes SearchDefaultJson as a JSON object whose only key, "list", carries a nullable
 * list of SearchDefaultWordJson, with each element handled by the list adapter Moshi builds from
 * the element type. fromJson reads that one field and records in a bitmask whether it appeared. It
 * then picks either the primary constructor or Kotlin's synthetic defaults constructor, which is
 * found once by reflection and cached in constructorRef. toJson writes the same single key back.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchDefaultJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchDefaultJson>() {
    /**
     * Index 0 is what selectName returns for "list"; any other key yields -1 and is skipped along
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfSearchDefaultWordJsonAdapter:
        JsonAdapter<List<SearchDefaultWordJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchDefaultWordJson::class.java,
            ),
            emptySet(),
            "searchDefaultList",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchDefaultJson)"

    override fun fromJson(reader: JsonReader): SearchDefaultJson {
        var searchDefaultList: List<SearchDefaultWordJson>? = null
        // Bit 0 stands for searchDefaultList, and a set bit tells the defaults constructor to use
        // the declared default. Reading "list" clears it: -1 and 1.inv() gives -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> searchDefaultList = nullableListOfSearchDefaultWordJsonAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 1.inv() }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "list" was present, even as an explicit null, so the value read is passed
        // unchanged; otherwise searchDefaultList takes its constructor default.
        if (mask0 == -2) {
            return SearchDefaultJson(
                searchDefaultList = searchDefaultList,
            )
        } else {
            // Missing properties fall back to the constructor's default values.
            val localConstructor: Constructor<SearchDefaultJson> =
                this.constructorRef ?: SearchDefaultJson::class.java.getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                searchDefaultList,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchDefaultJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfSearchDefaultWordJsonAdapter.toJson(writer, value.searchDefaultList)
        writer.endObject()
    }

    /**
     * Filled on the first fallback; if two threads both see null, each looks the constructor up
     * and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<SearchDefaultJson>? = null
}
