/*
 * Converts HomeShelfModel to and from JSON with Moshi for the eight keys listed in options.
 * fromJson reads keys in any order and passes each value to a per-type adapter built once from the
 * Moshi instance. Each key it reads clears one bit of mask0, and the final mask picks either the
 * primary constructor or the reflected default-argument constructor. toJson writes the same eight
 * keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

public class HomeShelfModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeShelfModel>() {
  /**
   * selectName returns a position in this list, so its order must match the when branches in
   * fromJson, from 0 for id to 7 for serviceList. A name that is not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "pageCode",
      "originalIdx", "categoryCode", "resourceType", "layoutType", "category", "serviceList")

  /**
   * Primitive adapters are used for id and originalIdx, so a JSON null for either key ends in an
   * exception instead of 0.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "originalIdx")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "layoutType")

  private val nullableCategoryBeanObjAdapter: JsonAdapter<CategoryBeanObj?> =
      moshi.adapter(CategoryBeanObj::class.java, emptySet(), "category")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
      emptySet(), "serviceList")

  @Volatile
  private var constructorRef: Constructor<HomeShelfModel>? = null

  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(",
      "HomeShelfModel", ")") }

  public override fun fromJson(reader: JsonReader): HomeShelfModel {
    // Bit n of mask0 stands for the nth constructor parameter, and a set bit makes the default
    // constructor use that parameter's default. The JSON keys clear bits 0, 1, 4, 8, 9, 10, 11 and
    // 12.
    var mask0 = -1
    var id: Long = 0
    var pageCode: String? = null
    var originalIdx: Int = 0
    var categoryCode: String? = null
    var resourceType: String? = null
    var layoutType: Int? = null
    var category: CategoryBeanObj? = null
    var serviceList: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pageCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          originalIdx = intAdapter.fromJson(reader) ?: throw unexpectedNull("originalIdx",
              "originalIdx", reader)
          // originalIdx is the fifth constructor parameter, after id, pageCode, preVersionCode and
          // currentVersionCode, so it uses bit 4 (0x10).
          mask0 = mask0 and 0x10.inv()
        }
        3 -> {
          categoryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        4 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        5 -> {
          layoutType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        6 -> {
          category = nullableCategoryBeanObjAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        7 -> {
          serviceList = nullableListOfUniformModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value moves the reader to the next key, and unknown
          // keys leave mask0 unchanged.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe0ec is -1 with only the eight JSON bits cleared, so a match means every key appeared.
    // For example, {"id":5} alone gives 0xfffffffe, which takes the reflective path.
    if (mask0 == 0xffffe0ec.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return HomeShelfModel(
        id = id,
        pageCode = pageCode,
        originalIdx = originalIdx,
        categoryCode = categoryCode,
        resourceType = resourceType,
        layoutType = layoutType,
        category = category,
        serviceList = serviceList
      )
    } else {
      // The parameter types list all eighteen properties in declaration order, then the Int mask
      // and the marker Kotlin adds to default-argument constructors. Any change to
      // HomeShelfModel's properties has to be made here and in newInstance too.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HomeShelfModel> = this.constructorRef ?:
          HomeShelfModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer::class.java, CategoryBeanObj::class.java, List::class.java,
          List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The literal 0 and null arguments are ignored for every parameter whose bit is still set,
      // which covers all @Transient ones. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          pageCode,
          0,
          0,
          originalIdx,
          0,
          null,
          null,
          categoryCode,
          resourceType,
          layoutType,
          category,
          serviceList,
          null,
          null,
          null,
          null,
          null,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HomeShelfModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("pageCode")
    nullableStringAdapter.toJson(writer, value_.pageCode)
    writer.name("originalIdx")
    intAdapter.toJson(writer, value_.originalIdx)
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryCode)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.resourceType)
    writer.name("layoutType")
    nullableIntAdapter.toJson(writer, value_.layoutType)
    writer.name("category")
    nullableCategoryBeanObjAdapter.toJson(writer, value_.category)
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value_.serviceList)
    writer.endObject()
  }
}
