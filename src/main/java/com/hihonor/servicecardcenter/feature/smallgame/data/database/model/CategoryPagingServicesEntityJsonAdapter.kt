/*
 * Moshi adapter that reads and writes CategoryPagingServicesEntity as a JSON object with four
 * keys. It fetches one adapter per field from the Moshi instance passed to its constructor and
 * reuses them on every call. fromJson tracks in a bit mask which of the two defaulted properties
 * appeared. If both appeared, it calls the primary constructor. Otherwise it calls the Kotlin
 * default-arguments constructor by reflection, caching it in constructorRef, so any missing field
 * gets its declared default.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 分类下应用列表缓存实体类的反序列化适配器
 *
 */
@Suppress("UNCHECKED_CAST")
class CategoryPagingServicesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryPagingServicesEntity>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Threads that race
     * here just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryPagingServicesEntity>? = null

    /**
     * Each name's position here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val `options`: JsonReader.Options =
        JsonReader.Options.of("categoryCode", "insertTime", "category", "gameInfoList")

    private val `stringAdapter`: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "categoryCode"
    )

    private val `longAdapter`: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "insertTime"
    )

    private val `nullableCategoryAdapter`: JsonAdapter<Category?> =
        moshi.adapter(Category::class.java, emptySet(), "category")

    private val `nullableListOfUniformModelAdapter`: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
            "gameInfoList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"CategoryPagingServicesEntity"})"

    override fun fromJson(reader: JsonReader): CategoryPagingServicesEntity {
        var categoryCode: String? = null
        // This is a placeholder. If insertTime is absent, its mask bit stays set and the default
        // constructor uses the current time in place of this value.
        var insertTime: Long? = 0
        var category: Category? = null
        var gameInfoList: List<UniformModel>? = null
        // Every bit starts set: bit 0 stands for categoryCode and bit 1 for insertTime. A cleared
        // bit means the value came from the JSON.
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
                    categoryCode = `stringAdapter`.fromJson(reader)
                    // An explicit JSON null for this non-null property throws instead of falling
                    // back to the default.
                    if (categoryCode == null) {
                        throw Util.unexpectedNull(
                            "categoryCode", "categoryCode",
                            reader
                        )
                    }
                    // Clears bit 0; for example, -1 becomes -2.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    insertTime = `longAdapter`.fromJson(reader)
                    if (insertTime == null) {
                        throw Util.unexpectedNull(
                            "insertTime", "insertTime",
                            reader
                        )
                    }
                    // Clears bit 1. When both bits are cleared, the mask is -4, which equals
                    // 3.inv().
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    // category and gameInfoList have no defaults and no mask bits, so if they are
                    // absent or null they stay null.
                    category = `nullableCategoryAdapter`.fromJson(reader)
                }

                3 -> gameInfoList = `nullableListOfUniformModelAdapter`.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: JSON with only categoryCode leaves the mask at -2, not -4, so the reflective
        // path runs and insertTime gets its default.
        if (mask0 == 3.inv()) {
            // All properties with defaults were present.
            @Suppress("DEPRECATION")
            return CategoryPagingServicesEntity(
                categoryCode = categoryCode as String,
                insertTime = insertTime!!,
                category = category,
                gameInfoList = gameInfoList)
        }
        // Some defaults are needed, use the synthetic default-arguments constructor.
        val localConstructor: Constructor<CategoryPagingServicesEntity> = this.constructorRef
            ?: CategoryPagingServicesEntity::class.java.getDeclaredConstructor(
                String::class.java, Long::class.javaPrimitiveType, Category::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set mask bits tell the synthetic constructor which arguments to replace with
        // defaults, and the trailing null fills its marker parameter. A missing categoryCode is
        // passed as null here and becomes "".
        return localConstructor.newInstance(
            categoryCode,
            insertTime,
            category,
            gameInfoList,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryPagingServicesEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("insertTime")
        longAdapter.toJson(writer, value_.insertTime)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("gameInfoList")
        nullableListOfUniformModelAdapter.toJson(writer, value_.gameInfoList)
        writer.endObject()
    }
}
