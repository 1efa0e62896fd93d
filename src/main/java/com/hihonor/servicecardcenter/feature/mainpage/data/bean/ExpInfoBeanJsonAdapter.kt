package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ExpInfoBeanJsonAdapter(
  moshi: os4
) : ki3<ExpInfoBean>() {
  private val options: wi3.a = wi3.a.a("expPolicyCode")

  private val nullableStringAdapter: ki3<String?> =
      moshi.c(String::class.java, emptySet(), "expPolicyCode")

  @Volatile
  private var constructorRef: Constructor<ExpInfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpInfoBean)"

  override fun fromJson(reader: wi3): ExpInfoBean {
    var expPolicyCode: String? = null
    // Only bit 0 is used; it is cleared when expPolicyCode appears, even as JSON null.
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
          expPolicyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.k()
    // 0xfffffffe means bit 0 was cleared; any object lacking expPolicyCode takes the reflective
    // path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All default parameters were set
      return ExpInfoBean(
          expPolicyCode = expPolicyCode
      )
    } else {
      // Reflection call with default parameters values for Kotlin default parameters
      val localConstructor: Constructor<ExpInfoBean> = this.constructorRef ?:
          ExpInfoBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, fv7.c).also {
          // The constructor is looked up once and kept; the volatile field lets other threads see
          // the stored value.
          this.constructorRef = it
      }
      // With mask0 still -1, bit 0 is set, so expPolicyCode takes its declared default.
      return localConstructor.newInstance(
          expPolicyCode, // 0
          mask0, // mask0
          null
      )
    }
  }

  override fun toJson(writer: gj3, value: ExpInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("expPolicyCode")
    nullableStringAdapter.toJson(writer, value.expPolicyCode)

    writer.p()
  }
}
