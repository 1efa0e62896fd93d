/*
 * Converts ExpressSourceListJson to and from JSON with Moshi. Here dataSource is a required,
 * non-null list of sources, and each source goes through the adapter Moshi resolves for
 * ExpressSourceJson. Reading fails rather than build an object without the list.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpressSourceListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressSourceListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dataSource")
    private val listOfExpressSourceJsonAdapter: JsonAdapter<List<ExpressSourceJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExpressSourceJson::class.java),
            emptySet(), "dataSource")

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceListJson)"

    override fun fromJson(reader: JsonReader): ExpressSourceListJson {
        var dataSource: List<ExpressSourceJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for dataSource throws here; if the key repeats, the last value
                // read wins.
                0 -> dataSource = listOfExpressSourceJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataSource",
                    "dataSource", reader)
                -1 -> {
                    // Keys other than dataSource are skipped along with their whole value, nested
                    // or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no dataSource key at all reaches this point with null and throws a
        // missing-property error.
        return ExpressSourceListJson(dataSource ?: throw Util.missingProperty("dataSource", "dataSource",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: ExpressSourceListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataSource")
        listOfExpressSourceJsonAdapter.toJson(writer, value_.dataSource)
        writer.endObject()
    }
}
