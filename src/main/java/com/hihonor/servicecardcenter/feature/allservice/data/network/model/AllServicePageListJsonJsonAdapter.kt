/*
 * Converts between JSON objects and AllServicePageListJson. fromJson reads both lists through
 * child adapters and tracks in mask0 which keys appeared. It then builds the object directly or
 * through a reflected default-argument constructor cached in constructorRef, and toJson writes
 * both keys back.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class AllServicePageListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllServicePageListJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageAppServiceList",
      "remainAppIdList")

  private val nullableListOfAllServicePageJsonAdapter: JsonAdapter<List<AllServicePageJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AllServicePageJson::class.java),
      emptySet(), "pageAppServiceList")

  private val nullableListOfAppIdAndNameJsonAdapter: JsonAdapter<List<AppIdAndNameJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppIdAndNameJson::class.java),
      emptySet(), "remainAppIdList")

  @Volatile
  private var constructorRef: Constructor<AllServicePageListJson>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AllServicePageListJson").append(')') }

  override fun fromJson(reader: JsonReader): AllServicePageListJson {
    var pageAppServiceList: List<AllServicePageJson>? = null
    var remainAppIdList: List<AppIdAndNameJson>? = null
    // Bit 0 tracks pageAppServiceList and bit 1 tracks remainAppIdList; a bit is cleared when its
    // key is read, even for JSON null, and unknown keys are skipped.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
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
    reader.endObject()
    // 0xfffffffc means both keys appeared. With only pageAppServiceList present, mask0 is
    // 0xfffffffe and the reflection branch runs.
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
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Bit 1 is still set in that example, so the constructor gives remainAppIdList its default
      // of null; the last argument fills the marker parameter.
      return localConstructor.newInstance(
          pageAppServiceList,
          remainAppIdList,
          mask0,
          null
      )
    }
  }

  /**
   * A null root value is rejected here, and null lists follow the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AllServicePageListJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageAppServiceList")
    this.nullableListOfAllServicePageJsonAdapter.toJson(writer, value_.pageAppServiceList)
    writer.name("remainAppIdList")
    this.nullableListOfAppIdAndNameJsonAdapter.toJson(writer, value_.remainAppIdList)
    writer.endObject()
  }
}
