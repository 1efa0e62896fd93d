/*
 * Converts RecommendSubjectListReq to and from a JSON object with four keys. fromJson reads names
 * in any order and keeps each value in a nullable local. It clears a bit in mask0 for each
 * defaultable field it sees. After the object ends, cityCode and pageSize must be present, and the
 * mask decides whether the plain constructor can be called or the Kotlin defaults constructor must
 * fill in omitted lists. toJson writes all four keys in declaration order.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class RecommendSubjectListReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendSubjectListReq>() {
  /**
   * selectName returns the position in this list: 0 cityCode, 1 pageSize, 2 subjectIdList, 3
   * subjectTypeList.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cityCode", "pageSize", "subjectIdList", "subjectTypeList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cityCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "pageSize")

  private val listOfRemainSubjectIdAdapter: JsonAdapter<List<RemainSubjectId>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId::class.java),
      emptySet(), "subjectIdList")

  /**
   * Uses the boxed Integer type because list elements cannot be primitives.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "subjectTypeList")

  /**
   * Cached defaults constructor, filled on the first input that omits a list field.
   */
  @Volatile
  private var constructorRef: Constructor<RecommendSubjectListReq>? = null

  override fun fromJson(reader: JsonReader): RecommendSubjectListReq {
    var cityCode: String? = null
    var pageSize: Int? = null
    var subjectIdList: List<RemainSubjectId>? = null
    var subjectTypeList: List<Int>? = null
    // All bits start set; only bits 2 and 3 are ever cleared, since cityCode and pageSize have no
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cityCode = stringAdapter.fromJson(reader)
          // A literal null is rejected here; an absent key is caught later by missingProperty.
          if (cityCode == null) {
            throw Util.unexpectedNull("cityCode", "cityCode", reader)
          }

        }
        1 -> {
          pageSize = intAdapter.fromJson(reader)
          if (pageSize == null) {
            throw Util.unexpectedNull("pageSize", "pageSize", reader)
          }

        }
        2 -> {
          subjectIdList = listOfRemainSubjectIdAdapter.fromJson(reader)
          if (subjectIdList == null) {
            throw Util.unexpectedNull("subjectIdList", "subjectIdList", reader)
          }

          // Clears bit 2, the position of subjectIdList among the constructor parameters.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subjectTypeList = listOfIntAdapter.fromJson(reader)
          if (subjectTypeList == null) {
            throw Util.unexpectedNull("subjectTypeList", "subjectTypeList", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys are dropped with their values, so extra fields in the body do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both lists arrived; a body lacking
    // subjectTypeList leaves mask0 at 0xfffffffb and goes to the reflective branch, so it gets
    // listOf(1, 2, 3, 4).
    if (mask0 == 0xfffffff3.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RecommendSubjectListReq(
        cityCode = cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
        subjectIdList = subjectIdList as List<RemainSubjectId>,
        subjectTypeList = subjectTypeList as List<Int>
      )
    } else {
      // Parameter types mirror the data class fields, followed by the int mask and the marker type
      // that the defaults constructor takes.
      val localConstructor: Constructor<RecommendSubjectListReq> = this.constructorRef ?:
          RecommendSubjectListReq::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Required fields are checked before the call, so a missing cityCode or pageSize throws on
      // this path too; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          cityCode ?: throw Util.missingProperty("cityCode", "cityCode", reader),
          pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
          subjectIdList,
          subjectTypeList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecommendSubjectListReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cityCode")
    stringAdapter.toJson(writer, value.cityCode)

    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)

    writer.name("subjectIdList")
    listOfRemainSubjectIdAdapter.toJson(writer, value.subjectIdList)

    writer.name("subjectTypeList")
    listOfIntAdapter.toJson(writer, value.subjectTypeList)

    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecommendSubjectListReq").append(')') }
}
