package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName")
public class NewsListRequestJsonAdapter(moshi: os4) : ki3<NewsListRequest>() {
  private val options: wi3.a = wi3.a.a("limit", "recommendSwitch")

  private val intAdapter: ki3<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "limit")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java,
      emptySet(), "recommendSwitch")

  @Volatile
  private var constructorRef: Constructor<NewsListRequest>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NewsListRequest").append(')') }

  public override fun fromJson(reader: wi3): NewsListRequest {
    var limit: Int? = null
    var recommendSwitch: String? = null
    // Bit 1 clear means "recommendSwitch" was present in the input, even as an explicit null; -1
    // starts with every bit set.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(options)) {
        0 -> {
          limit = intAdapter.fromJson(reader) ?: throw fv7.o("limit", "limit", reader)
        }
        1 -> {
          recommendSwitch = nullableStringAdapter.fromJson(reader)
          // -1 and 0xfffffffd leaves 0xfffffffd, clearing only the bit with value 2.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
      }
    }
    reader.k()
    // Every defaulted parameter was read, so the plain constructor is used; otherwise the mask
    // tells the defaults constructor which arguments to replace.
    if (mask0 == 0xfffffffd.toInt()) {
      return NewsListRequest(
          limit = limit ?: throw fv7.h("limit", "limit", reader),
          recommendSwitch = recommendSwitch
      )
    } else {
      // Defaults are applied through the synthetic constructor that takes a bit mask
      val localConstructor: Constructor<NewsListRequest> = this.constructorRef ?:
          NewsListRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, fv7.c).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          limit ?: throw fv7.h("limit", "limit", reader),
          recommendSwitch,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: gj3, value_: NewsListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.s("recommendSwitch")
    nullableStringAdapter.toJson(writer, value_.recommendSwitch)
    writer.p()
  }
}
