/*
 * Converts ExpressSourceModel to and from JSON for Moshi, handing each property to a nested
 * adapter built once from the Moshi instance. Writing emits the four keys in a fixed order.
 * Reading records in a bit mask which of the four keys appeared. If all four did, the primary
 * constructor is called directly; otherwise the Kotlin defaults constructor is found by
 * reflection, cached, and called with that mask.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader

class ExpressSourceModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressSourceModel>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first reads may
     * only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressSourceModel>? = null

    /**
     * Key positions here are the indices that selectName returns, so they must stay in step with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon", "cpBrand", "citys")

    /**
     * Shared by name and cpBrand, which are both nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val iconAdapter: JsonAdapter<ExpressSourceIconModel?> =
        moshi.adapter(ExpressSourceIconModel::class.java, emptySet(), "icon")

    private val citysAdapter: JsonAdapter<List<ExpressSourceCitysModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExpressSourceCitysModel::class.java),
        emptySet(), "citys"
    )

    override fun toJson(writer: JsonWriter, value_: ExpressSourceModel?) {
        if (value_ == null) {
            // A null top-level model is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("cpBrand")
        stringAdapter.toJson(writer, value_.cpBrand)
        writer.name("citys")
        citysAdapter.toJson(writer, value_.citys)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ExpressSourceModel {
        reader.beginObject()

        var mask0 = -1
        var name: String? = null
        var icon: ExpressSourceIconModel? = null
        var cpBrand: String? = null
        var citys: List<ExpressSourceCitysModel>? = null
        while (reader.hasNext()) {
            // A cleared bit marks a property read from the JSON; set bits keep their default value
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = iconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    cpBrand = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    citys = citysAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four bits gives 0xfffffff0. For example, JSON with only name and icon
        // leaves mask0 at 0xfffffffc, so the defaults constructor is used.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExpressSourceModel(
                name = name,
                icon = icon,
                cpBrand = cpBrand,
                citys = citys
            )
        } else {
            val localConstructor: Constructor<ExpressSourceModel> = this.constructorRef
                ?: ExpressSourceModel::class.java.getDeclaredConstructor(
                    String::class.java, ExpressSourceIconModel::class.java, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which parameters take their
            // defaults. Every default is null, so the result matches the nulls read here.
            return localConstructor.newInstance(
                name,
                icon,
                cpBrand,
                citys,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExpressSourceModel)"
}
