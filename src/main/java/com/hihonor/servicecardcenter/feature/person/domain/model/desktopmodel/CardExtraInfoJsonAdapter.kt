/*
 * Moshi adapter that reads and writes CardExtraInfo's single minPlatformVersion key. While
 * parsing, it tracks which properties appeared in a bit mask, and that mask picks one of two
 * constructors.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model.desktopmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardExtraInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardExtraInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minPlatformVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "minPlatformVersion")

  @Volatile
  private var constructorRef: Constructor<CardExtraInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CardExtraInfo)"

  override fun fromJson(reader: JsonReader): CardExtraInfo {
    // Every bit starts set, meaning "use the default". Each matched key clears its own bit, bit 0
    // for minPlatformVersion.
    var mask0 = -1
    reader.beginObject()
    var minPlatformVersion: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          minPlatformVersion = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only bit 0 is cleared, every property was read. For example, {"minPlatformVersion":"x"}
    // gives 0xFFFFFFFE, while an empty object leaves -1 and takes the other branch.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return CardExtraInfo(minPlatformVersion)
    } else {
      // The constructor is looked up reflectively once and cached. Concurrent first calls may each
      // look it up, which only repeats the lookup.
      val localConstructor = this.constructorRef ?:
          CardExtraInfo::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells this constructor which arguments to replace with their declared defaults.
      return localConstructor.newInstance(minPlatformVersion, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, info: CardExtraInfo?) {
    info ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("minPlatformVersion")
    nullableStringAdapter.toJson(writer, info.minPlatformVersion)
    writer.endObject()
  }
}
