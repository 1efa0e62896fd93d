/*
 * Reads and writes ExpressSearchRequest JSON while keeping the Kotlin default of expressScene.
 * fromJson records in a bit mask whether the expressScene name appeared. If it did, the primary
 * constructor is called directly. Otherwise the synthetic default-arguments constructor is looked
 * up by reflection, cached, and handed the mask so that Kotlin supplies "0". toJson always passes
 * both fields to their adapters.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExpressSearchRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpressSearchRequest>() {
  /**
   * Position 0 or 1 here is the case number below, and position n matches mask bit value 2 to the
   * n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackingNo", "expressScene")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trackingNo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expressScene")

  @Volatile
  private var constructorRef: Constructor<ExpressSearchRequest>? = null

  public override fun fromJson(reader: JsonReader): ExpressSearchRequest {
    var trackingNo: String? = null
    var expressScene: String? = null
    // All bits set means every defaultable parameter still takes its default; expressScene is
    // parameter 1, so its bit value is 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          trackingNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingNo",
                  "trackingNo", reader)
        }
        1 -> {
          expressScene = nullableStringAdapter.fromJson(reader)
          // Clearing the bit marks expressScene as supplied even when the JSON value is null, so
          // an explicit null is kept instead of becoming "0".
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit value 2 cleared is -3, so this branch runs only when expressScene appeared in
    // the JSON.
    if (mask0 == -3) {
      return ExpressSearchRequest(
          trackingNo = trackingNo ?: throw Util.missingProperty("trackingNo", "trackingNo",
              reader),
          expressScene = expressScene
      )
    } else {
      val localConstructor: Constructor<ExpressSearchRequest> = this.constructorRef ?:
          ExpressSearchRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
      // Here the mask is still -1, which tells the constructor to fill in "0" for expressScene;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          trackingNo ?: throw Util.missingProperty("trackingNo", "trackingNo",
              reader),
          expressScene,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ExpressSearchRequest?) {
    if (value_ == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackingNo")
    stringAdapter.toJson(writer, value_.trackingNo)
    writer.name("expressScene")
    nullableStringAdapter.toJson(writer, value_.expressScene)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter("+"ExpressSearchRequest"+")"
}
