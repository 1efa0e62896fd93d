/*
 * Converts RapidCategoryJson to and from a JSON object that holds three lists of RapidFastAppJson
 * and one string flag. Two adapters are fetched from Moshi once, at construction: a list adapter
 * shared by the three list fields and a string adapter for the flag. fromJson dispatches on the
 * index that selectName returns, fills locals and then builds the entity with named arguments.
 * toJson writes the four keys back in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * RapidCategoryJsonJsonAdapter
 * Moshi的自动生成RapidCategoryJson实体类的JsonAdapter适配器。
 */
class RapidCategoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RapidCategoryJson>() {

    /**
     * The JSON keys differ from the property names: "permanentServices" feeds recommendServices,
     * "customizeServices" feeds diyServices and "fastServiceExpandedSwitch" feeds switchState. The
     * index of each key must match its when branch.
     */
    private val rapidCategoryOptions: JsonReader.Options =
        JsonReader.Options.of(
            "coldServices",
            "permanentServices",
            "customizeServices",
            "fastServiceExpandedSwitch"
        )

    /**
     * MutableList::class.java is java.util.List at runtime, so this asks Moshi for an adapter of
     * List<RapidFastAppJson>. Its elements are read by whatever adapter Moshi holds for
     * RapidFastAppJson.
     */
    private val nullableListOfRapidFastAppJsonAdapter: JsonAdapter<List<RapidFastAppJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RapidFastAppJson::class.java
            ),
            emptySet(),
            "coldServices"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "switchState")

    /**
     * 按options中的字段名读取各字段，未知字段跳过。
     *
     * @param reader JsonReader
     * @return RapidCategoryJson
     */
    override fun fromJson(reader: JsonReader): RapidCategoryJson {

        var coldServicesList: List<RapidFastAppJson>? = null
        var switchField: String? = null
        var recommendServicesList: List<RapidFastAppJson>? = null
        var diyServicesList: List<RapidFastAppJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the table returns -1 and is dropped together with its whole value, even
            // when that value is a nested object or array.
            when (reader.selectName(rapidCategoryOptions)) {
                0 ->
                    coldServicesList = nullableListOfRapidFastAppJsonAdapter.fromJson(reader)

                1 ->
                    recommendServicesList = nullableListOfRapidFastAppJsonAdapter.fromJson(reader)

                2 ->
                    diyServicesList = nullableListOfRapidFastAppJsonAdapter.fromJson(reader)

                3 ->
                    switchField = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each value in the right field, although the locals are declared in
        // a different order from the constructor parameters.
        return RapidCategoryJson(
            coldServices = coldServicesList,
            recommendServices = recommendServicesList,
            diyServices = diyServicesList,
            switchState = switchField
        )
    }

    /**
     * toJson
     *
     * @param writer JsonWriter
     * @param json RapidCategoryJson?
     */
    override fun toJson(
        writer: JsonWriter,
        json: RapidCategoryJson?,
    ) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coldServices")
        nullableListOfRapidFastAppJsonAdapter.toJson(writer, json.coldServices)
        writer.name("permanentServices")
        nullableListOfRapidFastAppJsonAdapter.toJson(writer, json.recommendServices)
        writer.name("customizeServices")
        nullableListOfRapidFastAppJsonAdapter.toJson(writer, json.diyServices)
        writer.name("fastServiceExpandedSwitch")
        nullableStringAdapter.toJson(writer, json.switchState)
        writer.endObject()
    }

    /**
     * toString
     *
     * @return String
     */
    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("RapidCategoryJson").append(')') }
}
