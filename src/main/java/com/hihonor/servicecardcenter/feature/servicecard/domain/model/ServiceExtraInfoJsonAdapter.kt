/*
 * Converts ServiceExtraInfo to and from a JSON object with the keys appInfoData and
 * relativeServices. Each value is handed to an adapter obtained from the supplied Moshi: one for
 * AppInfoData and one for a List of ServiceInfo. fromJson skips unknown keys and clears mask bit 0
 * or 1 for each known key present. It calls the constructor directly when both keys were seen, and
 * otherwise uses the cached defaults constructor so absent properties take their null defaults.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ServiceExtraInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceExtraInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appInfoData",
      "relativeServices")

  private val appInfoDataAdapter: JsonAdapter<AppInfoData?> = moshi.adapter(AppInfoData::class.java,
      emptySet(), "appInfoData")

  /**
   * Builds the List<ServiceInfo> type at runtime so that Moshi decodes each element with
   * ServiceInfo's adapter; List::class.java alone would carry no element type.
   */
  private val relativeServicesAdapter: JsonAdapter<List<ServiceInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceInfo::class.java),
      emptySet(), "relativeServices")

  @Volatile
  private var constructorRef: Constructor<ServiceExtraInfo>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ServiceExtraInfo").append(')') }

  override fun fromJson(reader: JsonReader): ServiceExtraInfo {
    reader.beginObject()
    var mask0 = -1
    var appInfoData: AppInfoData? = null
    var relativeServices: List<ServiceInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          appInfoData = appInfoDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          relativeServices = relativeServicesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // -4 is the inverse of 3, meaning both bits are cleared. With only appInfoData present the
    // mask is -2, so bit 1 stays set and relativeServices falls back to null.
    if (mask0 == -4) {
      return ServiceExtraInfo(
        appInfoData = appInfoData,
        relativeServices = relativeServices
      )
    }
    // The list parameter is looked up as List::class.java because generic types are erased in the
    // constructor's JVM signature.
    val localConstructor: Constructor<ServiceExtraInfo> = constructorRef ?:
        ServiceExtraInfo::class.java.getDeclaredConstructor(AppInfoData::class.java,
        List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        constructorRef = it }
    return localConstructor.newInstance(
      appInfoData,
      relativeServices,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceExtraInfo?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("appInfoData")
    appInfoDataAdapter.toJson(writer, value_.appInfoData)
    writer.name("relativeServices")
    relativeServicesAdapter.toJson(writer, value_.relativeServices)
    writer.endObject()
  }
}
