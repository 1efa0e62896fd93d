/*
 * Reads and writes QuerySubjectDetailReq as a JSON object with one key, subjectCodeList. fromJson
 * walks the object's names and records in a bitmask which constructor parameters were supplied. It
 * then builds the instance either directly or through the Kotlin defaults constructor, so an
 * absent list falls back to emptyList(). toJson always writes the key, even when the list is
 * empty.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class QuerySubjectDetailReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuerySubjectDetailReq>() {
  /**
   * selectName returns 0 for subjectCodeList and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subjectCodeList")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "subjectCodeList")

  /**
   * The defaults constructor is looked up reflectively on first need and then reused; volatile so
   * other threads see the cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<QuerySubjectDetailReq>? = null

  override fun fromJson(reader: JsonReader): QuerySubjectDetailReq {
    var subjectCodeList: List<String>? = null
    // Each set bit marks a parameter to default, and bit 0 is subjectCodeList; -1 starts with
    // every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subjectCodeList = listOfStringAdapter.fromJson(reader)
          // An explicit JSON null is rejected, while an absent key leaves the default in place.
          if (subjectCodeList == null) {
            throw Util.unexpectedNull("subjectCodeList", "subjectCodeList", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the list was present; an input of {} instead leaves
    // mask0 at -1 and takes the reflective path, yielding an empty list.
    if (mask0 == 0xfffffffe.toInt()) {

      return QuerySubjectDetailReq(
        subjectCodeList = subjectCodeList as List<String>
      )
    } else {
      val localConstructor: Constructor<QuerySubjectDetailReq> = this.constructorRef ?:
          QuerySubjectDetailReq::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          subjectCodeList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: QuerySubjectDetailReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("subjectCodeList")
    listOfStringAdapter.toJson(writer, value.subjectCodeList)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("QuerySubjectDetailReq").append(')')
  }
}
