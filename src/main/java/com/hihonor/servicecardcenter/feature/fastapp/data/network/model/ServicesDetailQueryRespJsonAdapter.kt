/*
 * Reads and writes ServicesDetailQueryResp, whose only property, serviceList, has a default value.
 * fromJson records in mask0 whether serviceList was seen. If it was, the normal constructor runs.
 * If not, the Kotlin synthetic defaults constructor is looked up by reflection, cached in
 * constructorRef, and called with the mask so the default applies. toJson writes serviceList under
 * the same key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ServicesDetailQueryRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServicesDetailQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
      emptySet(), "serviceList")

  @Volatile
  private var constructorRef: Constructor<ServicesDetailQueryResp>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ServicesDetailQueryResp)"

  override fun fromJson(reader: JsonReader): ServicesDetailQueryResp {
    var serviceList: List<UniformModel>? = null
    // All bits set means every defaulted parameter is still missing. Bit 0 stands for serviceList
    // and is cleared once the key is read, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object containing serviceList leaves mask0 at 0xfffffffe and takes the direct
    // constructor. An empty object leaves mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return ServicesDetailQueryResp(
          serviceList = serviceList
      )
    } else {
      val localConstructor: Constructor<ServicesDetailQueryResp> = this.constructorRef ?:
          ServicesDetailQueryResp::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          serviceList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ServicesDetailQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
    writer.endObject()
  }
}
