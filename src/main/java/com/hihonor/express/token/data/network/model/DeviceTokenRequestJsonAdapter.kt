/*
 * Converts DeviceTokenRequest to and from a JSON object through Moshi. Writing emits both keys,
 * nulls included, and throws on a null request. Reading fills the known keys that appear and skips
 * others. It tracks which keys were read in a bitmask that picks either the plain constructor or a
 * reflective one that applies defaults.
 */
package com.hihonor.express.token.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class DeviceTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceTokenRequest>() {
  /**
   * Indices follow this order in fromJson: 0 is cerChain, 1 is errorMsg.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cerChain", "errorMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cerChain")

  /**
   * Looked up once and cached; Volatile makes the cached value visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<DeviceTokenRequest>? = null

  override fun toJson(writer: JsonWriter, value: DeviceTokenRequest?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cerChain")
    stringAdapter.toJson(writer, value.cerChain)
    writer.name("errorMsg")
    stringAdapter.toJson(writer, value.errorMsg)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): DeviceTokenRequest {
    var cerChain: String? = null
    var errorMsg: String? = null
    // each read field clears its bit; remaining bits select constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cerChain = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorMsg = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both keys were read. Example: only cerChain present leaves
    // 0xfffffffe, so the defaults constructor supplies errorMsg.
    return if (mask0 == 0xfffffffc.toInt()) {
      DeviceTokenRequest(
          cerChain = cerChain,
          errorMsg = errorMsg
      )
    } else {
      val localConstructor: Constructor<DeviceTokenRequest> = this.constructorRef
          ?: DeviceTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter of the defaults constructor.
      localConstructor.newInstance(cerChain, errorMsg, mask0, null)
    }
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeviceTokenRequest").append(')') }
}
