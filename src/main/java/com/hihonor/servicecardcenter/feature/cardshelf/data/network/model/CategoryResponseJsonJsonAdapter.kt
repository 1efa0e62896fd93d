/*
 * Converts the categoryList wrapper to and from JSON with Moshi. fromJson walks the object's keys
 * and hands the one known key to a list adapter taken from the Moshi instance. A bit mask records
 * whether that key appeared, and the mask then decides between the plain constructor and the
 * reflective default-argument constructor. toJson writes the single field back under the same
 * name. The cached constructor is the only state kept between calls.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryResponseJson>() {
    /**
     * Prebuilt option set so selectName can return the key's index (0 here), or -1 when the name
     * does not match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryList")

    private val nullableListOfServiceNewCategoryJsonAdapter:
        JsonAdapter<List<ServiceNewCategoryJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceNewCategoryJson::class.java), emptySet(), "categoryList")

    @Volatile
    private var constructorRef: Constructor<CategoryResponseJson>? = null

    override fun fromJson(reader: JsonReader): CategoryResponseJson? {
        reader.beginObject()
        var categoryList: List<ServiceNewCategoryJson>? = null
        // Starts with every bit set, and reading categoryList clears bit 0. So -2 means the key
        // was present, even with a JSON null value, and -1 means it was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryList = nullableListOfServiceNewCategoryJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return CategoryResponseJson(categoryList)
        } else {
            // When the key is absent, the synthetic constructor receives the mask and applies the
            // declared default for each set bit. The lookup is cached in the volatile field, and
            // concurrent callers may each resolve an equivalent constructor once.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = CategoryResponseJson::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                /* categoryList = */ categoryList,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CategoryResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryList")
        this.nullableListOfServiceNewCategoryJsonAdapter.toJson(writer, value.categoryList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryResponseJson)"
    }
}
