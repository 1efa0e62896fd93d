/*
 * Reads and writes DataSourceBean as a JSON object with keys "icon" and "integritySign", using a
 * nested IconBean adapter and a nullable String adapter from Moshi. Parsing records a presence
 * flag per key, skips unknown keys, then fills a fresh bean only for keys that appeared.
 * Serialization always writes both keys, nulls included.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataSourceBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DataSourceBean>() {
    /**
     * Index 0 is "icon" and index 1 is "integritySign" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "integritySign")

    private val nullableIconBeanAdapter: JsonAdapter<IconBean?> =
        moshi.adapter(IconBean::class.java, emptySet(), "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "integritySign")

    override fun toString(): String = "GeneratedJsonAdapter(DataSourceBean)"

    override fun fromJson(reader: JsonReader): DataSourceBean {
        // The flags mark whether each key was present, so only present keys are copied onto the
        // new bean.
        var iconSet = 0
        var integritySignSet = 0
        reader.beginObject()
        var icon: IconBean? = null
        var integritySign: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    icon = nullableIconBeanAdapter.fromJson(reader)
                    iconSet = 1
                }
                1 -> {
                    integritySign = nullableStringAdapter.fromJson(reader)
                    integritySignSet = 1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"integritySign":null,"x":1}, the key x is skipped and integritySignSet
        // becomes 1, so null is assigned. icon is never assigned and keeps its default of null.
        val newInstance = DataSourceBean()
        if (iconSet != 0) {
            newInstance.icon = icon
        }
        if (integritySignSet != 0) {
            newInstance.integritySign = integritySign
        }
        return newInstance
    }

    override fun toJson(writer: JsonWriter, json: DataSourceBean?) {
        // Writing a null bean throws unless the adapter is wrapped with nullSafe.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableIconBeanAdapter.toJson(writer, json.icon)
        writer.name("integritySign")
        nullableStringAdapter.toJson(writer, json.integritySign)
        writer.endObject()
    }
}
