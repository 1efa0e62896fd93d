/*
 * Reads and writes ServiceResponseJson as a JSON object with one key, serviceList, whose elements
 * are handled by whatever adapter the given Moshi resolves for UniformModel. When reading, a
 * bitmask records whether the key appeared, and that decides between the plain constructor and a
 * defaults constructor found by reflection. Writing always emits the one key. Unknown keys are
 * skipped, so extra fields in a response do not fail parsing.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ServiceResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
      "serviceList")

  /**
   * Cached after the first read that lacks serviceList, so later reads of that kind skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceResponseJson>? = null

  public override fun fromJson(reader: JsonReader): ServiceResponseJson {
    var serviceList: List<UniformModel>? = null
    // Each cleared bit marks a property that was read; set bits fall back to the default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null, so an explicit null overrides the
          // default.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All bits start set (-1). Clearing bit 0 gives -2, which means serviceList was present and no
    // default is needed.
    if (mask0 == -2) {
      return ServiceResponseJson(
        serviceList = serviceList,
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<ServiceResponseJson> = this.constructorRef
          ?: ServiceResponseJson::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        serviceList,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ServiceResponseJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ServiceResponseJson)"
}
