/*
 * Converts FeaturedServiceResp to and from JSON. It reads only "serviceList" and passes its value
 * to a nullable List<UniformModel> adapter. Since the field is nullable, the reader never throws
 * for a missing or null list. Every other key is skipped.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedServiceRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedServiceResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

    /**
     * The nullable list adapter means a JSON null reads back as a null list and not an error.
     */
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter<List<UniformModel>?>(Types.newParameterizedType(List::class.java,
            UniformModel::class.java), emptySet(), "serviceList")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FeaturedServiceResp").append(')')
    }

    override fun fromJson(reader: JsonReader): FeaturedServiceResp {
        var serviceList: List<UniformModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the other adapters in this package, this field has no null check. A later
                // duplicate key overwrites an earlier one, even with null.
                0 -> serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} yields serviceList = null, because no field is required.
        return FeaturedServiceResp(
            serviceList = serviceList
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedServiceResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceList")
        // The key is always written, and a null list goes through the nullable adapter unchanged.
        nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
        writer.endObject()
    }
}
