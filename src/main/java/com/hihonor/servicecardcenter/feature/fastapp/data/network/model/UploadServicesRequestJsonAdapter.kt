/*
 * Moshi adapter for UploadServicesRequest, whose two properties both have defaults. fromJson
 * clears one bit of mask0 for each recognised key. If both keys were read, it calls the
 * constructor directly. Otherwise it uses the cached synthetic defaults constructor and passes the
 * mask, so Kotlin fills in each missing property. toJson writes both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UploadServicesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadServicesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceIds",
      "onlyBindWithDevice")

  /**
   * Elements are read as nullable strings, so nulls inside the serviceIds array are kept. A null
   * array itself is rejected in fromJson.
   */
  private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "serviceIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "onlyBindWithDevice")

  @Volatile
  private var constructorRef: Constructor<UploadServicesRequest>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(UploadServicesRequest)"

  public override fun fromJson(reader: JsonReader): UploadServicesRequest {
    var serviceIds: List<String?>? = null
    var onlyBindWithDevice: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceIds = listOfNullableStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serviceIds", "serviceIds", reader)
          // Bit 0 tracks serviceIds and bit 1 tracks onlyBindWithDevice. A JSON null for
          // onlyBindWithDevice still clears bit 1 and passes null, which matches its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          onlyBindWithDevice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with both keys present, -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc, so the
    // direct call runs, and the cast holds because serviceIds was set. With only
    // onlyBindWithDevice present, mask0 is 0xfffffffd, so serviceIds defaults to an empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      return UploadServicesRequest(
          serviceIds = serviceIds as List<String?>,
          onlyBindWithDevice = onlyBindWithDevice
      )
    } else {
      val localConstructor: Constructor<UploadServicesRequest> = this.constructorRef ?:
          UploadServicesRequest::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          serviceIds,
          onlyBindWithDevice,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UploadServicesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceIds")
    listOfNullableStringAdapter.toJson(writer, value.serviceIds)
    writer.name("onlyBindWithDevice")
    nullableIntAdapter.toJson(writer, value.onlyBindWithDevice)
    writer.endObject()
  }
}
