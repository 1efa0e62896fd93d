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
public class SwitchCpRequestJsonAdapter(moshi: os4) : ki3<SwitchCpRequest>() {
  private val options: wi3.a = wi3.a.a("type", "sourceId")

  private val intAdapter: ki3<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "sourceId")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SwitchCpRequest").append(')') }

  /**
   * Both "type" and "sourceId" are required: a null value or a missing key for either ends in a
   * throw. Names not in options are skipped with their values, and a repeated key keeps its last
   * value.
   */
  public override fun fromJson(reader: wi3): SwitchCpRequest {
    var type: Int? = null
    var sourceId: String? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          type = intAdapter.fromJson(reader) ?: throw fv7.o("type", "type", reader)
        }
        1 -> {
          sourceId = stringAdapter.fromJson(reader) ?: throw fv7.o("sourceId", "sourceId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    return SwitchCpRequest(
        type = type ?: throw fv7.h("type", "type", reader),
        sourceId = sourceId ?: throw fv7.h("sourceId", "sourceId", reader)
    )
  }

  /**
   * Writes "type" before "sourceId"; a null request throws rather than writing a null.
   */
  public override fun toJson(writer: gj3, value_: SwitchCpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("type")
    intAdapter.toJson(writer, value_.type)
    writer.s("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.p()
  }
}
