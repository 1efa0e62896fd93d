package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/**
 * No field has a default, so no mask or reflective constructor is needed.
 */
class SubjectDetailQueryRespJsonAdapter(
  moshi: os4,
) : ki3<SubjectDetailQueryResp>() {
  private val options: wi3.a = wi3.a.a("recommendSubjectList")

  private val nullableListOfRecommendSubjectAdapter: ki3<List<RecommendSubject>?> =
      moshi.c(pr7.e(List::class.java,
      com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject::class.java),
      emptySet(), "recommendSubjectList")

  override fun fromJson(reader: wi3): SubjectDetailQueryResp {
    var recommendSubjectList: List<RecommendSubject>? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        // An absent key and an explicit null both leave recommendSubjectList null without any
        // error.
        0 -> recommendSubjectList = nullableListOfRecommendSubjectAdapter.fromJson(reader)
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    return SubjectDetailQueryResp(
        recommendSubjectList = recommendSubjectList
    )
  }

  override fun toJson(writer: gj3, value: SubjectDetailQueryResp?) {
    // Only value must be non-null. A null list is still passed on to the list adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.s("recommendSubjectList")
    nullableListOfRecommendSubjectAdapter.toJson(writer, value.recommendSubjectList)

    writer.p()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubjectDetailQueryResp").append(')') }
}
