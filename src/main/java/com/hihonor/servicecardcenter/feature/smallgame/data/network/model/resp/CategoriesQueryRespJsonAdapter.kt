/*
 * Converts CategoriesQueryResp to and from a JSON object keyed "categoryList" and "transMap",
 * passing each value to a nested adapter taken from the supplied Moshi at construction. fromJson
 * reads keys in any order, then builds the object either with the plain constructor or, when
 * transMap was absent, with a reflected constructor that applies that property's default. toJson
 * always writes both keys in that order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：CategoriesQueryRespJsonAdapter
 */
class CategoriesQueryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesQueryResp>() {
  /**
   * selectName returns 0 or 1 by position in this list, and the when branches in fromJson match on
   * those indices, so the order must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryList", "transMap")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categoryList")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "transMap")

  @Volatile
  private var constructorRef: Constructor<CategoriesQueryResp>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CategoriesQueryResp").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesQueryResp {
    var categoryList: List<Category>? = null
    var transMap: Map<String, String>? = null
    // Bit 1 (value 2) set means transMap was absent and needs its default; categoryList declares
    // no default, so it has no bit and stays null when missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names yield -1 and are skipped along with their value; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        0 -> categoryList = nullableListOfCategoryAdapter.fromJson(reader)
        1 -> { transMap = nullableMapOfStringStringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv() }
        -1 -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -3, meaning transMap was read, so the ordinary constructor is
    // enough.
    return if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      CategoriesQueryResp(
      categoryList,
      transMap)
    } else {
      // Otherwise the mask-taking constructor fills transMap from its default; its lookup is
      // cached in constructorRef, and threads racing on the first call at most repeat the lookup.
      val localConstructor: Constructor<CategoriesQueryResp> = this.constructorRef ?:
          CategoriesQueryResp::class.java.getDeclaredConstructor(List::class.java, Map::class.java,
           Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
      categoryList,
      transMap,
      mask0,
      null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CategoriesQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryList")
    nullableListOfCategoryAdapter.toJson(writer, value.categoryList)
    writer.name("transMap")
    nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
    writer.endObject()
  }
}
