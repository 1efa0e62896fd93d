/*
 * Maps ExpressSourceModel to and from JSON, composing three Moshi adapters: String for name and
 * cpBrand, the icon model adapter for icon, and a list adapter for cities. Writing emits all four
 * keys in order. Reading clears one mask bit per recognised key and ignores unknown keys. It then
 * builds the model through the primary constructor when all keys appeared, or through the cached
 * reflective default-argument constructor otherwise.
 */
package com.hihonor.express.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpressSourceModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExpressSourceModel>() {
    @Volatile
    private var constructorRef: Constructor<ExpressSourceModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "cpBrand", "cities")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    private val iconModelAdapter: JsonAdapter<ExpressSourceIconModel> =
        moshi.adapter(
            ExpressSourceIconModel::class.java,
            emptySet(),
            "icon",
        )
    /**
     * Requests the parameterized List<ExpressSourceCitysModel> type so that Moshi supplies a list
     * adapter that parses each element as a city model.
     */
    private val citiesAdapter: JsonAdapter<List<ExpressSourceCitysModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpressSourceCitysModel::class.java,
            ),
            emptySet(),
            "cities",
        )

    override fun toJson(
        writer: JsonWriter,
        value: ExpressSourceModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key order is name, icon, cpBrand, cities; the nested icon and the list are written by
        // their own adapters inside this object.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        iconModelAdapter.toJson(writer, value.icon)
        writer.name("cpBrand")
        stringAdapter.toJson(writer, value.cpBrand)
        writer.name("cities")
        citiesAdapter.toJson(writer, value.cities)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExpressSourceModel? {
        var name: String? = null
        var icon: ExpressSourceIconModel? = null
        var cpBrand: String? = null
        var cities: List<ExpressSourceCitysModel>? = null

        reader.beginObject()
        // Bit 0 is name, bit 1 is icon, bit 2 is cpBrand, bit 3 is cities.
        var i = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    i = i and (1.inv())
                }
                1 -> {
                    icon = iconModelAdapter.fromJson(reader)
                    i = i and (2.inv())
                }
                2 -> {
                    cpBrand = stringAdapter.fromJson(reader)
                    i = i and (4.inv())
                }
                3 -> {
                    cities = citiesAdapter.fromJson(reader)
                    i = i and (8.inv())
                }
            }
        }
        reader.endObject()
        // -16 means all four bits were cleared, so every key was present.
        if (i == -16) {
            return ExpressSourceModel(
                name,
                icon,
                cpBrand,
                cities,
            )
        }
        // With only name and cities present, i is -1 and ~1 and ~8 = -10, so icon and cpBrand
        // default to null.
        val localConstructor: Constructor<ExpressSourceModel>? = constructorRef
        // The lookup passes List::class.java because generic types are erased in the JVM
        // constructor signature.
        return (localConstructor ?: ExpressSourceModel::class.java.getDeclaredConstructor(
            String::class.java,
            ExpressSourceIconModel::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }).newInstance(
            name,
            icon,
            cpBrand,
            cities,
            i,
            null,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceModel)"
}
