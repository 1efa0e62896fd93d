/*
 * Converts SubjectDetailQueryResp to and from a JSON object whose one key, recommendSubjectList,
 * holds an array of RecommendSubject handled by a list adapter obtained from Moshi. The field has
 * no default, so reading calls the constructor directly, and the list stays null when the key is
 * absent or null. Unknown keys are skipped along with their values.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubjectDetailQueryRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubjectDetailQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recommendSubjectList")

  private val nullableListOfRecommendSubjectAdapter:
      JsonAdapter<List<RecommendSubject>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecommendSubject::class.java), emptySet(), "recommendSubjectList")

  override fun fromJson(reader: JsonReader): SubjectDetailQueryResp {
    var recommendSubjectList: List<RecommendSubject>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the last value read wins.
        0 -> recommendSubjectList = nullableListOfRecommendSubjectAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubjectDetailQueryResp(
        recommendSubjectList = recommendSubjectList,
    )
  }

  override fun toJson(writer: JsonWriter, value: SubjectDetailQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even for a null list; the writer's serializeNulls setting decides
    // whether it appears.
    writer.name("recommendSubjectList")
    nullableListOfRecommendSubjectAdapter.toJson(writer, value.recommendSubjectList)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SubjectDetailQueryResp").append(')')
  }
}
