package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class RecommendSubjectListReqJsonAdapter(
  moshi: os4,
) : ki3<RecommendSubjectListReq>() {
  private val options: wi3.a =
      wi3.a.a("cityCode", "pageSize", "subjectIdList", "subjectTypeList")

  private val stringAdapter: ki3<String> = moshi.c(String::class.java,
      emptySet(), "cityCode")

  private val intAdapter: ki3<Int> = moshi.c(Int::class.java,
      emptySet(), "pageSize")

  private val listOfRemainSubjectIdAdapter: ki3<List<RemainSubjectId>> =
      moshi.c(pr7.e(List::class.java,
      com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId::class.java),
      emptySet(), "subjectIdList")

  private val listOfIntAdapter: ki3<List<Int>> =
      moshi.c(pr7.e(List::class.java, Int::class.javaObjectType),
      emptySet(), "subjectTypeList")

  @Volatile
  private var constructorRef: Constructor<RecommendSubjectListReq>? = null

  override fun fromJson(reader: wi3): RecommendSubjectListReq {
    var cityCode: String? = null
    var pageSize: Int? = null
    var subjectIdList: List<RemainSubjectId>? = null
    var subjectTypeList: List<Int>? = null
    // Bits 2 and 3 track subjectIdList and subjectTypeList, the only defaulted parameters. Bits 0
    // and 1 never change.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          cityCode = stringAdapter.fromJson(reader)
          // A null for any field throws through fv7.o rather than taking a default.
          if (cityCode == null) {
            throw fv7.o("cityCode", "cityCode", reader)
          }

        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw fv7.o("pageSize", "pageSize", reader)
          }

        }
        2 -> {
          subjectIdList = listOfRemainSubjectIdAdapter.fromJson(reader)
          if (subjectIdList == null) {
            throw fv7.o("subjectIdList", "subjectIdList", reader)
          }

          // Clearing bit 2 (0x4) marks subjectIdList as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subjectTypeList = listOfIntAdapter.fromJson(reader)
          if (subjectTypeList == null) {
            throw fv7.o("subjectTypeList", "subjectTypeList", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so both defaulted lists were read non-null.
    if (mask0 == 0xfffffff3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RecommendSubjectListReq(
        cityCode = cityCode ?: throw fv7.h("cityCode", "cityCode", reader),
        pageSize = pageSize ?: throw fv7.h("pageSize", "pageSize", reader),
        subjectIdList = subjectIdList as List<RemainSubjectId>,
        subjectTypeList = subjectTypeList as List<Int>
      )
    } else {
      // For example, if only subjectIdList is present, mask0 is 0xfffffffb. Bit 3 is still set, so
      // subjectTypeList becomes 1, 2, 3, 4. The constructor is looked up once and then cached.
      val localConstructor: Constructor<RecommendSubjectListReq> = this.constructorRef ?:
          RecommendSubjectListReq::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, fv7.c).also {
              this.constructorRef = it }
      // On either path, a missing cityCode or pageSize throws the error built by fv7.h.
      return localConstructor.newInstance(
          cityCode ?: throw fv7.h("cityCode", "cityCode", reader),
          pageSize ?: throw fv7.h("pageSize", "pageSize", reader),
          subjectIdList,
          subjectTypeList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: gj3, value: RecommendSubjectListReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written in a fixed order, defaults included.
    writer.b()
    writer.s("cityCode")
    stringAdapter.toJson(writer, value.cityCode)

    writer.s("pageSize")
    intAdapter.toJson(writer, value.pageSize)

    writer.s("subjectIdList")
    listOfRemainSubjectIdAdapter.toJson(writer, value.subjectIdList)

    writer.s("subjectTypeList")
    listOfIntAdapter.toJson(writer, value.subjectTypeList)

    writer.p()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendSubjectListReq").append(')') }
}
