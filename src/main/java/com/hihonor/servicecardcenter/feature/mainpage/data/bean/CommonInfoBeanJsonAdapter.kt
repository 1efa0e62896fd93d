package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class CommonInfoBeanJsonAdapter(
  moshi: os4
) : ki3<CommonInfoBean>() {
  /**
   * Each name's position is the index R returns below, so this order must match the when branches
   * and mask bits.
   */
  private val options: wi3.a = wi3.a.a("hideCategoryName", "hasBottomBar")

  private val nullableStringAdapter: ki3<String?> =
      moshi.c(String::class.java, emptySet(), "hideCategoryName")

  @Volatile
  private var constructorRef: Constructor<CommonInfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommonInfoBean)"

  override fun fromJson(reader: wi3): CommonInfoBean {
    var hideCategoryName: String? = null
    var hasBottomBar: String? = null
    // All bits start set; reading a name clears its bit, even when its value is JSON null.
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
          hideCategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          hasBottomBar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.k()
    // Equals 0xfffffffc only when bits 0 and 1 are both cleared, meaning both names appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      // All default parameters were set
      return CommonInfoBean(
          hideCategoryName = hideCategoryName,
          hasBottomBar = hasBottomBar
      )
    } else {
      // Reflection call with default parameters values for Kotlin default parameters
      val localConstructor: Constructor<CommonInfoBean> = this.constructorRef ?:
          CommonInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, fv7.c).also {
          this.constructorRef = it
      }
      // Bits still set select the declared defaults: with only hideCategoryName read, mask0 is
      // 0xfffffffe and hasBottomBar gets its default.
      return localConstructor.newInstance(
          hideCategoryName, // 0
          hasBottomBar, // 1
          mask0, // mask0
          null
      )
    }
  }

  override fun toJson(writer: gj3, value: CommonInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("hideCategoryName")
    nullableStringAdapter.toJson(writer, value.hideCategoryName)

    writer.s("hasBottomBar")
    nullableStringAdapter.toJson(writer, value.hasBottomBar)

    writer.p()
  }
}
