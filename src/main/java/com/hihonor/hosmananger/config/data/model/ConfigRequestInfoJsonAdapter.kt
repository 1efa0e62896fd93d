/*
 * Converts ConfigRequestInfo to and from a JSON object holding a single application field. Because
 * that property has a Kotlin default, reading records in a bit mask whether the field was present.
 * If it was, the normal constructor is called. Otherwise the constructor that fills in defaults is
 * looked up by reflection, cached and invoked, so Kotlin supplies the default value.
 */
package com.hihonor.hosmananger.config.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigRequestInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigRequestInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("application")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "application")

  /**
   * Volatile so a constructor cached by one thread is seen by others. If two threads race, the
   * lookup only happens twice.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigRequestInfo>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ConfigRequestInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ConfigRequestInfo {
    var application: String? = null
    // Bit 0 stands for application, and a set bit means "use the default". Starting at -1 marks
    // every parameter as defaulted until its field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected because the property is non-null, while a missing
          // field is allowed.
          application = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("application", "application", reader)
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
    // Example: with the field present, -1 and 0xfffffffe gives -2, which matches here. With it
    // absent, mask0 stays -1 and the reflective path runs. It passes null for application plus the
    // mask, whose bit 0 selects the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ConfigRequestInfo(
          application = application as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ConfigRequestInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          application,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigRequestInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application")
    stringAdapter.toJson(writer, value_.application)
    writer.endObject()
  }
}
