/*
 * Reads and writes SearchFullInfo JSON with Moshi. All three lists share one adapter. fromJson
 * tracks which keys it saw in a bitmask, then calls either the primary constructor or, when some
 * keys are missing, a cached defaults constructor found by reflection. Absent lists become the
 * declared empty-list defaults. toJson writes all three lists in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchFullInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchFullInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "quickService", 
      "miniGame", 
      "permanentService"
  )

  /**
   * The quickService name here only labels errors; the same adapter reads miniGame and
   * permanentService as well.
   */
  private val listOfUniformModelAdapter: JsonAdapter<List<UniformModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
      "quickService")

  @Volatile
  private var constructorRef: Constructor<SearchFullInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchFullInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchFullInfo {
    var quickService: List<UniformModel>? = null
    var miniGame: List<UniformModel>? = null
    var permanentService: List<UniformModel>? = null
    // Each bit still set marks a property absent from the JSON.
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
        quickService = listOfUniformModelAdapter.fromJson(reader)
        // The bit is cleared even when the value is JSON null, so a present null stays null and
        // never becomes the empty-list default.
        mask0 = mask0 and (1 shl 0).inv()
    }
    1 -> {
        miniGame = listOfUniformModelAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 1).inv()
    }
    2 -> {
        permanentService = listOfUniformModelAdapter.fromJson(reader)
        mask0 = mask0 and (1 shl 2).inv()
    }
    }
    }
    reader.endObject()
    // Clearing bits 0 to 2 of -1 gives 0xFFFFFFF8, which is -8, so this branch means all three
    // keys appeared. If miniGame alone is missing, bit 1 stays set, the mask is -6, and the
    // defaults constructor fills miniGame with an empty list.
    if (mask0 == -8) {
      return SearchFullInfo(
          quickService = quickService,
          miniGame = miniGame,
          permanentService = permanentService,
      )
    }
    // Missing properties get their defaults through the synthetic defaults constructor.
    val localConstructor: Constructor<SearchFullInfo> = this.constructorRef
        ?: SearchFullInfo::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, which only tells the
    // defaults constructor apart from the primary one.
    return localConstructor.newInstance(quickService, miniGame, permanentService, mask0, null)
  }

  /**
   * Null lists are still named and passed to the adapter, so whether they are written out depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SearchFullInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quickService")
    listOfUniformModelAdapter.toJson(writer, value_.quickService)
    writer.name("miniGame")
    listOfUniformModelAdapter.toJson(writer, value_.miniGame)
    writer.name("permanentService")
    listOfUniformModelAdapter.toJson(writer, value_.permanentService)
    writer.endObject()
  }
}
