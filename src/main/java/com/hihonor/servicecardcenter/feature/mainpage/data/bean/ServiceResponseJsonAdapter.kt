/*
 * Converts ServiceResponse to and from JSON for Moshi, reading the serviceList key through a
 * delegated list adapter and skipping any other key. fromJson records which keys it saw in a bit
 * mask. When every key was seen, it calls the normal constructor. Otherwise it reflects on the
 * Kotlin default-arguments constructor, caches it, and passes the mask so that unseen properties
 * take their declared defaults.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServiceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
        emptySet(), "serviceList")

  @Volatile
  private var constructorRef: Constructor<ServiceResponse>? = null

  override fun fromJson(reader: JsonReader): ServiceResponse {
    var list: List<UniformModel>? = null
    // All bits start set, meaning every property still uses its default; reading serviceList
    // clears bit 0, giving -2.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          list = nullableListOfUniformModelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means serviceList was present, even as JSON null; the mask tracks presence only, not
    // value.
    if (mask0 == -2) {
      return ServiceResponse(
          serviceList = list,
      )
    }
    // Not every property was present: let the default-arguments constructor fill in the rest.
    val localConstructor: Constructor<ServiceResponse> = this.constructorRef
        ?: ServiceResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // A mask of -1 here tells the constructor to apply serviceList's default of null.
    return localConstructor.newInstance(list, mask0, /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: ServiceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.serviceList)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ServiceResponse").append(')') }
}
