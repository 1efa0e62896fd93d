/*
 * Maps a JSON object with the keys tempBaseInfo and presentInfo to a TempInfo and back, passing
 * each nested object to the adapter that the Moshi instance supplies for its type. fromJson
 * records which keys appeared in a bitmask. It calls the plain constructor when both keys were
 * present, or otherwise the reflective defaults constructor cached in constructorRef. toJson
 * always writes both names, in the same order.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class TempInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TempInfo>() {

  private val options: JsonReader.Options = JsonReader.Options.of("tempBaseInfo", "presentInfo")

  /**
   * Both nested adapters are fetched once when the adapter is built and reused for every read and
   * write.
   */
  private val nullableTempBaseInfoAdapter: JsonAdapter<TempBaseInfo?> =
      moshi.adapter(TempBaseInfo::class.java, emptySet(), "tempBaseInfo")

  private val nullableTempPresentInfoAdapter: JsonAdapter<TempPresentInfo?> =
      moshi.adapter(TempPresentInfo::class.java, emptySet(), "presentInfo")

  @Volatile
  private var constructorRef: Constructor<TempInfo>? = null

  override fun fromJson(reader: JsonReader): TempInfo {
    // Bit 1 is cleared when tempBaseInfo is read and bit 2 when presentInfo is read; a JSON null
    // still clears the bit.
    var mask0 = -1
    var tempBaseInfo: TempBaseInfo? = null
    var presentInfo: TempPresentInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // tempBaseInfo
          tempBaseInfo = nullableTempBaseInfoAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // presentInfo
          presentInfo = nullableTempPresentInfoAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys were seen; if only presentInfo came, the mask is 0xfffffffd, and
    // bit 1 makes tempBaseInfo take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return TempInfo(
        tempBaseInfo = tempBaseInfo,
        presentInfo = presentInfo
      )
    } else {
      val localConstructor: Constructor<TempInfo> = this.constructorRef ?:
          TempInfo::class.java.getDeclaredConstructor(TempBaseInfo::class.java,
          TempPresentInfo::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null is passed for the marker parameter that the defaults constructor
      // requires.
      return localConstructor.newInstance(
          tempBaseInfo,
          presentInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TempInfo?) {
    // A null TempInfo is rejected here; nullSafe() must wrap the adapter for nullable values to be
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tempBaseInfo")
    nullableTempBaseInfoAdapter.toJson(writer, value.tempBaseInfo)
    writer.name("presentInfo")
    nullableTempPresentInfoAdapter.toJson(writer, value.presentInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TempInfo").append(')') }
}
