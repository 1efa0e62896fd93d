/*
 * Reads and writes UploadSwitchesRequest as an object with the one name "switches", a list of
 * SwitchJson decoded through a List<SwitchJson> adapter. fromJson records in a bitmask whether
 * "switches" was seen. If it was, the plain constructor is called. If not, Kotlin's
 * default-arguments constructor is looked up once, cached in a volatile field and called, so
 * switches takes its default.
 */
package com.hihonor.servicecardcenter.switches.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UploadSwitchesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UploadSwitchesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("switches")

  private val switchesAdapter: JsonAdapter<List<SwitchJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SwitchJson::class.java), emptySet(), "switches")

  @Volatile
  private var constructorRef: Constructor<UploadSwitchesRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UploadSwitchesRequest").append(')') }

  override fun fromJson(reader: JsonReader): UploadSwitchesRequest {
    var switches: List<SwitchJson>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          switches = switchesAdapter.fromJson(reader)
          // Clears bit 0, giving 0xfffffffe, the value checked after the loop; this happens even
          // when the JSON value is null.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      UploadSwitchesRequest(
          switches = switches
          )
    } else {
      // The parameters are the list, the mask and the marker, which is passed as null; if two
      // threads race, both look it up and the reflection is only repeated.
      val localConstructor: Constructor<UploadSwitchesRequest> = this.constructorRef ?:
          UploadSwitchesRequest::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          switches,
          mask0,
          null
          )
    }
  }

  /**
   * A null value throws NullPointerException; callers that need null output wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: UploadSwitchesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("switches")
    switchesAdapter.toJson(writer, value.switches)
    writer.endObject()
  }
}
