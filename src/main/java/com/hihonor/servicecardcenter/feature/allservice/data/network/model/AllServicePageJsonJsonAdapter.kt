package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class AllServicePageJsonJsonAdapter(
    moshi: os4
) : ki3<AllServicePageJson>() {
  /**
   * The order of these names must match the when branches in fromJson, because the matched index
   * picks the field.
   */
  private val options: wi3.a = wi3.a.a("appIconUrl",
      "appName", "appId", "cardNum", "serviceList", "showPackageName", "type", "recallType",
      "appDisplayName")

  private val stringAdapter: ki3<String> =
      moshi.c(String::class.java, emptySet(), "appIconUrl")

  private val nullableStringAdapter: ki3<String?> =
      moshi.c(String::class.java, emptySet(), "appName")

  private val nullableIntAdapter: ki3<Int?> = moshi.c(Int::class.javaObjectType,
      emptySet(), "cardNum")

  private val nullableListOfServicePageListJsonAdapter:
      ki3<List<ServicePageListJson>?> =
      moshi.c(pr7.e(List::class.java, ServicePageListJson::class.java),
      emptySet(), "serviceList")

  /**
   * The constructor is looked up once and then reused; a concurrent first call only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AllServicePageJson>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AllServicePageJson").append(')') }

  override fun fromJson(reader: wi3): AllServicePageJson {
    var appIconUrl: String? = null
    var appName: String? = null
    var appId: String? = null
    var cardNum: Int? = null
    var serviceList: List<ServicePageListJson>? = null
    var showPackageName: String? = null
    var type: String? = null
    var recallType: Int? = null
    var appDisplayName: String? = null
    // Starts with all bits set. Each defaulted field that is read clears the bit for its index, so
    // appName clears bit 1 and appDisplayName clears bit 8.
    var mask0 = -1
    reader.b()
    while (reader.p()) {
      when (reader.R(this.options)) {
        -1 -> {
          reader.U()
          reader.V()
        }
        // appIconUrl has no default, so it clears no mask bit, and a null value throws instead of
        // being stored.
        0 -> appIconUrl = this.stringAdapter.fromJson(reader)
            ?: throw fv7.o("appIconUrl", "appIconUrl", reader)
        1 -> {
          appName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          appId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cardNum = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          serviceList = this.nullableListOfServicePageListJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          showPackageName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          recallType = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          appDisplayName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.k()
    // Reading all eight defaulted fields clears bits 1 to 8, which leaves 0xfffffe01; any other
    // value means at least one key was absent.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AllServicePageJson(
          appIconUrl = appIconUrl ?: throw fv7.h("appIconUrl", "appIconUrl", reader),
          appName = appName,
          appId = appId,
          cardNum = cardNum,
          serviceList = serviceList,
          showPackageName = showPackageName,
          type = type,
          recallType = recallType,
          appDisplayName = appDisplayName
      )
    } else {
      // Reflection fallback for synthetic defaults
      val localConstructor: Constructor<AllServicePageJson> = this.constructorRef ?:
          AllServicePageJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          fv7.c).also { this.constructorRef = it }
      // Bits still set in mask0 tell the synthetic constructor which parameters take their
      // declared default of null.
      return localConstructor.newInstance(
          appIconUrl ?: throw fv7.h("appIconUrl", "appIconUrl", reader),
          appName,
          appId,
          cardNum,
          serviceList,
          showPackageName,
          type,
          recallType,
          appDisplayName,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected. All nine keys are written on every call, whatever their values.
   */
  override fun toJson(writer: gj3, value_: AllServicePageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("appIconUrl")
    this.stringAdapter.toJson(writer, value_.appIconUrl)
    writer.s("appName")
    this.nullableStringAdapter.toJson(writer, value_.appName)
    writer.s("appId")
    this.nullableStringAdapter.toJson(writer, value_.appId)
    writer.s("cardNum")
    this.nullableIntAdapter.toJson(writer, value_.cardNum)
    writer.s("serviceList")
    this.nullableListOfServicePageListJsonAdapter.toJson(writer, value_.serviceList)
    writer.s("showPackageName")
    this.nullableStringAdapter.toJson(writer, value_.showPackageName)
    writer.s("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.s("recallType")
    this.nullableIntAdapter.toJson(writer, value_.recallType)
    writer.s("appDisplayName")
    this.nullableStringAdapter.toJson(writer, value_.appDisplayName)
    writer.p()
  }
}
