package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class AllServicePageListJsonJsonAdapter(
    moshi: os4
) : ki3<AllServicePageListJson>() {
  private val options: wi3.a = wi3.a.a("pageAppServiceList",
      "remainAppIdList")

  private val nullableListOfAllServicePageJsonAdapter: ki3<List<AllServicePageJson>?> =
      moshi.c(pr7.e(List::class.java, AllServicePageJson::class.java),
      emptySet(), "pageAppServiceList")

  private val nullableListOfAppIdAndNameJsonAdapter: ki3<List<AppIdAndNameJson>?> =
      moshi.c(pr7.e(List::class.java, AppIdAndNameJson::class.java),
      emptySet(), "remainAppIdList")

  /**
   * The constructor is looked up once and then reused; a concurrent first call only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AllServicePageListJson>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AllServicePageListJson").append(')') }

  override fun fromJson(reader: wi3): AllServicePageListJson {
    var pageAppServiceList: List<AllServicePageJson>? = null
    var remainAppIdList: List<AppIdAndNameJson>? = null
    // pageAppServiceList clears bit 0 and remainAppIdList clears bit 1, so reading both leaves
    // 0xfffffffc.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(this.options)) {
        -1 -> {
          reader.U()
          reader.V()
        }
        0 -> {
          pageAppServiceList = this.nullableListOfAllServicePageJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          remainAppIdList = this.nullableListOfAppIdAndNameJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.k()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AllServicePageListJson(
          pageAppServiceList = pageAppServiceList,
          remainAppIdList = remainAppIdList
      )
    } else {
      // Reflection fallback for synthetic defaults
      val localConstructor: Constructor<AllServicePageListJson> = this.constructorRef ?:
          AllServicePageListJson::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, fv7.c).also { this.constructorRef =
          it }
      // When a key was absent, its bit stays set and the synthetic constructor gives that field
      // its default of null.
      return localConstructor.newInstance(
          pageAppServiceList,
          remainAppIdList,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected. Both keys are written on every call, even when the lists are null.
   */
  override fun toJson(writer: gj3, value_: AllServicePageListJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("pageAppServiceList")
    this.nullableListOfAllServicePageJsonAdapter.toJson(writer, value_.pageAppServiceList)
    writer.s("remainAppIdList")
    this.nullableListOfAppIdAndNameJsonAdapter.toJson(writer, value_.remainAppIdList)
    writer.p()
  }
}
