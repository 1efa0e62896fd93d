package com.hihonor.express.token.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class DeviceTokenRequestJsonAdapter(moshi: os4) :
    ki3<DeviceTokenRequest>() {
  /**
   * Branch indexes in fromJson follow the order of these names.
   */
  private val options: wi3.a = wi3.a.a("cerChain", "errorMsg")

  private val stringAdapter: ki3<String> = moshi.c(String::class.java, emptySet(),
      "cerChain")

  @Volatile
  private var constructorRef: Constructor<DeviceTokenRequest>? = null

  override fun toJson(writer: gj3, value: DeviceTokenRequest?): Unit {
    // Null values are rejected rather than written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("cerChain")
    stringAdapter.toJson(writer, value.cerChain)
    writer.s("errorMsg")
    stringAdapter.toJson(writer, value.errorMsg)
    writer.p()
  }

  override fun fromJson(reader: wi3): DeviceTokenRequest {
    var cerChain: String? = null
    var errorMsg: String? = null
    // each read field clears its bit; remaining bits select constructor defaults
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          reader.U()
          reader.V()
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
    reader.k()
    // Both bits cleared (0xfffffffc, that is -4) means every field was read, so the plain
    // constructor is used. Example: reading only cerChain leaves -2, and errorMsg takes its
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      DeviceTokenRequest(
          cerChain = cerChain,
          errorMsg = errorMsg
      )
    } else {
      // Cached so the reflective lookup runs once; @Volatile makes the cached reference visible to
      // other threads.
      val localConstructor: Constructor<DeviceTokenRequest> = this.constructorRef
          ?: DeviceTokenRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Integer.TYPE, fv7.c).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(cerChain, errorMsg, mask0, null)
    }
  }

  /**
   * Capacity 48 covers the 40-character "GeneratedJsonAdapter(DeviceTokenRequest)".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeviceTokenRequest").append(')') }
}
