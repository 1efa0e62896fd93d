package com.hihonor.servicecardcenter.secondchannel.bean

import java.util.Objects
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

internal class SecTrackMonitorInfoJsonAdapter(
  moshi: os4
) : ki3<SecTrackMonitorInfo>() {
  /**
   * Branch numbers 0 to 3 in fromJson follow this order.
   */
  private val options: wi3.a = wi3.a.a("eventId", "uuid", "eventTime",
      "data")

  /**
   * One adapter serves all four fields, since each is a non-null String.
   */
  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "eventId")

  override fun toString(): String = "GeneratedJsonAdapter(SecTrackMonitorInfo)"

  override fun toJson(writer: gj3, value_: SecTrackMonitorInfo?) {
    @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.s("eventId")
    stringAdapter.toJson(writer, value_.eventId)
    writer.s("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.s("eventTime")
    stringAdapter.toJson(writer, value_.eventTime)
    writer.s("data")
    stringAdapter.toJson(writer, value_.data)
    writer.p()
  }

  override fun fromJson(reader: wi3): SecTrackMonitorInfo {
    var eventId: String? = null
    var uuid: String? = null
    var eventTime: String? = null
    var data: String? = null
    reader.b()
    while (reader.p()) {
      // An explicit null throws right away; a missing field throws when the object is built below.
      when (reader.R(options)) {
        0 -> eventId = stringAdapter.fromJson(reader) ?: throw fv7.o("eventId", "eventId",
            reader)
        1 -> uuid = stringAdapter.fromJson(reader) ?: throw fv7.o("uuid", "uuid", reader)
        2 -> eventTime = stringAdapter.fromJson(reader) ?: throw fv7.o("eventTime",
            "eventTime", reader)
        3 -> data = stringAdapter.fromJson(reader) ?: throw fv7.o("data_", "data", reader)
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // A parsed result therefore always has all four strings, though any of them may be empty.
    return SecTrackMonitorInfo(
        eventId = eventId ?: throw fv7.h("eventId", "eventId", reader),
        uuid = uuid ?: throw fv7.h("uuid", "uuid", reader),
        eventTime = eventTime ?: throw fv7.h("eventTime", "eventTime", reader),
        data = data ?: throw fv7.h("data_", "data", reader)
    )
  }
}
