/*
 * Converts GameCategoryEntity to and from JSON with the members categoryCode, category and
 * gameInfoList. fromJson records in a bit mask whether categoryCode was read. If it was, the
 * constructor is called directly; if not, a reflected default-argument constructor is called so
 * the empty-string default applies. That constructor is cached in constructorRef after the first
 * lookup. toJson writes all three members in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GameCategoryEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameCategoryEntity>() {
    /**
     * Marked volatile so a constructor cached on one thread is visible to the others. Two threads
     * that race may both look it up, which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<GameCategoryEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryCode",
        "category",
        "gameInfoList"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "categoryCode"
    )
    private val nullableCategoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(
            Category::class.java, emptySet(),
            "category"
        )
    /**
     * The list type is built as a parameterized List<UniformModel>, so Moshi resolves an element
     * adapter for UniformModel.
     */
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, UniformModel::class.java
            ), emptySet(),
            "gameInfoList"
        )

    override fun fromJson(reader: JsonReader): GameCategoryEntity {
        reader.beginObject()
        // A set bit means the matching constructor parameter takes its default value.
        var mask0 = -1
        var categoryCode: String? = null
        var category: Category? = null
        var gameInfoList: List<UniformModel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categoryCode = stringAdapter.fromJson(reader)
                    if (categoryCode == null) throw Util.unexpectedNull(
                        "categoryCode", "categoryCode", reader
                    )
                    // Clears bit 0, which belongs to categoryCode, the only parameter with a
                    // default. This runs only after the null check, so a cleared bit means a
                    // non-null value was read.
                    mask0 = mask0 and 1.inv()
                }

                1 -> category = nullableCategoryAdapter.fromJson(reader)
                2 -> gameInfoList = nullableListOfUniformModelAdapter.fromJson(
                    reader
                )
            }
        }
        reader.endObject()
        // Example: {"categoryCode":"a","category":null} leaves mask0 equal to ~1. The entity is
        // then built directly, with category and gameInfoList null.
        if (mask0 == 1.inv()) {
            return GameCategoryEntity(categoryCode as String, category, gameInfoList)
        }
        // Otherwise mask0 is still -1, for example after reading {"gameInfoList":[]}. The
        // constructor with the extra mask and marker parameters then substitutes the empty-string
        // default for the null categoryCode.
        val localConstructor: Constructor<GameCategoryEntity> = constructorRef
            ?: GameCategoryEntity::class.java.getDeclaredConstructor(
                String::class.java, Category::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(categoryCode, category, gameInfoList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, entity: GameCategoryEntity?) {
        val value_ = Objects.requireNonNull<GameCategoryEntity>(
            entity,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("gameInfoList")
        nullableListOfUniformModelAdapter.toJson(writer, value_.gameInfoList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameCategoryEntity)"
}
