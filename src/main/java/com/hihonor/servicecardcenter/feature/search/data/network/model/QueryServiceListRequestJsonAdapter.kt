/*
 * Moshi adapter between a JSON object and QueryServiceListRequest, whose single key clientIdList
 * is read and written through a List<String> adapter. fromJson records in a bit mask whether the
 * key appeared. It then either calls the primary constructor or lets Kotlin's defaults constructor
 * supply the declared default. Unknown keys are skipped.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

/**
 * GeneratedJsonAdapter for [QueryServiceListRequest].
 */
class QueryServiceListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QueryServiceListRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("clientIdList")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "clientIdList"
        )

    @Volatile
    private var constructorRef: Constructor<QueryServiceListRequest>? = null

    override fun fromJson(reader: JsonReader): QueryServiceListRequest {
        var clientIdList: List<String>? = null
        // Each set bit marks a parameter not yet seen, and -1 has every bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientIdList = nullableListOfStringAdapter.fromJson(reader)
                    // This clears only bit 0, so mask becomes -2 once the key is read, even if the
                    // key repeats.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"clientIdList":["a"]} gives -2 and takes this direct call, while {} keeps
        // -1 and goes through reflection.
        if (mask == -2) {
            return QueryServiceListRequest(
                clientIdList = clientIdList
            )
        } else {
            // Absent fields are filled in through the synthetic defaults constructor
            val constructor = constructorRef ?: QueryServiceListRequest::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { constructorRef = this }
            // The defaults constructor replaces each parameter whose mask bit is set with its
            // default, and the final null fills the marker slot.
            return constructor.newInstance(clientIdList, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: QueryServiceListRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientIdList")
        nullableListOfStringAdapter.toJson(writer, value.clientIdList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QueryServiceListRequest)"
}
