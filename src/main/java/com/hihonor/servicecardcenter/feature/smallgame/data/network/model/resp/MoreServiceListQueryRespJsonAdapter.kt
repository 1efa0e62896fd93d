/*
 * Converts MoreServiceListQueryResp to and from a JSON object with "remainResourceItems" and
 * "serviceList" keys, each passed to a list adapter taken from the supplied Moshi. fromJson
 * records in a bit mask which keys appeared and, unless both did, builds the object through a
 * reflected constructor that fills absent properties with their declared defaults. toJson always
 * writes both keys in that order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：MoreServiceListQueryRespJsonAdapter
 */
class MoreServiceListQueryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoreServiceListQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("remainResourceItems", "serviceList")

  private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResourceItem::class.java),
      emptySet(), "remainResourceItems")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
      emptySet(), "serviceList")

  @Volatile
  private var constructorRef: Constructor<MoreServiceListQueryResp>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MoreServiceListQueryResp").append(')') }

  override fun fromJson(reader: JsonReader): MoreServiceListQueryResp {
    var remainResourceItems: List<ResourceItem>? = null
    var serviceList: List<UniformModel>? = null
    // Bit 0 (value 1) stands for remainResourceItems and bit 1 (value 2) for serviceList; a set
    // bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null still clears its bit, so the null read here is kept
        // rather than replaced by the default.
        0 -> { remainResourceItems = nullableListOfResourceItemAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv() }
        1 -> { serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv() }
        -1 -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // Both bits cleared gives -1 and not 1 and not 2 = -4. With only "serviceList" present the
    // mask is -3, so the branch below runs, and the still-set bit 0 makes remainResourceItems take
    // its default.
    return if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST")
      MoreServiceListQueryResp(
      remainResourceItems,
      serviceList)
    } else {
      // The lookup of the constructor that takes the mask and marker is cached in constructorRef;
      // concurrent first calls may each do the lookup, and any stored result serves.
      val localConstructor: Constructor<MoreServiceListQueryResp> = this.constructorRef ?:
          MoreServiceListQueryResp::class.java.getDeclaredConstructor(List::class.java,
           List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
      remainResourceItems,
      serviceList,
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value: MoreServiceListQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and each null property is handed to
    // its nested adapter as null.
    writer.beginObject()
    writer.name("remainResourceItems")
    nullableListOfResourceItemAdapter.toJson(writer, value.remainResourceItems)
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
    writer.endObject()
  }
}
