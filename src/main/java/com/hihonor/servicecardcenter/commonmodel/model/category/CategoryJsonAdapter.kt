/*
 * Converts Category to and from JSON with Moshi, passing each field to an adapter fetched once
 * from the Moshi instance at construction. fromJson reads keys in any order, skips unknown ones,
 * and records in a bit mask which of the nine keys appeared. When all nine appear it calls the
 * primary constructor. Otherwise it looks up the defaults constructor by reflection once, caches
 * it, and passes the mask so absent fields take their declared defaults. toJson writes all nine
 * names in a fixed order.
 */
package com.hihonor.servicecardcenter.commonmodel.model.category

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryName",
      "categoryType", "resourceType", "categoryStyle", "category2List", "layoutInfo", "expInfo",
      "transMap")

  /**
   * The five string fields all share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryCode")

  private val nullableListOfSubCategoryAdapter: JsonAdapter<List<SubCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCategory::class.java),
      emptySet(), "category2List")

  private val nullableLayoutInfoAdapter: JsonAdapter<LayoutInfo?> =
      moshi.adapter(LayoutInfo::class.java, emptySet(), "layoutInfo")

  private val nullableExpInfoAdapter: JsonAdapter<ExpInfo?> =
      moshi.adapter(ExpInfo::class.java, emptySet(), "expInfo")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "transMap")

  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  override fun fromJson(reader: JsonReader): Category {
    // Starts with all bits set. Each key read clears its own bit, from bit 0 for categoryCode to
    // bit 8 for transMap, even when the value read is null.
    var mask0 = -1
    var categoryCode: String? = null
    var categoryName: String? = null
    var categoryType: String? = null
    var resourceType: String? = null
    var categoryStyle: String? = null
    var category2List: List<SubCategory>? = null
    var layoutInfo: LayoutInfo? = null
    var expInfo: ExpInfo? = null
    var transMap: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          categoryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          categoryType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          categoryStyle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          category2List = nullableListOfSubCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          layoutInfo = nullableLayoutInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          expInfo = nullableExpInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          transMap = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning every key was present. Example:
    // JSON with only categoryCode and expInfo leaves mask0 = 0xffffff7e, so the else branch runs
    // and the other seven fields take their defaults.
    return if (mask0 == 0xfffffe00.toInt()) {
      Category(
        categoryCode = categoryCode,
        categoryName = categoryName,
        categoryType = categoryType,
        resourceType = resourceType,
        categoryStyle = categoryStyle,
        category2List = category2List,
        layoutInfo = layoutInfo,
        expInfo = expInfo,
        transMap = transMap
      )
    } else {
      // The defaults constructor takes the nine fields, then the mask as an Int, then a marker
      // passed as null. A set bit tells it to ignore that argument and use the default, which is
      // null for every field here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          LayoutInfo::class.java, ExpInfo::class.java, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          categoryCode, categoryName, categoryType, resourceType, categoryStyle, category2List,
          layoutInfo, expInfo, transMap, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, `value`: Category?) {
    // Nullable values must be wrapped with nullSafe(), which handles null before this adapter is
    // reached.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field's name is written even when its value is null. Whether the null appears in the
    // output depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, `value`.categoryCode)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, `value`.categoryName)
    writer.name("categoryType")
    nullableStringAdapter.toJson(writer, `value`.categoryType)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, `value`.resourceType)
    writer.name("categoryStyle")
    nullableStringAdapter.toJson(writer, `value`.categoryStyle)
    writer.name("category2List")
    nullableListOfSubCategoryAdapter.toJson(writer, `value`.category2List)
    writer.name("layoutInfo")
    nullableLayoutInfoAdapter.toJson(writer, `value`.layoutInfo)
    writer.name("expInfo")
    nullableExpInfoAdapter.toJson(writer, `value`.expInfo)
    writer.name("transMap")
    nullableMapOfStringStringAdapter.toJson(writer, `value`.transMap)
    writer.endObject()
  }
}
