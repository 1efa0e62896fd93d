/*
 * Converts MoreServiceListQueryResp to and from JSON with Moshi, using one list adapter for each
 * of its two properties. Because both properties have default values, fromJson records in a bit
 * mask which keys it actually read. When both were read it calls the primary constructor directly.
 * Otherwise it calls the default-argument constructor through reflection and caches that
 * constructor for later calls. toJson always writes both keys.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.ResourceItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoreServiceListQueryRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoreServiceListQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remainResourceItems",
      "serviceList")

  private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        ResourceItem::class.java), emptySet(), "remainResourceItems")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        UniformModel::class.java), emptySet(), "serviceList")

  @Volatile
  private var constructorRef: Constructor<MoreServiceListQueryResp>? = null

  override fun fromJson(reader: JsonReader): MoreServiceListQueryResp {
    var remainResourceItems: List<ResourceItem>? = null
    var serviceList: List<UniformModel>? = null
    reader.beginObject()
    // All bits start set; bit 0 stands for remainResourceItems and bit 1 for serviceList, and a
    // set bit means the key was not seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remainResourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, giving the same null as the
          // default would.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so this branch runs only when both keys appeared.
    if (mask0 == -4) {
      return MoreServiceListQueryResp(
          remainResourceItems = remainResourceItems,
          serviceList = serviceList
      )
    } else {
      // Some properties were absent: use the default-arguments constructor so they get their defaults.
      val localConstructor: Constructor<MoreServiceListQueryResp>? =
          this.constructorRef
      // The parameter list is the two properties, then the int mask, then the marker type,
      // matching the arguments passed below.
      val constructor: Constructor<MoreServiceListQueryResp> = localConstructor ?: MoreServiceListQueryResp::class.java.getDeclaredConstructor(
          List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                this.constructorRef = it
              }
      // Example: with only serviceList read, mask0 is -3, bit 0 is still set, and
      // remainResourceItems takes its default null; the final null fills the marker parameter.
      return constructor.newInstance(remainResourceItems, serviceList, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MoreServiceListQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remainResourceItems")
    nullableListOfResourceItemAdapter.toJson(writer, value.remainResourceItems)
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MoreServiceListQueryResp").append(')')
  }
}
