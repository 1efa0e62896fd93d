/*
 * Converts RecentRecommendGamesServiceResp to and from a JSON object with "bizCode", "hasMore" and
 * "resources" keys, using nullable String, Boolean and UniformModel-list adapters taken from the
 * supplied Moshi. Every property is nullable with no default, so a missing key simply leaves null
 * and the plain constructor is always used.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：RecentRecommendGamesServiceRespJsonAdapter
 */
class RecentRecommendGamesServiceRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentRecommendGamesServiceResp>() {
  /**
   * The when branches in fromJson depend on this order: 0 for bizCode, 1 for hasMore, 2 for
   * resources.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "hasMore", "resources")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bizCode")

  /**
   * The boxed Boolean class is requested so a JSON null can be read and written as a null
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
      emptySet(), "services")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RecentRecommendGamesServiceResp").append(')') }

  override fun fromJson(reader: JsonReader): RecentRecommendGamesServiceResp {
    var bizCode: String? = null
    var hasMore: Boolean? = null
    var services: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bizCode = nullableStringAdapter.fromJson(reader)
        1 -> hasMore = nullableBooleanAdapter.fromJson(reader)
        // The JSON key "resources" fills the services property.
        2 -> services = nullableListOfUniformModelAdapter.fromJson(reader)
        -1 -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    return RecentRecommendGamesServiceResp(
        bizCode = bizCode,
        hasMore = hasMore,
        services = services
    )
  }

  override fun toJson(writer: JsonWriter, value: RecentRecommendGamesServiceResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizCode")
    nullableStringAdapter.toJson(writer, value.bizCode)
    writer.name("hasMore")
    nullableBooleanAdapter.toJson(writer, value.hasMore)
    // services is written back under "resources", the same key fromJson reads it from.
    writer.name("resources")
    nullableListOfUniformModelAdapter.toJson(writer, value.services)
    writer.endObject()
  }
}
