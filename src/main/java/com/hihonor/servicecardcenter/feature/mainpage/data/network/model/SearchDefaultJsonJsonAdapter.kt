/*
 * Reads and writes SearchDefaultJson, whose only field maps to the JSON key list of
 * SearchDefaultWordJson items. A nullable list adapter from Moshi handles the elements. fromJson
 * skips other keys and notes in bit 0 of a mask whether list appeared. The mask then picks the
 * plain constructor or a reflective default-argument constructor, which is cached after its first
 * lookup.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchDefaultJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchDefaultJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfSearchDefaultWordJsonAdapter: JsonAdapter<List<SearchDefaultWordJson>?> =
            moshi.adapter<List<SearchDefaultWordJson>?>(Types.newParameterizedType(List::class
            .java, SearchDefaultWordJson::class.java), emptySet(), "searchDefaultList")

    @Volatile
    private var constructorRef: Constructor<SearchDefaultJson>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SearchDefaultJson").append(')') }

    @Suppress("NULLABLE_PROPERTY_TYPE")
    override fun toJson(writer: JsonWriter, value_: SearchDefaultJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfSearchDefaultWordJsonAdapter.toJson(writer, value_.searchDefaultList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchDefaultJson {
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var searchDefaultList1: List<SearchDefaultWordJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    searchDefaultList1 = nullableListOfSearchDefaultWordJsonAdapter.fromJson(reader)
                    // There is no null check here: an explicit "list": null is accepted and still
                    // clears bit 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // If the key is present, bit 0 is cleared, the mask is 0xfffffffe and the plain
        // constructor runs. For {} the mask stays -1, and the constructor below applies the
        // default, null.
        if (mask0 == 0xfffffffe.toInt()) {
            return SearchDefaultJson(
                searchDefaultList = searchDefaultList1
            )
        } else {
            // The signature is the list, the int mask and the trailing marker, which is passed as
            // null.
            val localConstructorRef = this.constructorRef
                    ?: SearchDefaultJson::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructorRef.newInstance(
                searchDefaultList1,
                mask0,
                null
            )
        }
    }
}
