/*
 * Moshi adapter that reads and writes FastAppAction as a JSON object with a single key,
 * uniformModel. The nested value is handled by the UniformModel adapter that the Moshi instance
 * provides.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FastAppActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FastAppAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uniformModel")

  private val uniformModelAdapter: JsonAdapter<UniformModel> =
      moshi.adapter(UniformModel::class.java, emptySet(), "uniformModel")

  override fun fromJson(reader: JsonReader): FastAppAction {
    var uniformModel: UniformModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for uniformModel and -1 for any other key. Unknown keys are skipped
      // along with their values, and a repeated uniformModel key keeps the last value.
      when (reader.selectName(options)) {
        // An explicit JSON null for uniformModel throws instead of being stored.
        0 -> uniformModel = uniformModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniformModel", "uniformModel",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, construction fails with a missing-property exception.
    return FastAppAction(
        uniformModel = uniformModel ?: throw Util.missingProperty("uniformModel", "uniformModel",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FastAppAction?) {
    // Null values are rejected here; wrapping the adapter with nullSafe() writes them as JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniformModel")
    uniformModelAdapter.toJson(writer, value_.uniformModel)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FastAppAction").append(')') }
}
