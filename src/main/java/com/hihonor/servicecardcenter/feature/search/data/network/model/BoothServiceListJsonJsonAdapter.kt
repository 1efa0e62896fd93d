/*
 * Converts BoothServiceListJson to and from a JSON object with keys clientId and serviceList. Both
 * fields are optional. fromJson starts them at null, fills only the keys it finds, ignores unknown
 * keys and passes whatever it has to the constructor, so {} gives a bean with two null fields. The
 * serviceList delegate is obtained from Moshi for List<ServiceListJson>, so each element is parsed
 * by the element adapter that Moshi resolves.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

public class BoothServiceListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BoothServiceListJson>() {
    /**
     * selectName returns 0 for clientId and 1 for serviceList, which matches the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "serviceList")
    private val nullableStringAdapter: JsonAdapter<String>
    private val nullableListOfServiceListJsonAdapter: JsonAdapter<List<ServiceListJson>>

    init {
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "clientId")
        this.nullableListOfServiceListJsonAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceListJson::class.java), emptySet(), "serviceList")
    }

    override fun fromJson(reader: JsonReader): BoothServiceListJson {
        reader.beginObject()
        var str: String? = null
        var list: List<ServiceListJson>? = null
        while (reader.hasNext()) {
            val selection = reader.selectName(this.options)
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (selection != 0) {
                if (selection == 1) {
                    list = this.nullableListOfServiceListJsonAdapter.fromJson(reader)
                }
            } else {
                str = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BoothServiceListJson(str, list)
    }

    override fun toJson(writer: JsonWriter, value_: BoothServiceListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order clientId then serviceList, whatever order the input
        // had.
        writer.beginObject()
        writer.name("clientId")
        this.nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("serviceList")
        this.nullableListOfServiceListJsonAdapter.toJson(writer, value_.serviceList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BoothServiceListJson)"
    }
}
