/*
 * Converts FastAppSearchReq to and from a JSON object with the keys keyWord, serviceType and sort,
 * reading the strings with a nullable String adapter and sort with a List<String> adapter.
 * fromJson reads keys by their index in options and records in a mask only whether sort appeared.
 * It then picks between the primary constructor and a reflective defaults constructor, which is
 * cached in constructorRef. toJson writes the three fields in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FastAppSearchReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FastAppSearchReq>() {
    @Volatile
    private var constructorRef: Constructor<FastAppSearchReq>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("keyWord", "serviceType", "sort")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "keyWord")

    /**
     * The parameterized List<String> type lets Moshi choose an adapter for the String elements.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "sort"
        )

    override fun fromJson(reader: JsonReader): FastAppSearchReq {
        reader.beginObject()
        // A cleared bit marks a defaulted constructor argument that was read from the JSON.
        var mask = -1
        var keyWord: String? = null
        var serviceType: String? = null
        var sort: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // keyWord and serviceType have no defaults in the data class, so they take no mask
                // bit; a missing key simply leaves them null.
                0 -> keyWord = nullableStringAdapter.fromJson(reader)
                1 -> serviceType = nullableStringAdapter.fromJson(reader)
                2 -> {
                    sort = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 (value 4) cleared, meaning sort was read, so the primary constructor
        // is enough.
        if (mask == -5) {
            return FastAppSearchReq(
                keyWord,
                serviceType,
                sort
            )
        }
        // Without sort the mask stays -1, and the defaults constructor gives sort its default
        // null. The parameter list mirrors the three properties, then the mask Int, then the
        // marker.
        val localConstructor: Constructor<FastAppSearchReq> = this.constructorRef
            ?: FastAppSearchReq::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(keyWord, serviceType, sort, mask, null)
    }

    override fun toJson(writer: JsonWriter, req: FastAppSearchReq?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() handles them before
        // this method.
        if (req == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyWord")
        nullableStringAdapter.toJson(writer, req.keyWord)
        writer.name("serviceType")
        nullableStringAdapter.toJson(writer, req.serviceType)
        writer.name("sort")
        nullableListOfStringAdapter.toJson(writer, req.sort)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FastAppSearchReq)"
    }
}
