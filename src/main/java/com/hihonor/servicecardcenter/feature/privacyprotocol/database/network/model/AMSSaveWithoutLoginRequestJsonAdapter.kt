/*
 * Reads and writes AMSSaveWithoutLoginRequest as a JSON object with the keys "agrInfos" and
 * "deviceInfo", mapping "agrInfos" onto the signInfo property. Both nested adapters are fetched
 * from Moshi once, in the constructor, and reused on every call. Both fields are optional: a
 * missing key or a JSON null yields null, and unknown keys are skipped.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AMSSaveWithoutLoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AMSSaveWithoutLoginRequest>() {
  /**
   * The order matters because selectName returns 0 for "agrInfos" and 1 for "deviceInfo", matching
   * the branch numbers below.
   */
  private val fieldOptions: JsonReader.Options = JsonReader.Options.of("agrInfos", "deviceInfo")

  private val agrInfosAdapter: JsonAdapter<List<AMSSignInfoBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AMSSignInfoBean::class.java), emptySet(),
      "signInfo")

  private val deviceInfoAdapter: JsonAdapter<AMSDeviceInfoBean?> =
      moshi.adapter(AMSDeviceInfoBean::class.java, emptySet(), "deviceInfo")

  override fun toString(): String = "GeneratedJsonAdapter(AMSSaveWithoutLoginRequest)"

  override fun fromJson(reader: JsonReader): AMSSaveWithoutLoginRequest {
    var agrInfos: List<AMSSignInfoBean>? = null
    var deviceInfo: AMSDeviceInfoBean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        // For example, {"deviceInfo":{...}} alone produces a request whose signInfo is null.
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

  override fun toJson(writer: JsonWriter, value: AMSSaveWithoutLoginRequest?) {
    if (value == null) {
      // Null input throws, so writing a nullable request requires wrapping the adapter with
      // nullSafe().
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
