/*
 * A Moshi adapter for BoothServiceList that maps its single property to the JSON key
 * boothOperationServiceListDtoList. fromJson keeps the last value seen for that key and skips
 * every other key. When the key is absent, the resulting bean holds a null list, because no field
 * is required. toJson names the key and hands the list, null included, to the list delegate.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class BoothServiceListJsonAdapter(moshi: Moshi) : JsonAdapter<BoothServiceList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("boothOperationServiceListDtoList")
    private val nullableListOfBoothServiceListJsonAdapter: JsonAdapter<List<BoothServiceListJson>>

    init {
        // The list delegate is resolved through Moshi, so each element is handled by whatever
        // adapter Moshi supplies for BoothServiceListJson.
        this.nullableListOfBoothServiceListJsonAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, BoothServiceListJson::class.java), emptySet(), "boothServiceListDtoList")
    }

    override fun fromJson(reader: JsonReader): BoothServiceList {
        reader.beginObject()
        var list: List<BoothServiceListJson>? = null
        while (reader.hasNext()) {
            val selection = reader.selectName(this.options)
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selection == 0) {
                list = this.nullableListOfBoothServiceListJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BoothServiceList(list)
    }

    /**
     * Throws when given a null bean, and the message points callers to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BoothServiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boothOperationServiceListDtoList")
        this.nullableListOfBoothServiceListJsonAdapter.toJson(writer, value_.boothServiceListDtoList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoothServiceList)"
    }
}
