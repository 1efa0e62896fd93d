/*
 * Reads and writes SwitchJson as a JSON object with "switchKey" and "switchValue", skipping any
 * other names. fromJson reads the fields in one pass and records in a bitmask whether switchValue
 * was seen. It then calls either the plain constructor or Kotlin's default-arguments constructor,
 * so a missing switchValue takes its declared default. That constructor is looked up once and kept
 * in a volatile field for later calls.
 */
package com.hihonor.servicecardcenter.switches.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SwitchJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SwitchJson>() {
  /**
   * The index order matches the when branches in fromJson: 0 is switchKey and 1 is switchValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("switchKey", "switchValue")

  private val switchKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "switchKey")

  private val switchValueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "switchValue")

  @Volatile
  private var constructorRef: Constructor<SwitchJson>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SwitchJson").append(')') }

  override fun fromJson(reader: JsonReader): SwitchJson {
    var switchKey: String? = null
    var switchValue: String? = null
    // All bits set means no defaulted parameter has been supplied yet; bit 1 stands for
    // switchValue.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          switchKey = switchKeyAdapter.fromJson(reader)
          // An explicit JSON null for switchKey fails here, while an absent key fails later as a
          // missing property.
          if (switchKey == null) {
            throw Util.unexpectedNull("switchKey", "switchKey", reader)
          }
        }
        1 -> {
          switchValue = switchValueAdapter.fromJson(reader)
          // Clears bit 1, so mask0 becomes 0xfffffffd once switchValue appears, even when its
          // value is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"switchKey":"a"} leaves mask0 at -1, so the else branch runs and switchValue gets
    // its default.
    return if (mask0 == 0xfffffffd.toInt()) {
      SwitchJson(
          switchKey = switchKey ?: throw Util.missingProperty("switchKey", "switchKey", reader),
          switchValue = switchValue
          )
    } else {
      val localConstructor: Constructor<SwitchJson> = this.constructorRef ?:
          SwitchJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          switchKey ?: throw Util.missingProperty("switchKey", "switchKey", reader),
          switchValue,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: SwitchJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switchKey")
    switchKeyAdapter.toJson(writer, value.switchKey)
    writer.name("switchValue")
    switchValueAdapter.toJson(writer, value.switchValue)
    writer.endObject()
  }
}
