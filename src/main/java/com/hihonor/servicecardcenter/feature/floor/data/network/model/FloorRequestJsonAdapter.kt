/*
 * Reads and writes FloorRequest as a JSON object with one optional key, deviceType. fromJson skips
 * unknown keys and clears bit 0 of the mask once deviceType is read. The mask decides whether the
 * plain constructor or a cached defaults constructor builds the result.
 */
package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FloorRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FloorRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceType")

  @Volatile
  private var constructorRef: Constructor<FloorRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FloorRequest)"

  override fun fromJson(reader: JsonReader): FloorRequest {
    var deviceType: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceType = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means deviceType appeared, even as an explicit null, so the value read is passed in
    // directly. An empty object {} leaves the mask at -1 and takes the defaults path.
    if (mask == -2) {
      return FloorRequest(
              deviceType = deviceType
          )
    }
    // This constructor takes deviceType, the mask and a marker. Because bit 0 is still set, the
    // declared default replaces the null passed in. It is found by reflection once and kept in the
    // volatile field.
    val localConstructor = this.constructorRef
            ?: FloorRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        deviceType,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FloorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceType")
    nullableStringAdapter.toJson(writer, value_.deviceType)
    writer.endObject()
  }
}
