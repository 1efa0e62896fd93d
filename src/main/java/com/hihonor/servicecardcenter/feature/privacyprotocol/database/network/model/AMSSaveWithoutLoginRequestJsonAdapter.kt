package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import unnamed.JsonAdapter
import unnamed.JsonReader3
import unnamed.JsonReader3.JsonReaderOptions
import unnamed.JsonWriter2
import unnamed.Moshi
import unnamed.TypeUtils2

class AMSSaveWithoutLoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSSaveWithoutLoginRequest>() {
  /**
   * The order here fixes the indices selectName returns: 0 is "agrInfos" and 1 is "deviceInfo".
   */
  private val fieldOptions: JsonReaderOptions = JsonReaderOptions.of("agrInfos", "deviceInfo")

  private val agrInfosAdapter: JsonAdapter<List<AMSSignInfoBean>?> =
      moshi.adapter(TypeUtils2.newParameterizedType(List::class.java, AMSSignInfoBean::class.java), emptySet(),
      "signInfo")

  private val deviceInfoAdapter: JsonAdapter<AMSDeviceInfoBean?> =
      moshi.adapter(AMSDeviceInfoBean::class.java, emptySet(), "deviceInfo")

  override fun toString(): String = "GeneratedJsonAdapter(AMSSaveWithoutLoginRequest)"

  /**
   * A missing key leaves its property null. Unknown keys are skipped, so extra fields in the input
   * never make parsing fail.
   */
  override fun fromJson(reader: JsonReader3): AMSSaveWithoutLoginRequest {
    var agrInfos: List<AMSSignInfoBean>? = null
    var deviceInfo: AMSDeviceInfoBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        0 -> agrInfos = agrInfosAdapter.fromJson(reader)
        1 -> deviceInfo = deviceInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AMSSaveWithoutLoginRequest(
        signInfo = agrInfos,
        deviceInfo = deviceInfo
    )
  }

  /**
   * A null request throws; wrap this adapter with nullSafe() to write JSON null. Both keys are
   * always written, even when the property is null.
   */
  override fun toJson(writer: JsonWriter2, value: AMSSaveWithoutLoginRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agrInfos")
    agrInfosAdapter.toJson(writer, value.signInfo)
    writer.name("deviceInfo")
    deviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }
}
