/*
 * Reads and writes SelectTabListJson as a JSON object holding remainServiceList and serviceList
 * arrays. Each array goes through a list adapter built from the given Moshi instance for its
 * element type. Neither property has a default, so reading needs no bit mask or reflected
 * constructor: a missing key leaves that list null, and a repeated key keeps the last value read.
 * Writing emits both keys in a fixed order, null lists included.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppRemainList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SelectTabListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectTabListJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("remainServiceList", "serviceList")

    /**
     * A List of FastAppRemainList has to be described through Types.newParameterizedType so that
     * Moshi resolves an adapter for the element type instead of a raw List.
     */
    private val nullableListOfFastAppRemainListAdapter:
            JsonAdapter<List<FastAppRemainList>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FastAppRemainList::class.java),
            emptySet(), "remainServiceList")

    private val nullableListOfFastAppJsonAdapter: JsonAdapter<List<FastAppJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FastAppJson::class.java),
            emptySet(), "serviceList")

    override fun fromJson(reader: JsonReader): SelectTabListJson {
        var remainServiceList: List<FastAppRemainList>? = null
        var serviceList: List<FastAppJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of names in options. -1 means an unknown key, and
            // both its name and its value are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainServiceList = this.nullableListOfFastAppRemainListAdapter.fromJson(reader)
                }
                1 -> {
                    serviceList = this.nullableListOfFastAppJsonAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SelectTabListJson(
            remainServiceList = remainServiceList,
            serviceList = serviceList
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectTabListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainServiceList")
        this.nullableListOfFastAppRemainListAdapter.toJson(writer, value_.remainServiceList)
        writer.name("serviceList")
        this.nullableListOfFastAppJsonAdapter.toJson(writer, value_.serviceList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SelectTabListJson)"
}
