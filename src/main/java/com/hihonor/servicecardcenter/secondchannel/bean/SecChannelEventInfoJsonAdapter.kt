/*
 * Converts SecChannelEventInfo to and from JSON, with one field adapter per property. fromJson
 * matches keys by their index in options and uses a bit mask to track whether isReportNow was
 * present. If it was, the primary constructor is called directly. If it was not, the Kotlin
 * defaults constructor is called through reflection, and that constructor is cached in
 * constructorRef.
 */
package com.hihonor.servicecardcenter.secondchannel.bean

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class SecChannelEventInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecChannelEventInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventId", "eventType",
      "isReportNow")

  private val eventIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  private val eventTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "eventType")

  private val reportNowAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReportNow")

  @Volatile
  private var constructorRef: Constructor<SecChannelEventInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SecChannelEventInfo)"

  override fun toJson(writer: JsonWriter, value_: SecChannelEventInfo?) {
    // A null value throws here, so callers writing nullable values need nullSafe().
    @Suppress("NAME_SHADOWING") val value_ = Objects.requireNonNull<SecChannelEventInfo>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("eventId")
    eventIdAdapter.toJson(writer, value_.eventId)
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("isReportNow")
    reportNowAdapter.toJson(writer, value_.isReportNow)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SecChannelEventInfo {
    var eventId: String? = null
    var eventType: String? = null
    var reportNow: Boolean? = false
    // Every bit starts set, marking every parameter as defaulted. Bit 2 (value 4) belongs to
    // isReportNow, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventId = eventIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "eventId", reader)
        // eventType accepts an explicit JSON null, unlike eventId and isReportNow.
        1 -> eventType = eventTypeAdapter.fromJson(reader)
        2 -> {
          reportNow = reportNowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReportNow",
              "isReportNow", reader)
          // clear the default bit of isReportNow once it was read
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra server fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when isReportNow was read. For example,
    // {"eventId":"a","isReportNow":true} clears bit 2 and takes the direct path, while
    // {"eventId":"a"} leaves the mask at -1.
    if (mask0 == 0xfffffffb.toInt()) {
      return SecChannelEventInfo(
          eventId = eventId ?: throw Util.missingProperty("eventId", "eventId", reader),
          eventType = eventType,
          isReportNow = reportNow!!
      )
    } else {
      // Threads racing past an empty cache each look up the same constructor, and the last write
      // wins.
      val localConstructorRef = constructorRef
      val constructorRef =
          localConstructorRef ?: SecChannelEventInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The false in reportNow is only a placeholder here, because the set bit 2 makes the
      // constructor apply the default. The trailing null fills the marker parameter.
      return constructorRef.newInstance(eventId ?: throw Util.missingProperty("eventId", "eventId",
          reader), eventType, reportNow, mask0, null)
    }
  }
}
