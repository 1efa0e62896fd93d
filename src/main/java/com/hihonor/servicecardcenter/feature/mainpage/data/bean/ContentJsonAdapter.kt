package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
  /**
   * The order of these names fixes the indices 0 to 3 that fromJson switches on. Reordering here
   * without matching the branches sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "contentType", "orderId", "recommendSubjectId")

  /**
   * One String adapter serves both content and contentType. One Int adapter likewise serves both
   * orderId and recommendSubjectId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "content")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")

  override fun toString(): String = "GeneratedJsonAdapter(Content)"

  override fun fromJson(reader: JsonReader): Content {
    var content: String? = null
    var contentType: String? = null
    var orderId: Int? = null
    var recommendSubjectId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> contentType = nullableStringAdapter.fromJson(reader)
        2 -> orderId = nullableIntAdapter.fromJson(reader)
        3 -> recommendSubjectId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // An unrecognised key is skipped together with its value, so extra server fields are
          // ignored rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared keeps its initial null, the same as an explicit JSON null.
    return Content(
        content = content,
        contentType = contentType,
        orderId = orderId,
        recommendSubjectId = recommendSubjectId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Content?) {
    // A null top-level value is rejected here. Callers that need null written must use the
    // nullSafe() wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("orderId")
    nullableIntAdapter.toJson(writer, value_.orderId)
    writer.name("recommendSubjectId")
    nullableIntAdapter.toJson(writer, value_.recommendSubjectId)
    writer.endObject()
  }
}
