/*
 * Reads and writes GameUniformModel as a JSON object with the keys "type" and "uniformModel".
 * fromJson walks the object once, matches each key against options and stores values in locals,
 * recording in mask0 whether type was seen. It then calls either the plain constructor or a cached
 * default-argument constructor. toJson writes both keys in a fixed order through the same two
 * delegate adapters taken from the Moshi instance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [GameUniformModel] 的 [JsonAdapter] */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
class GameUniformModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameUniformModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uniformModel")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val uniformModelAdapter: JsonAdapter<UniformModel> =
      moshi.adapter(UniformModel::class.java, emptySet(), "uniformModel")

  @Volatile
  private var constructorRef: Constructor<GameUniformModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GameUniformModel").append(')')
    }

  override fun fromJson(reader: JsonReader): GameUniformModel {
    var type: String? = null
    var uniformModel: UniformModel? = null
    // Bit 0 stays set while "type" is absent, and a set bit tells the default-argument constructor
    // to apply the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for type is rejected rather than defaulted, and a repeated key
          // overwrites the earlier value.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 0).inv()

        }
        1 -> {
          uniformModel = uniformModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniformModel", "uniformModel", reader)

        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means type was read, so the ordinary constructor is enough. For example,
    // {"uniformModel":{...}} leaves mask0 at -1 and takes the else branch, where type becomes "1".
    return if (mask0 == 1.inv()) {
      GameUniformModel(
        type = type as String,
        uniformModel = uniformModel ?: throw Util.missingProperty("uniformModel", "uniformModel", reader)
      )
    } else {
      // The reflective lookup runs once and its result is kept in the volatile field. Concurrent
      // first calls may each look it up, which only repeats the work.
      val localConstructor = constructorRef ?:
          GameUniformModel::class.java.getDeclaredConstructor(String::class.java,
          UniformModel::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(type, uniformModel ?: throw
          Util.missingProperty("uniformModel", "uniformModel", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GameUniformModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)

    writer.name("uniformModel")
    uniformModelAdapter.toJson(writer, value.uniformModel)

    writer.endObject()
  }
}
