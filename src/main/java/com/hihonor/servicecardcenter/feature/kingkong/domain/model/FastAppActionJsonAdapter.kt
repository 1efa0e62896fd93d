/*
 * Reads and writes FastAppAction as an object with the single key uniformModel, delegating its
 * value to the UniformModel adapter from Moshi. Because the constructor builds the action list,
 * the list is never written and is recomputed on every read.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FastAppActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uniformModel")

    private val uniformModelAdapter: JsonAdapter<UniformModel> =
        moshi.adapter(UniformModel::class.java, emptySet(), "uniformModel")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("FastAppAction").append(')') }

    /**
     * uniformModel is required. An explicit null throws unexpectedNull at once, while a missing
     * key is reported by missingProperty only after the whole object has been read. Other keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): FastAppAction {
        var uniformModel: UniformModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    uniformModel =
                        uniformModelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "uniformModel",
                                "uniformModel",
                                reader,
                            )
            }
        }
        reader.endObject()
        return FastAppAction(
            uniformModel = uniformModel ?: throw Util.missingProperty(
                "uniformModel",
                "uniformModel",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        action: FastAppAction?,
    ) {
        // As in the entity adapter, a null action is rejected; use nullSafe() to write nullable
        // values.
        if (action == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniformModel")
        uniformModelAdapter.toJson(writer, action.uniformModel)
        writer.endObject()
    }
}
