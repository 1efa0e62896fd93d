/*
 * Converts CommonReport to and from a JSON object through Moshi. Reading fills four locals and
 * rejects an explicit null for eventSource, eventType or eventData. It then builds the object with
 * the plain constructor when eventId was seen, or else with a defaults constructor found by
 * reflection and cached in constructorRef. Writing emits all four keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonReportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonReport>() {
  /**
   * The key order fixes what selectName returns: 0 for eventSource, 1 for eventType, 2 for
   * eventData, 3 for eventId, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventSource", "eventType",
      "eventData", "eventId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventSource")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventId")

  @Volatile
  private var constructorRef: Constructor<CommonReport>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CommonReport").append(')') }

  override fun fromJson(reader: JsonReader): CommonReport {
    var eventSource: String? = null
    var eventType: String? = null
    var eventData: String? = null
    var eventId: String? = null
    // Holds one bit per defaulted parameter, and a set bit means not read. It starts as all ones,
    // and reading eventId clears bit 3, so -1 and not 0x8 gives -9.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventSource = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here; an absent key is caught only after the loop, by
          // missingProperty.
          if (eventSource == null) {
            throw Util.unexpectedNull("eventSource", "eventSource", reader)
          }
        }
        1 -> {
          eventType = stringAdapter.fromJson(reader)
          if (eventType == null) {
            throw Util.unexpectedNull("eventType", "eventType", reader)
          }
        }
        2 -> {
          eventData = stringAdapter.fromJson(reader)
          if (eventData == null) {
            throw Util.unexpectedNull("eventData", "eventData", reader)
          }
        }
        3 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 means eventId was present, even as null, so every value is known and no default is
    // needed.
    if (mask0 == -9) {
      // All parameters with defaults are set, invoke the constructor directly
      if (eventSource == null) {
        throw Util.missingProperty("eventSource", "eventSource", reader)
      }
      if (eventType == null) {
        throw Util.missingProperty("eventType", "eventType", reader)
      }
      if (eventData == null) {
        throw Util.missingProperty("eventData", "eventData", reader)
      }
      return CommonReport(
          eventSource = eventSource,
          eventType = eventType,
          eventData = eventData,
          eventId = eventId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CommonReport> = this.constructorRef ?:
          CommonReport::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is still -1 here, so the bit for eventId stays set and CommonReport supplies its own
      // eventId default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          eventSource ?: throw Util.missingProperty("eventSource", "eventSource", reader),
          eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          eventData ?: throw Util.missingProperty("eventData", "eventData", reader),
          eventId,
          mask0,
          null
      )
    }
  }

  /**
   * A null report throws instead of writing JSON null; only eventId goes through the nullable
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: CommonReport?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventSource")
    stringAdapter.toJson(writer, value.eventSource)
    writer.name("eventType")
    stringAdapter.toJson(writer, value.eventType)
    writer.name("eventData")
    stringAdapter.toJson(writer, value.eventData)
    writer.name("eventId")
    nullableStringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }
}
