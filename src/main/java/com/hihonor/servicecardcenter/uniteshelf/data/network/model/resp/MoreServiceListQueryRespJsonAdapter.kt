/*
 * Reads and writes MoreServiceListQueryResp as a JSON object keyed remainResourceItems and
 * serviceList. Each list goes through an adapter obtained from Moshi at construction. Both
 * properties have defaults, so fromJson records the keys it saw in a bit mask. When both keys
 * arrive, it calls the plain constructor. Otherwise it calls the defaults constructor by
 * reflection and passes the mask, so unset properties take their defaults. That constructor is
 * looked up once and cached.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ResourceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MoreServiceListQueryRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoreServiceListQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remainResourceItems",
      "serviceList")

  private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
      moshi.adapter(newParameterizedType(List::class.java, ResourceItem::class.java), emptySet(),
      "remainResourceItems")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
      "serviceList")

  @Volatile
  private var constructorRef: Constructor<MoreServiceListQueryResp>? = null

  public override fun fromJson(reader: JsonReader): MoreServiceListQueryResp {
    var remainResourceItems: List<ResourceItem>? = null
    var serviceList: List<UniformModel>? = null
    // Bit 0 stands for remainResourceItems and bit 1 for serviceList. A set bit means the key was
    // not read, so its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remainResourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
          // This clears bit 0, turning -1 into 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
          // This clears bit 1. With only serviceList present, the mask ends at 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared only when both keys were read, so no default is needed. Any other
    // mask, such as 0xfffffffd, takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      return MoreServiceListQueryResp(
          remainResourceItems = remainResourceItems,
          serviceList = serviceList,
      )
    } else {
      // The parameter types must match the data class: its two List properties, then the Int mask,
      // then the marker type. Adding or reordering properties means changing this lookup.
      val localConstructor: Constructor<MoreServiceListQueryResp> =
          this.constructorRef ?:
          MoreServiceListQueryResp::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          remainResourceItems,
          serviceList,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MoreServiceListQueryResp?) {
    // Only non-null values are written. Both keys are always emitted, with null values where the
    // lists are null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("remainResourceItems")
    nullableListOfResourceItemAdapter.toJson(writer, value_.remainResourceItems)
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value_.serviceList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MoreServiceListQueryResp").append(')') }
}
