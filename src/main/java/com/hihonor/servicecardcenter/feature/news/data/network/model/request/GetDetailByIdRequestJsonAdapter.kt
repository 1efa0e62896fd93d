package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName")
public class GetDetailByIdRequestJsonAdapter(moshi: os4) : ki3<GetDetailByIdRequest>() {
  private val options: wi3.a = wi3.a.a("serviceIds")

  private val listOfStringAdapter: ki3<List<String>> =
      moshi.c(pr7.e(List::class.java, String::class.java), emptySet(),
      "serviceIds")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetDetailByIdRequest").append(')') }

  /**
   * Only "serviceIds" is matched; any other name is skipped along with its value. A null list or a
   * missing key ends in a throw, so an empty list is accepted but a null one never is.
   */
  public override fun fromJson(reader: wi3): GetDetailByIdRequest {
    var serviceIds: List<String>? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          serviceIds = listOfStringAdapter.fromJson(reader) ?: throw fv7.o("serviceIds",
              "serviceIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    return GetDetailByIdRequest(
        serviceIds = serviceIds ?: throw fv7.h("serviceIds", "serviceIds", reader)
    )
  }

  /**
   * A null request throws instead of writing anything.
   */
  public override fun toJson(writer: gj3, value_: GetDetailByIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("serviceIds")
    listOfStringAdapter.toJson(writer, value_.serviceIds)
    writer.p()
  }
}
