package com.hihonor.servicecardcenter.secondchannel.bean

import java.util.Objects
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

internal class SecChannelReportRequestJsonAdapter(
  moshi: os4
) : ki3<SecChannelReportRequest>() {
  /**
   * Branch 0 in fromJson relies on monitorInfos being first here.
   */
  private val options: wi3.a = wi3.a.a("monitorInfos")

  private val monitorInfosAdapter: ki3<List<SecTrackMonitorInfo>> =
      moshi.c(pr7.e(List::class.java, SecTrackMonitorInfo::class.java),
      emptySet(), "monitorInfos")

  override fun toString(): String = "GeneratedJsonAdapter(SecChannelReportRequest)"

  override fun toJson(writer: gj3, value_: SecChannelReportRequest?) {
    // A null request throws NullPointerException instead of writing null.
    @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.b()
    writer.s("monitorInfos")
    monitorInfosAdapter.toJson(writer, value_.monitorInfos)
    writer.p()
  }

  override fun fromJson(reader: wi3): SecChannelReportRequest {
    var monitorInfos: List<SecTrackMonitorInfo>? = null
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        // A null list throws, but an empty list is accepted.
        0 -> monitorInfos = monitorInfosAdapter.fromJson(reader) ?: throw fv7.o(
            "monitorInfos", "monitorInfos", reader)
        -1 -> {
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // A missing monitorInfos key also throws, so a parsed request always holds a list.
    return SecChannelReportRequest(
        monitorInfos = monitorInfos ?: throw fv7.h("monitorInfos", "monitorInfos",
            reader)
    )
  }
}
