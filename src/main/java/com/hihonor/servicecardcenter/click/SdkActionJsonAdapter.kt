/*
 * Reads and writes SdkAction as a JSON object with the keys id, appId, path and type. fromJson
 * records in a bit mask which keys appeared. If all four did, it calls the primary constructor
 * directly. Otherwise it calls the defaults constructor by reflection, cached in a volatile field,
 * so absent properties take their declared defaults. toJson writes all four keys every time and
 * rejects a null value.
 */
package com.hihonor.servicecardcenter.click

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class SdkActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SdkAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "path",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SdkAction>? = null

  override fun fromJson(reader: JsonReader): SdkAction {
      var localConstructor: Constructor<SdkAction>?
      reader.beginObject()
      var id: String? = null
      var appId: String? = null
      var path: String? = null
      var type: Int? = 0
      // Every bit starts set and is cleared when its key is read: bit 0 for id, 1 for appId, 2 for
      // path and 3 for type. With all four read, the mask equals 0xfffffff0.
      var mask0 = -1

      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  id = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  appId = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  path = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  // A JSON null for type is rejected because the property is a non-null Int.
                  type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                      reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // For example, JSON holding only id and type leaves the mask at 0xfffffff6, so the
      // reflective branch runs and appId and path get their defaults.
      return if (mask0 == 0xfffffff0.toInt()) {
          SdkAction(
              id = id,
              appId = appId,
              path = path,
              type = type!!
          )
      } else {
          localConstructor = this.constructorRef
          if (localConstructor == null) {
              // The parameter list matches the defaults constructor: the four properties, then the
              // mask, then a marker passed as null. Two threads racing here only repeat the same
              // lookup.
              localConstructor = SdkAction::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              this.constructorRef = localConstructor
          }
          localConstructor.newInstance(id, appId, path, type, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: SdkAction?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("appId")
      nullableStringAdapter.toJson(writer, value.appId)
      writer.name("path")
      nullableStringAdapter.toJson(writer, value.path)
      writer.name("type")
      intAdapter.toJson(writer, value.type)
      writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SdkAction").append(')')
  }
}
