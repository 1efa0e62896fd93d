/*
 * Converts GameRankEntity to and from a JSON object. fromJson reads categoryCode, category,
 * insertTime and gameInfoList, skips other names, and uses a bit mask to note whether insertTime
 * was given. If it was, the constructor is called directly. If not, a cached, reflected
 * default-argument constructor lets insertTime take its declared default. categoryCode is required
 * on both paths, and toJson always writes all four members.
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

internal class GameRankEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<GameRankEntity>() {
    @Volatile
    private var constructorRef: Constructor<GameRankEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryCode",
        "category",
        "insertTime",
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
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "insertTime"
    )
    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, UniformModel::class.java
            ), emptySet(),
            "gameInfoList"
        )

    override fun fromJson(reader: JsonReader): GameRankEntity {
        // This value is only a placeholder. When insertTime is missing, bit 2 stays set and the
        // constructor replaces this 0 with its default.
        var insertTime: Long = 0L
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
                    // categoryCode clears no mask bit because it has no default. A missing
                    // categoryCode is caught after the loop instead.
                    categoryCode = stringAdapter.fromJson(reader)
                    if (categoryCode == null) throw Util.unexpectedNull(
                        "categoryCode", "categoryCode", reader
                    )
                }

                1 -> category = nullableCategoryAdapter.fromJson(reader)
                2 -> {
                    // An explicit null insertTime is rejected here rather than falling back to the
                    // default.
                    insertTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "insertTime", "insertTime", reader
                    )
                    // Bit 2 belongs to insertTime, the third constructor parameter, so 4.inv()
                    // clears only that bit.
                    mask0 = mask0 and 4.inv()
                }

                3 -> gameInfoList = nullableListOfUniformModelAdapter.fromJson(
                    reader
                )
            }
        }
        reader.endObject()
        // Example: {"categoryCode":"a","insertTime":5} leaves mask0 equal to ~4, so the entity is
        // built here with insertTime 5.
        if (mask0 == 4.inv()) {
            if (categoryCode == null) throw Util.missingProperty("categoryCode", "categoryCode", reader)
            return GameRankEntity(categoryCode, category, insertTime, gameInfoList)
        }
        // This path runs when insertTime was missing and mask0 is still -1. For example,
        // {"categoryCode":"a"} yields an entity whose insertTime is the current time at parsing.
        // The constructor lookup is cached in constructorRef and reused on later calls.
        val localConstructor: Constructor<GameRankEntity> = constructorRef
            ?: GameRankEntity::class.java.getDeclaredConstructor(
                String::class.java, Category::class.java, Long::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // This check runs after the constructor lookup, so a missing categoryCode still fails with
        // a missing-property error before newInstance is called.
        if (categoryCode == null) throw Util.missingProperty("categoryCode", "categoryCode", reader)
        return localConstructor.newInstance(categoryCode, category, insertTime, gameInfoList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, entity: GameRankEntity?) {
        val value_ = Objects.requireNonNull<GameRankEntity>(
            entity,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("insertTime")
        longAdapter.toJson(writer, value_.insertTime)
        writer.name("gameInfoList")
        nullableListOfUniformModelAdapter.toJson(writer, value_.gameInfoList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameRankEntity)"
}
