/*
 * Reads and writes AppConfigRequest and keeps the Kotlin default for application when the JSON
 * omits that key. A bit mask records which parameters were read. A full set calls the constructor
 * directly; otherwise the default-arguments constructor is looked up once by reflection and
 * cached.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppConfigRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("application")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "application")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<AppConfigRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AppConfigRequest)"

  override fun fromJson(reader: JsonReader): AppConfigRequest {
    var application: String? = null
    // All bits start set; while bit 0 stays set, application still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          application = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("application", "application", reader)
          // Example: -1 and 0xfffffffe gives 0xfffffffe, that is -2, which clears bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {} mask0 stays -1, so the else branch passes application as null with bit 0 set,
    // and the constructor fills in the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return AppConfigRequest(
        application = application as String
      )
    } else {
      @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST", "UNCHECKED_CAST",
          "UNCHECKED_CAST", "USELESS_CAST") val constructor = constructorRef ?:
          AppConfigRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return constructor.newInstance(application, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AppConfigRequest?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("application")
    stringAdapter.toJson(writer, value_.application)
    writer.endObject()
  }
}
