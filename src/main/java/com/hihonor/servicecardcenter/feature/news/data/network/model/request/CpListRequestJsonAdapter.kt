package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName")
public class CpListRequestJsonAdapter(moshi: os4) : ki3<CpListRequest>() {
  private val options: wi3.a = wi3.a.a("type")

  private val intAdapter: ki3<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "type")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CpListRequest").append(')') }

  /**
   * Only "type" is matched; any other name is skipped along with its value. A null "type" value or
   * a missing key both end in a throw, so the result always carries a type.
   */
  public override fun fromJson(reader: wi3): CpListRequest {
    var type: Int? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          type = intAdapter.fromJson(reader) ?: throw fv7.o("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    return CpListRequest(
        type = type ?: throw fv7.h("type", "type", reader)
    )
  }

  public override fun toJson(writer: gj3, value_: CpListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("type")
    intAdapter.toJson(writer, value_.type)
    writer.p()
  }
}
