/*
 * Converts between JSON objects and AllServicePageJson. fromJson reads keys in any order, hands
 * each value to a child adapter taken from Moshi at construction, and notes in mask0 which
 * optional keys appeared. It then calls the plain constructor, or a Kotlin default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes every field back in
 * declaration order.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class AllServicePageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllServicePageJson>() {
  /**
   * The order of these keys fixes the indices that selectName returns, and the when branches in
   * fromJson rely on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIconUrl",
      "appName", "appId", "cardNum", "serviceList", "showPackageName", "type", "recallType",
      "appDisplayName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "appIconUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cardNum")

  private val nullableListOfServicePageListJsonAdapter:
      JsonAdapter<List<ServicePageListJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServicePageListJson::class.java),
      emptySet(), "serviceList")

  /**
   * Set on the first reflection fallback and reused afterwards; it is volatile so other threads
   * see the cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<AllServicePageJson>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AllServicePageJson").append(')') }

  override fun fromJson(reader: JsonReader): AllServicePageJson {
    var appIconUrl: String? = null
    var appName: String? = null
    var appId: String? = null
    var cardNum: Int? = null
    var serviceList: List<ServicePageListJson>? = null
    var showPackageName: String? = null
    var type: String? = null
    var recallType: Int? = null
    var appDisplayName: String? = null
    // All bits start set; bit i stands for constructor parameter i, from appName at bit 1 to
    // appDisplayName at bit 8. A bit is cleared when its key is read, even if the value is JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull. A repeated key overwrites the earlier value, as
        // in every branch.
        0 -> appIconUrl = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("appIconUrl", "appIconUrl", reader)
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
    reader.endObject()
    // 0xfffffe01 is -1 with bits 1 to 8 cleared, meaning all eight optional keys appeared; bit 0
    // stays set because appIconUrl has no default. For example, a payload with only appIconUrl and
    // appName leaves 0xfffffffd and takes the reflection branch.
    if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AllServicePageJson(
          appIconUrl = appIconUrl ?: throw Util.missingProperty("appIconUrl", "appIconUrl", reader),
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
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor applies a parameter's default wherever its mask bit is still
      // set, so in that example appId through appDisplayName become null. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          appIconUrl ?: throw Util.missingProperty("appIconUrl", "appIconUrl", reader),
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
   * A null optional value is passed to its nullable adapter, and whether it appears as JSON null
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AllServicePageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appIconUrl")
    this.stringAdapter.toJson(writer, value_.appIconUrl)
    writer.name("appName")
    this.nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("appId")
    this.nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("cardNum")
    this.nullableIntAdapter.toJson(writer, value_.cardNum)
    writer.name("serviceList")
    this.nullableListOfServicePageListJsonAdapter.toJson(writer, value_.serviceList)
    writer.name("showPackageName")
    this.nullableStringAdapter.toJson(writer, value_.showPackageName)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("recallType")
    this.nullableIntAdapter.toJson(writer, value_.recallType)
    writer.name("appDisplayName")
    this.nullableStringAdapter.toJson(writer, value_.appDisplayName)
    writer.endObject()
  }
}
