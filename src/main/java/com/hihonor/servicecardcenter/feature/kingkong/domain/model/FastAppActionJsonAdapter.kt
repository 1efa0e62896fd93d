package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Util

class FastAppActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppAction>() {
    private val options: JsonReader.Options = JsonReader.Options.a("uniformModel")

    private val uniformModelAdapter: JsonAdapter<UniformModel> =
        moshi.c(UniformModel::class.java, emptySet(), "uniformModel")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("FastAppAction").append(')') }

    /**
     * uniformModel is required. A null value read for it throws inside the loop, and a missing key
     * throws once the loop ends. actionlist is never read here, because the constructor rebuilds
     * it from uniformModel.
     */
    override fun fromJson(reader: JsonReader): FastAppAction {
        var uniformModel: UniformModel? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }
                0 ->
                    uniformModel =
                        uniformModelAdapter.fromJson(reader)
                            ?: throw Util.o(
                                "uniformModel",
                                "uniformModel",
                                reader,
                            )
            }
        }
        reader.k()
        return FastAppAction(
            uniformModel = uniformModel ?: throw Util.h(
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
        // A null action is rejected by throwing, not written as a JSON null.
        if (action == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only uniformModel is written. actionlist is derived from it, so a read rebuilds it.
        writer.b()
        writer.s("uniformModel")
        uniformModelAdapter.toJson(writer, action.uniformModel)
        writer.p()
    }
}
