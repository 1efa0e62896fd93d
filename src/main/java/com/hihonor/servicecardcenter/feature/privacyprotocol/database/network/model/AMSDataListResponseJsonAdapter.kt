/*
 * Reads and writes AMSDataListResponse for concrete type arguments. Moshi supplies the two
 * argument types to the constructor, which builds one list adapter per field. fromJson fills
 * either list from the keys signInfoList and verInfoList, and toJson writes both keys in that
 * order. Neither list is required, so a missing or null entry becomes a null field.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import java.io.IOException
import java.lang.reflect.Type
import java.util.Objects

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

/** JSON adapter for [AMSDataListResponse]. */
internal class AMSDataListResponseJsonAdapter<T, A>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<AMSDataListResponse<T, A>>() {
    private val options: JsonReader.Options

    private val signInfoListAdapter: JsonAdapter<List<T>?>

    private val verInfoListAdapter: JsonAdapter<List<A>?>

    init {
        // Throws IllegalArgumentException unless exactly two types arrive, one for T and one for
        // A. types[0] drives signInfoList and types[1] drives verInfoList.
        require(types.size == 2) {
            ("TypeVariable mismatch: Expecting 2 types for generic type variables [T, A], " +
                    "but received " + types.size)
        }
        options = JsonReader.Options.of("signInfoList", "verInfoList")
        signInfoListAdapter =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, types[0]), emptySet(), "signInfo")
        verInfoListAdapter =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, types[1]), emptySet(), "versionInfo")
    }

    override fun toJson(writer: JsonWriter, value: AMSDataListResponse<T, A>?) {
        // A null response throws NullPointerException, but the lists themselves may be null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("signInfoList")
        signInfoListAdapter.toJson(writer, value!!.signInfoList)
        writer.name("verInfoList")
        verInfoListAdapter.toJson(writer, value.verInfoList)
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AMSDataListResponse<T, A> {
        var signInfoList: List<T>? = null
        var verInfoList: List<A>? = null
        reader.beginObject()
        // Unknown keys are skipped, and a repeated key keeps its last value. For
        // {"verInfoList":[]}, the result has a null signInfoList and an empty verInfoList.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    signInfoList = signInfoListAdapter.fromJson(reader)
                }
                1 -> {
                    verInfoList = verInfoListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AMSDataListResponse(signInfoList = signInfoList, verInfoList = verInfoList)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AMSDataListResponse" + ")"
    }
}
