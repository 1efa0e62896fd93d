/*
 * Converts SearchRequest to and from a JSON object with one deviceType key, handing the string
 * value to a nullable String adapter obtained from Moshi. While reading, it records in a bit mask
 * which constructor parameters arrived. It calls the plain constructor when all of them did, and
 * otherwise a reflective one that fills in defaults. Unknown keys are skipped, and writing always
 * emits the deviceType name.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deviceType")

  /**
   * Cached reflective constructor; threads that race on first use may each look it up, which only
   * repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<SearchRequest>? = null

  override fun fromJson(reader: JsonReader): SearchRequest {
    var deviceType: String? = null
    // One bit per constructor parameter; a cleared bit means the value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deviceType = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, so a present deviceType, even an explicit JSON null, turns the mask from
          // -1 into -2.
          mask0 = mask0 and 1.inv()
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means every parameter was read, as for {"deviceType":"phone"}; for {} the mask stays -1
    // and the default path below runs instead.
    if (mask0 == -2) {
      return SearchRequest(
          deviceType = deviceType,
      )
    }
    // Missing values fall back to the defaults through the synthetic constructor.
    val localConstructor: Constructor<SearchRequest> = this.constructorRef
        ?: SearchRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        deviceType,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceType")
    nullableStringAdapter.toJson(writer, value.deviceType)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SearchRequest").append(')')
  }
}
