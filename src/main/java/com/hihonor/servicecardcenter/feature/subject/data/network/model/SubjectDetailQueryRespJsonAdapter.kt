/*
 * Maps SubjectDetailQueryResp to and from JSON with a single key, recommendSubjectList. The field
 * is nullable and has no default, so fromJson needs no presence mask or reflective constructor. It
 * keeps the last value read and passes it to the constructor.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class SubjectDetailQueryRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubjectDetailQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recommendSubjectList")

  private val nullableListOfRecommendSubjectAdapter: JsonAdapter<List<RecommendSubject>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject::class.java),
      emptySet(), "recommendSubjectList")

  override fun fromJson(reader: JsonReader): SubjectDetailQueryResp {
    // Stays null when the key is missing or holds JSON null; a repeated key overwrites earlier
    // values.
    var recommendSubjectList: List<RecommendSubject>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, unlike the request adapters, since the property accepts null.
        0 -> recommendSubjectList = nullableListOfRecommendSubjectAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubjectDetailQueryResp(
        recommendSubjectList = recommendSubjectList
    )
  }

  /**
   * A null response object throws, while a null list inside it is handed to the list adapter and
   * the key is still written.
   */
  override fun toJson(writer: JsonWriter, value: SubjectDetailQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("recommendSubjectList")
    nullableListOfRecommendSubjectAdapter.toJson(writer, value.recommendSubjectList)

    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubjectDetailQueryResp").append(')') }
}
