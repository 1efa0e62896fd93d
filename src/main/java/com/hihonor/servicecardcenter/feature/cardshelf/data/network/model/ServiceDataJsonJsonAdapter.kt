/*
 * Converts ServiceDataJson to and from JSON with Moshi, mapping the key "remainResourceItems" to
 * the property of the same name and the key "serviceList" to the property list. Parsing reads both
 * lists through delegate adapters built once in the constructor and records in a bit mask which
 * keys appeared. That mask decides whether the plain constructor or the default-filling
 * constructor builds the result, and the reflective one is looked up on first need and cached for
 * later calls.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "unused")
class ServiceDataJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceDataJson>() {
    /**
     * Index 0 is remainResourceItems and index 1 is serviceList; the branches in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainResourceItems", "serviceList")

    private val nullableListOfResourceItemsAdapter: JsonAdapter<List<ResourceItems>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResourceItems::class.java), emptySet(),
            "remainResourceItems")

    private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java), emptySet(), "list")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceDataJson>? = null

    override fun fromJson(reader: JsonReader): ServiceDataJson {
        var remainResourceItems: List<ResourceItems>? = null
        var list: List<UniformModel>? = null
        // Bits still set mark properties that were absent and take their default value
        var localPagePath: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    remainResourceItems = nullableListOfResourceItemsAdapter.fromJson(reader)
                    localPagePath = localPagePath and 0x00000001.inv()
                }

                1 -> {
                    list = nullableListOfUniformModelAdapter.fromJson(reader)
                    localPagePath = localPagePath and 0x00000002.inv()
                }

                -1 -> {
                    // selectName returned -1 for an unknown key, so both the name and its value
                    // are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so every property came from the JSON
        // and no defaults are needed.
        if (localPagePath == 0xfffffffc.toInt()) {
            return ServiceDataJson(
                remainResourceItems,
                list
            )
        } else {
            // Example: if only serviceList is present, the mask ends at 0xfffffffd, and bit 0
            // still set tells the synthetic constructor to use the default for
            // remainResourceItems, with the trailing null filling the marker parameter.
            val localConstructor: Constructor<ServiceDataJson> =
                this.constructorRef ?: ServiceDataJson::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                remainResourceItems,
                list,
                localPagePath,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceDataJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainResourceItems")
        nullableListOfResourceItemsAdapter.toJson(writer, value.remainResourceItems)
        writer.name("serviceList")
        nullableListOfUniformModelAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ServiceDataJson").append(')')
    }
}
