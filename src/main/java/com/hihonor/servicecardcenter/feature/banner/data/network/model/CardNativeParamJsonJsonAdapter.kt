package com.hihonor.servicecardcenter.feature.banner.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class CardNativeParamJsonJsonAdapter(moshi: os4) : ki3<CardNativeParamJson>() {
  private val options: wi3.a = wi3.a.a("serviceKey")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "serviceKey")

  @Volatile
  private var constructorRef: Constructor<CardNativeParamJson>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CardNativeParamJson").append(')') }

  override fun fromJson(reader: wi3): CardNativeParamJson {
    var serviceKey: String? = null
    // Starts with every bit set; reading a key clears its bit, even when the value read is null.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
        0 -> {
          serviceKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.k()
    // 0xfffffffe means serviceKey was read, so the plain constructor is enough; otherwise the
    // constructor that fills defaults receives the mask.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CardNativeParamJson(
        serviceKey = serviceKey
      )
    } else {
      // Cached after the first lookup; two concurrent first calls may both look it up, with the
      // same result.
      val localConstructor: Constructor<CardNativeParamJson> = this.constructorRef ?:
          CardNativeParamJson::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, fv7.c).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        serviceKey,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: gj3, value: CardNativeParamJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("serviceKey")
    nullableStringAdapter.toJson(writer, value.serviceKey)
    writer.p()
  }
}
