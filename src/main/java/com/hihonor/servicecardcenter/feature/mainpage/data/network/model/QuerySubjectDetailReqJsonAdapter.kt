/*
 * Converts QuerySubjectDetailReq to and from a JSON object with one key, subjectCodeList. Reading
 * tracks in mask0 whether the list was supplied. If it was, the constructor is called directly;
 * otherwise a cached reflective default-arguments constructor lets the Kotlin default, an empty
 * list, apply.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuerySubjectDetailReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuerySubjectDetailReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subjectCodeList")

  /**
   * Elements decode as String through a List<String> adapter, and subjectCodeList labels any
   * errors.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "subjectCodeList")

  @Volatile
  private var constructorRef: Constructor<QuerySubjectDetailReq>? = null

  override fun toString(): String = "GeneratedJsonAdapter(QuerySubjectDetailReq)"

  override fun fromJson(reader: JsonReader): QuerySubjectDetailReq {
    var subjectCodeList: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails with a JsonDataException rather than falling back to the empty
          // default.
          subjectCodeList = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subjectCodeList", "subjectCodeList", reader)
          // Clears bit 0, so mask0 goes from -1 to -2, which is the 0xfffffffe value that the
          // check below expects.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return QuerySubjectDetailReq(
        subjectCodeList = subjectCodeList as List<String>
      )
    } else {
      // The constructor is looked up once and cached in constructorRef; its parameters are the
      // list, the int mask and a marker that is passed as null.
      @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST",
          "UNCHECKED_CAST", "USELESS_CAST") val constructor = constructorRef ?:
          QuerySubjectDetailReq::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // For {} mask0 is -1, so bit 0 stays set and the null list is replaced by emptyList().
      return constructor.newInstance(subjectCodeList, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuerySubjectDetailReq?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("subjectCodeList")
    listOfStringAdapter.toJson(writer, value_.subjectCodeList)
    writer.endObject()
  }
}
