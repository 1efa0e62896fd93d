/*
 * Reads and writes ShelfCategoryMoreServicesJumpParams as a JSON object. fromJson walks the object
 * once, matches each key against a fixed name list, and decodes its value with a delegate adapter
 * for that type. It also records in a bit mask which defaulted properties appeared. After the
 * object closes it checks the five required properties, then builds the instance through either
 * the primary constructor or Kotlin's defaults constructor, which is found by reflection and
 * cached. toJson writes every property in declaration order.
 */
package com.hihonor.servicecardcenter.uniteshelf.ui.more.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShelfCategoryMoreServicesJumpParamsJsonAdapter(moshi: Moshi):
    JsonAdapter<ShelfCategoryMoreServicesJumpParams>() {
    /**
     * selectName returns a key's position in this list, so the order must match the indices in
     * fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spId", "spName", "category", "bizDomain", "categoryCode", "defaultData", "transMap", "floor", "subCategory", "extend", "categoryIndex")

    /**
     * Shared by the four required String properties; it can return null on a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spId")

    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java, emptySet(), "category")

    private val defaultDataAdapter: JsonAdapter<List<UniformModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(), "defaultData")

    /**
     * Serves both transMap and extend, which share one type.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "transMap")

    private val floorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "floor")

    private val subCategoryAdapter: JsonAdapter<SubCategory?> = moshi.adapter(SubCategory::class.java, emptySet(), "subCategory")

    /**
     * Uses the boxed Integer type so that a JSON null for categoryIndex decodes to null instead of
     * failing.
     */
    private val categoryIndexAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "categoryIndex")

    /**
     * Holds the defaults constructor once it is first needed. It is volatile so that a reference
     * stored by one thread is seen by others, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ShelfCategoryMoreServicesJumpParams>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShelfCategoryMoreServicesJumpParams)"
    }

    override fun fromJson(reader: JsonReader): ShelfCategoryMoreServicesJumpParams {
        var spId: String? = null
        var spName: String? = null
        var category: Category? = null
        var bizDomain: String? = null
        var categoryCode: String? = null
        var defaultData: List<UniformModel>? = null
        var transMap: Map<String, String>? = null
        var floor: String? = null
        var subCategory: SubCategory? = null
        var extend: Map<String, String>? = null
        var categoryIndex: Int? = null
        // All bits start set. Bits 6 to 10 belong to the defaulted properties transMap through
        // categoryIndex and are cleared when their key appears, even with a null value.
        var mask = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property fails here, and an absent key fails
                    // later with missingProperty; a repeated key keeps its last value.
                    spId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spId", "spId", reader)
                }
                1 -> {
                    spName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spName", "spName", reader)
                }
                2 -> {
                    category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                3 -> {
                    bizDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bizDomain", "bizDomain", reader)
                }
                4 -> {
                    categoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode", "categoryCode", reader)
                }
                // No mask bit is needed because defaultData has no default, so a missing key
                // simply passes null.
                5 -> defaultData = defaultDataAdapter.fromJson(reader)
                6 -> {
                    transMap = mapAdapter.fromJson(reader)
                    mask = mask and (0x0040.inv())
                }
                7 -> {
                    floor = floorAdapter.fromJson(reader)
                    mask = mask and (0x0080.inv())
                }
                8 -> {
                    subCategory = subCategoryAdapter.fromJson(reader)
                    mask = mask and (0x0100.inv())
                }
                9 -> {
                    extend = mapAdapter.fromJson(reader)
                    mask = mask and (0x0200.inv())
                }
                10 -> {
                    categoryIndex = categoryIndexAdapter.fromJson(reader)
                    mask = mask and (0x0400.inv())
                }
            }
        }

        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly
        if(mask == 0xFFFFF83F.toInt()) {
            return ShelfCategoryMoreServicesJumpParams(spId ?: throw Util.missingProperty("spId", "spId", reader), spName ?: throw Util.missingProperty("spName", "spName", reader),
                category ?: throw Util.missingProperty("category", "category", reader), bizDomain ?: throw Util.missingProperty("bizDomain", "bizDomain", reader),
                categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader), defaultData, transMap, floor, subCategory, extend, categoryIndex)
        } else {
            // The parameters are the eleven property types, then Integer.TYPE for the mask and the
            // marker type that Kotlin's defaults constructor takes last.
            val constructorRef = constructorRef ?: ShelfCategoryMoreServicesJumpParams::class.java.getDeclaredConstructor(*arrayOf(String::class.java, String::class.java,
                Category::class.java, String::class.java, String::class.java, List::class.java, Map::class.java, String::class.java, SubCategory::class.java, Map::class.java, java.lang.Integer::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            ).also { this.constructorRef = it }
            // Each set bit makes the constructor use that parameter's default. For example, if
            // floor is the only defaulted key present, the mask is -1 with 0x80 cleared, so
            // transMap, subCategory, extend and categoryIndex get null while floor keeps its read
            // value. Set bits for parameters without defaults are ignored.
            val instance = constructorRef.newInstance(*arrayOf(spId ?: throw Util.missingProperty("spId", "spId", reader),
                spName ?: throw Util.missingProperty("spName", "spName", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                bizDomain ?: throw Util.missingProperty("bizDomain", "bizDomain", reader),
                categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
                defaultData, transMap, floor, subCategory, extend, categoryIndex, mask, null))
            return instance
        }
    }

    /**
     * A null value throws, so callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ShelfCategoryMoreServicesJumpParams?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All eleven keys are written. A null value goes out as JSON null, or its key is
            // dropped if the writer does not serialize nulls.
            writer.beginObject()
            writer.name("spId")
            stringAdapter.toJson(writer, value_.spId)
            writer.name("spName")
            stringAdapter.toJson(writer, value_.spName)
            writer.name("category")
            categoryAdapter.toJson(writer, value_.category)
            writer.name("bizDomain")
            stringAdapter.toJson(writer, value_.bizDomain)
            writer.name("categoryCode")
            stringAdapter.toJson(writer, value_.categoryCode)
            writer.name("defaultData")
            defaultDataAdapter.toJson(writer, value_.defaultData)
            writer.name("transMap")
            mapAdapter.toJson(writer, value_.transMap)
            writer.name("floor")
            floorAdapter.toJson(writer, value_.floor)
            writer.name("subCategory")
            subCategoryAdapter.toJson(writer, value_.subCategory)
            writer.name("extend")
            mapAdapter.toJson(writer, value_.extend)
            writer.name("categoryIndex")
            categoryIndexAdapter.toJson(writer, value_.categoryIndex)
            writer.endObject()
        }
    }
}
