/*
 * Converts AreaListJson to and from JSON with Moshi. fromJson reads up to four known keys, skips
 * any others, and clears one mask bit per key it reads. It builds the object with the plain
 * constructor when all four keys were read. Otherwise it uses a cached reflective default-argument
 * constructor, so absent fields keep their declared defaults. toJson always writes all four keys
 * in the same order.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AreaListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AreaListJson>() {
  /**
   * The index of each name here must match its branch in fromJson and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "areaDesc", "appId",
      "spaceInfos")

  /**
   * This one adapter reads and writes all three string fields: areaCode, areaDesc and appId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaCode")

  private val nullableListOfSpaceInfoJsonAdapter:
      JsonAdapter<List<SpaceInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpaceInfoJson::class.java),
      emptySet(), "spaceInfos")

  @Volatile
  private var constructorRef: Constructor<AreaListJson>? = null

  public override fun fromJson(reader: JsonReader): AreaListJson = reader.run {
    var areaCode: String? = null
    var areaDesc: String? = null
    var appId: String? = null
    var spaceInfos: List<SpaceInfoJson>? = null

    beginObject()

    // Bits 0 to 3 track areaCode, areaDesc, appId and spaceInfos; a bit left set means that field
    // takes its default.
    var mask0 = -1
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          areaCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          areaDesc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        2 -> {
          appId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -5
        }
        3 -> {
          spaceInfos = nullableListOfSpaceInfoJsonAdapter.fromJson(reader)
          mask0 = mask0 and -9
        }
        -1 -> {
          // Unknown name, skip it
          skipName()
          skipValue()
        }
      }
    }
    endObject()

    // The value 0xfffffff0 means all four low bits were cleared. For example, reading only
    // areaCode and spaceInfos gives -1 and -2 and -9 = -10, which leaves bits 1 and 2 set. That
    // routes to the reflective constructor, so areaDesc and appId get their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return@run AreaListJson(
      areaCode = areaCode,
      areaDesc = areaDesc,
      appId = appId,
      spaceInfos = spaceInfos
      )
    }

    @Suppress("UNCHECKED_CAST")
    return@run (constructorRef ?: AreaListJson::class.java.
    getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }).newInstance(
      areaCode,
      areaDesc,
      appId,
      spaceInfos,
      mask0, /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AreaListJson?): Unit {
    // Throws on null instead of writing a JSON null.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
        "values.")
    writer.run {
      beginObject()
      name("areaCode")
      nullableStringAdapter.toJson(writer, value.areaCode)
      name("areaDesc")
      nullableStringAdapter.toJson(writer, value.areaDesc)
      name("appId")
      nullableStringAdapter.toJson(writer, value.appId)
      name("spaceInfos")
      nullableListOfSpaceInfoJsonAdapter.toJson(writer, value.spaceInfos)
      endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AreaListJson)"
}
