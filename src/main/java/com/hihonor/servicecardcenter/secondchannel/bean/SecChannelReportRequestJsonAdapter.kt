/*
 * Converts SecChannelReportRequest to and from a JSON object holding a single monitorInfos array.
 * Each element is converted by whichever adapter Moshi resolves for SecTrackMonitorInfo.
 */
package com.hihonor.servicecardcenter.secondchannel.bean

import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

internal class SecChannelReportRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecChannelReportRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("monitorInfos")

  /**
   * The parameterized List type makes Moshi build a list adapter whose element conversion is
   * delegated.
   */
  private val monitorInfosAdapter: JsonAdapter<List<SecTrackMonitorInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SecTrackMonitorInfo::class.java),
      emptySet(), "monitorInfos")

  override fun toString(): String = "GeneratedJsonAdapter(SecChannelReportRequest)"

  override fun toJson(writer: JsonWriter, value_: SecChannelReportRequest?) {
    @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull<SecChannelReportRequest>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("monitorInfos")
    monitorInfosAdapter.toJson(writer, value_.monitorInfos)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SecChannelReportRequest {
    var monitorInfos: List<SecTrackMonitorInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws here, while an empty array is accepted as an empty list.
        0 -> monitorInfos = monitorInfosAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "monitorInfos", "monitorInfos", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing monitorInfos key throws, because the property has no default.
    return SecChannelReportRequest(
        monitorInfos = monitorInfos ?: throw Util.missingProperty("monitorInfos", "monitorInfos",
            reader)
    )
  }
}
