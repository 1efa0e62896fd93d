/*
 * Reads and writes FloorItemJson as a JSON object with the keys floorId, floorTitle and state.
 * fromJson matches each key by its index in options and skips unknown keys. It also records in a
 * bit mask which defaulted fields were present. When all were present it calls the plain
 * constructor; otherwise it uses a defaults constructor that it finds once by reflection and
 * caches in constructorRef. toJson always writes all three keys.
 */
package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FloorItemJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FloorItemJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("floorId", "floorTitle", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "floorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "floorTitle")

  @Volatile
  private var constructorRef: Constructor<FloorItemJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FloorItemJson)"

  override fun fromJson(reader: JsonReader): FloorItemJson {
    var floorId: String? = null
    var floorTitle: String? = null
    var state: String? = null
    // Every bit starts set. Bit 1 clears when floorTitle is read and bit 2 when state is read.
    // floorId has no default, so no bit tracks it.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for floorId fails here, while an absent floorId fails only when
        // the object is built.
        0 -> floorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("floorId",
            "floorId", reader)
        1 -> {
          floorTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -7 means both optional keys appeared, even with null values. If only floorTitle
    // appears, the mask is -3, so the defaults path fills in state.
    if (mask == -7) {
      return FloorItemJson(
              floorId = floorId ?: throw Util.missingProperty("floorId", "floorId", reader),
              floorTitle = floorTitle,
              state = state
          )
    }
    // This constructor takes the three values, the mask and a marker, and applies declared
    // defaults for bits still set. Two threads racing here only repeat the lookup.
    val localConstructor = this.constructorRef
            ?: FloorItemJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        floorId ?: throw Util.missingProperty("floorId", "floorId", reader),
        floorTitle,
        state,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FloorItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("floorId")
    stringAdapter.toJson(writer, value_.floorId)
    writer.name("floorTitle")
    nullableStringAdapter.toJson(writer, value_.floorTitle)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
