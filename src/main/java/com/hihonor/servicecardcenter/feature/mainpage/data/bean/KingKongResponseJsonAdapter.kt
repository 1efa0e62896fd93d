/*
 * Converts KingKongResponse to and from JSON, mapping the key resources onto
 * spaceResourceGroupList alongside bizCode and hasMore. fromJson reads the keys in any order,
 * skips unknown ones and clears one mask bit for each key it meets. If all three keys were present
 * it calls the constructor directly; otherwise it calls the Kotlin defaults constructor by
 * reflection, so absent fields take their defaults. The list elements are parsed by whatever
 * adapter the Moshi instance supplies for UniformModel. toJson writes all three keys, nulls
 * included.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class KingKongResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KingKongResponse>() {
  /**
   * The option order fixes what selectName returns: 0 for bizCode, 1 for hasMore, 2 for resources.
   * The mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "hasMore", "resources")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bizCode")

  /**
   * The boxed Boolean type lets a JSON null for hasMore be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  /**
   * Because the type is built as List<UniformModel>, Moshi can resolve the element adapter. The
   * result is null when resources is JSON null.
   */
  private val nullableListOfUniformModelAdapter:
      JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
      "spaceResourceGroupList")

  @Volatile
  private var constructorRef: Constructor<KingKongResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KingKongResponse)"

  override fun fromJson(reader: JsonReader): KingKongResponse {
    var bizCode: String? = null
    var hasMore: Boolean? = null
    var spaceResourceGroupList: List<UniformModel>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bizCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          hasMore = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          spaceResourceGroupList = nullableListOfUniformModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is 0xfffffff8. If only bizCode and resources are present, the
    // mask is 0xfffffffa (bit 1 still set), so hasMore takes its default through reflection.
    if (mask0 == 0xfffffff8.toInt()) {
      // All default parameters were set
      return KingKongResponse(
          bizCode = bizCode,
          hasMore = hasMore,
          spaceResourceGroupList = spaceResourceGroupList
      )
    } else {
      // Reflection call with default parameters values for Kotlin default parameters
      val localConstructor: Constructor<KingKongResponse> = this.constructorRef ?:
          KingKongResponse::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments must match the parameter types looked up above: the three values, then the
      // mask, then null for the marker. The constructor is cached in the @Volatile field after its
      // first lookup.
      return localConstructor.newInstance(
          bizCode, // 0
          hasMore, // 1
          spaceResourceGroupList, // 2
          mask0, // mask0
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KingKongResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizCode")
    nullableStringAdapter.toJson(writer, value.bizCode)

    writer.name("hasMore")
    nullableBooleanAdapter.toJson(writer, value.hasMore)

    // The list is written under resources, the same key fromJson reads, so a round trip keeps the
    // list.
    writer.name("resources")
    nullableListOfUniformModelAdapter.toJson(writer, value.spaceResourceGroupList)

    writer.endObject()
  }
}
