/*
 * Converts RecallInfo to and from a JSON object with a single recallList key, using Moshi. The
 * list adapter is built once at construction; it handles the array and passes each element to
 * whatever adapter Moshi resolves for RecallBean.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

class RecallInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecallInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recallList")

    /**
     * Built from a parameterized type so Moshi keeps the RecallBean element type, which a plain
     * MutableList class would lose to erasure.
     */
    private val nullableListOfRecallBeanAdapter:
            JsonAdapter<MutableList<RecallBean>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, RecallBean::class.java),
            emptySet(), "recallList")

    override fun toString(): String = "GeneratedJsonAdapter(RecallInfo)"

    override fun fromJson(reader: JsonReader): RecallInfo {
        reader.beginObject()
        var recallList: MutableList<RecallBean>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null or a missing key both leave recallList null; an empty
                // array yields an empty list.
                0 ->
                        recallList = nullableListOfRecallBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecallInfo(
                recallList = recallList
        )
    }

    override fun toJson(writer: JsonWriter, info: RecallInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recallList")
        nullableListOfRecallBeanAdapter.toJson(writer, info.recallList)

        writer.endObject()
    }
}
