package com.hihonor.servicecardcenter.feature.subject.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

/**
 * Reads and writes QuerySubjectDetailReq under the single key subjectCodeList.
 */
class QuerySubjectDetailReqJsonAdapter(
  moshi: os4,
) : ki3<QuerySubjectDetailReq>() {
  private val options: wi3.a = wi3.a.a("subjectCodeList")

  private val listOfStringAdapter: ki3<List<String>> =
      moshi.c(pr7.e(List::class.java, String::class.java),
      emptySet(), "subjectCodeList")

  @Volatile
  private var constructorRef: Constructor<QuerySubjectDetailReq>? = null

  override fun fromJson(reader: wi3): QuerySubjectDetailReq {
    var subjectCodeList: List<String>? = null
    // Bit 0 stays set until subjectCodeList is read, and a set bit makes the constructor use the
    // default.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          subjectCodeList = listOfStringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here instead of falling back to the empty-list
          // default.
          if (subjectCodeList == null) {
            throw fv7.o("subjectCodeList", "subjectCodeList", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // Bit 0 is cleared only after a non-null read, so the plain constructor and the cast hold.
    if (mask0 == 0xfffffffe.toInt()) {

      return QuerySubjectDetailReq(
        subjectCodeList = subjectCodeList as List<String>
      )
    } else {
      // When the key is missing, the cached constructor gets mask0 with bit 0 set, so the
      // empty-list default applies.
      val localConstructor: Constructor<QuerySubjectDetailReq> = this.constructorRef ?:
          QuerySubjectDetailReq::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, fv7.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          subjectCodeList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: gj3, value: QuerySubjectDetailReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.b()
    writer.s("subjectCodeList")
    listOfStringAdapter.toJson(writer, value.subjectCodeList)

    writer.p()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("QuerySubjectDetailReq").append(')')
  }
}
