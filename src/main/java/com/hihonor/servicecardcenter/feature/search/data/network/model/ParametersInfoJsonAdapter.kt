/*
 * Converts ParametersInfo to and from JSON with Moshi, reading and writing all four keys through
 * one shared nullable string adapter. fromJson records in mask0 which keys appeared and chooses a
 * constructor from it. The reflective default-argument constructor is looked up once and kept in
 * constructorRef for later partial objects.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("DEPRECATION")
internal class ParametersInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ParametersInfo>() {
  /**
   * The key order sets the selectName indexes 0 to 3, which match the when branches and the mask
   * bits.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("appId", "type", "path", "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  @Volatile
  private var constructorRef: Constructor<ParametersInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ParametersInfo").append(')') }

  override fun fromJson(reader: JsonReader): ParametersInfo {
    var mask0 = -1
    var appId: String? = null
    var type: String? = null
    var path: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            appId = this.nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the JSON value is null, so an explicit null and an
            // absent key both end as a null appId.
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            type = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            path = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            key = this.nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all four keys gives 0xfffffff0. With only path and key present, mask0 is 0xfffffff3;
    // bits 0 and 1 stay set, so the default-argument constructor gives appId and type their null
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {

      return ParametersInfo(
          appId,
          type,
          path,
          key
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ParametersInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
			Integer.TYPE,
			DefaultConstructorMarker::class.java).also { this.constructorRef = it}
      return localConstructor.newInstance(
          appId,
          type,
          path,
          key,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ParametersInfo?) {
    // A null value throws; callers that need null output wrap the adapter with nullSafe().
    if(value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.let {
      it.beginObject()
      it.name("appId")
      this.nullableStringAdapter.toJson(it, value.appId)
      it.name("type")
      this.nullableStringAdapter.toJson(it, value.type)
      it.name("path")
      this.nullableStringAdapter.toJson(it, value.path)
      it.name("key")
      this.nullableStringAdapter.toJson(it, value.key)
      it.endObject()
    }
  }
}
