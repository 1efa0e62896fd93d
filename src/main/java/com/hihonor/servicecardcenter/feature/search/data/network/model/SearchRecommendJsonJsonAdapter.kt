/*
 * Converts SearchRecommendJson to and from JSON with Moshi, using separate adapters for required
 * strings, optional strings, the optional boxed Int and the nested SearchRecallAppInfo. fromJson
 * reads the object once, throws when id or name is null or absent, and tracks in a bitmask which
 * of the three optional keys appeared. If all three appeared, it uses the plain constructor.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, cached in constructorRef, so
 * the missing fields fall back to null. toJson writes all five keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.NO_ANNOTATIONS
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class SearchRecommendJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRecommendJson>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "packageName",
        "recallType",
        "recallAppInfo",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, NO_ANNOTATIONS, "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, NO_ANNOTATIONS, "packageName")

    /**
     * The boxed Int type lets a JSON null recallType be held as null instead of failing as a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, NO_ANNOTATIONS, "recallType")

    private val nullableSearchRecallAppInfoAdapter: JsonAdapter<SearchRecallAppInfo?> =
        moshi.adapter(SearchRecallAppInfo::class.java, NO_ANNOTATIONS, "recallAppInfo")
    override fun toString(): String = "GeneratedJsonAdapter(SearchRecommendJson)"

    override fun fromJson(reader: JsonReader): SearchRecommendJson {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var packageName: String? = null
        var recallType: Int? = null
        var recallAppInfo: SearchRecallAppInfo? = null
        // Bits 2 to 4 track packageName, recallType and recallAppInfo; bits 0 and 1, for the
        // required id and name, are never cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but set to JSON null fails here through unexpectedNull,
                // while a key that is absent is caught later by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    recallType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    recallAppInfo = nullableSearchRecallAppInfoAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // Names that are not in options return -1 and are skipped along with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x1d is -1 with bits 2, 3 and 4 cleared, meaning all optional keys were read. Example:
        // JSON with only id, name and recallType gives mask -1 and ~0x8 = -9, so the reflective
        // branch runs and packageName and recallAppInfo take their null defaults.
        return if (mask == -0x1d) {
            SearchRecommendJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                packageName = packageName,
                recallType = recallType,
                recallAppInfo = recallAppInfo,
            )
        } else {
            // The parameter types must match the synthetic constructor exactly:
            // Int::class.javaObjectType for the nullable recallType, then the primitive Int mask
            // and the DefaultConstructorMarker, which is passed as null.
            @Suppress("UNCHECKED_CAST", "LocalVariableName")
            val _ctor: Constructor<SearchRecommendJson> = this.constructorRef
                ?: SearchRecommendJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    SearchRecallAppInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // The required-field checks are repeated here because this branch bypasses the plain
            // constructor call.
            val _result: SearchRecommendJson = _ctor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                packageName,
                recallType,
                recallAppInfo,
                mask,
                null,
            )
            _result
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchRecommendJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("packageName")
        nullableStringAdapter.toJson(writer, value_.packageName)

        writer.name("recallType")
        nullableIntAdapter.toJson(writer, value_.recallType)

        writer.name("recallAppInfo")
        nullableSearchRecallAppInfoAdapter.toJson(writer, value_.recallAppInfo)

        writer.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by others; concurrent first calls
     * may each run the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchRecommendJson>? = null
}
