/*
 * Converts RankCategoryGameUniformModel to and from a JSON object with "ranking" and
 * "gameUniformModel", handing the nested object to the adapter the Moshi instance returns for
 * GameUniformModel. Neither property has a default, so fromJson needs no mask or reflective
 * constructor. It collects values in nullable locals and builds the instance directly after
 * endObject.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [RankCategoryGameUniformModel] 的 [JsonAdapter] */
class RankCategoryGameUniformModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RankCategoryGameUniformModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ranking", "gameUniformModel")

  /**
   * The primitive int type is requested, and a JSON null for ranking is turned into unexpectedNull
   * in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "ranking")

  private val gameUniformModelAdapter: JsonAdapter<GameUniformModel> =
      moshi.adapter(GameUniformModel::class.java, emptySet(), "gameUniformModel")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RankCategoryGameUniformModel")
      append(')')
    }

  override fun fromJson(reader: JsonReader): RankCategoryGameUniformModel {
    // Nullable locals tell "never seen" apart from a real value, so a missing key is reported by
    // missingProperty once the object is closed. For example, {"ranking":3} alone throws for
    // gameUniformModel.
    var ranking: Int? = null
    var gameUniformModel: GameUniformModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // are tolerated.
          reader.skipValue()
        }
        0 -> {
          ranking = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking",
              "ranking", reader)

        }
        1 -> {
          gameUniformModel = gameUniformModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameUniformModel", "gameUniformModel", reader)

        }
      }
    }
    reader.endObject()
    return RankCategoryGameUniformModel(
      ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader),
      gameUniformModel = gameUniformModel ?: throw Util.missingProperty("gameUniformModel",
          "gameUniformModel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RankCategoryGameUniformModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ranking")
    intAdapter.toJson(writer, value.ranking)

    writer.name("gameUniformModel")
    gameUniformModelAdapter.toJson(writer, value.gameUniformModel)

    writer.endObject()
  }
}
