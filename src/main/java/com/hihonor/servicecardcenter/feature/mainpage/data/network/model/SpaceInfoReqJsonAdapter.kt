/*
 * Reads and writes SpaceInfoReq, a JSON object with a single spaceCode string. Unknown keys are
 * skipped, and a spaceCode key clears bit 0 of the mask. A present key, even with a null value,
 * leads to a direct constructor call; an absent key sends construction through a reflective
 * constructor, cached in constructorRef, that takes spaceCode's default.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress(names = arrayOf("DEPRECATION"))
class SpaceInfoReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpaceInfoReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spaceCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "spaceCode")

  @Volatile
  private var constructorRef: Constructor<SpaceInfoReq>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SpaceInfoReq").append(')') }

  override fun fromJson(reader: JsonReader): SpaceInfoReq {
    var spaceCode: String? = null
    // With only one property, just bit 0 matters; reading spaceCode turns -1 into -2.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          spaceCode = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object {} the mask stays -1, so this test fails and the reflective constructor
    // builds the result with spaceCode left at its default.
    return if (mask == -2) {
      // All parameters present - use constructor directly
      SpaceInfoReq(
        spaceCode = spaceCode
      )
    } else {
      // Some parameters are absent - use reflection-based constructor
      val localConstructor: Constructor<SpaceInfoReq> = this.constructorRef ?:
          SpaceInfoReq::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the constructor to ignore the passed spaceCode and use its default; the
      // final null fills the marker.
      localConstructor.newInstance(
          spaceCode,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SpaceInfoReq?) {
    // Writing a null SpaceInfoReq throws; wrap with nullSafe() to emit null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spaceCode")
    stringAdapter.toJson(writer, value.spaceCode)
    writer.endObject()
  }
}
