/*
 * Converts between JSON objects and ServiceCategoryJson using Moshi. fromJson reads the object's
 * keys once, matching each key against the options table by index. It reads each value with one of
 * the typed adapters below and records which optional keys appeared in a bitmask. After the object
 * closes, the mask decides whether to call the primary constructor directly or the Kotlin defaults
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes the
 * same nine keys in the same order through the same adapters.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServiceCategoryJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceCategoryJson>() {
    /**
     * Order matters: selectName returns a key's position in this list, so the when branches in
     * fromJson and the mask bit each branch clears depend on it; for example "allServiceCount" is
     * index 4 and clears bit 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categoryName",
            "categoryCode",
            "type",
            "serviceList",
            "allServiceCount",
            "isReportLocation",
            "categoryType",
            "algoID",
            "algoTraceID",
        )

    /**
     * Shared by the three required string properties; it can return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    private val nullableListOfServiceJsonAdapter: JsonAdapter<List<ServiceJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ServiceJson::class.java),
            emptySet(),
            "serviceList",
        )

    /**
     * Uses the boxed Int type so a JSON null reads as null instead of failing; shared by the three
     * integer properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "allServiceCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "algoId")

    /**
     * Set by the first fromJson call that needs defaults and reused afterwards; volatile so a
     * constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceCategoryJson>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ServiceCategoryJson {
        reader.beginObject()

        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        // Required values start as null so a key missing from the JSON can be detected once the
        // loop ends.
        var categoryName: String? = null
        var categoryCode: String? = null
        var type: String? = null
        var serviceList: List<ServiceJson>? = null
        var allServiceCount: Int? = null
        var isReportLocation: Int? = null
        var categoryType: Int? = null
        var algoId: String? = null
        var algoTraceId: String? = null

        while (reader.hasNext()) {
            // A result of -1 means an unknown key; both its name and its value are skipped so the
            // reader moves on to the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required string fails here with the key's name,
                // before the missing-property check after the loop.
                0 ->
                    categoryName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "categoryName",
                                "categoryName",
                                reader,
                            )

                1 ->
                    categoryCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "categoryCode",
                                "categoryCode",
                                reader,
                            )

                2 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                3 -> {
                    // A present key clears its bit even when its value is null, so {"serviceList":
                    // null} keeps null; the same applies to allServiceCount, which then stays null
                    // instead of taking its default 0.
                    serviceList = nullableListOfServiceJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    allServiceCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isReportLocation = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    categoryType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    algoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    algoTraceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()

        // Bits 3 to 8 belong to the six optional properties; clearing all six from -1 leaves
        // 0xfffffe07, with bits 0 to 2 still set. Any other value means that at least one optional
        // key was absent.
        if (mask0 == 0xfffffe07.toInt()) {
            // All optional properties were present, so no defaults are needed
            return ServiceCategoryJson(
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                serviceList = serviceList,
                allServiceCount = allServiceCount,
                isReportLocation = isReportLocation,
                categoryType = categoryType,
                algoId = algoId,
                algoTraceId = algoTraceId,
            )
        } else {
            // Missing optional properties take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<ServiceCategoryJson> =
                this.constructorRef ?: ServiceCategoryJson::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask argument tells the defaults constructor which arguments to replace with
            // their declared defaults. With only serviceList present, the mask is 0xfffffff7, so
            // bits 4 to 8 are set: allServiceCount, isReportLocation and categoryType become 0,
            // and algoId and algoTraceId become null. Set bits 0 to 2 have no effect because those
            // parameters have no defaults, and the final null fills the marker parameter.
            return localConstructor.newInstance(
                categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                serviceList,
                allServiceCount,
                isReportLocation,
                categoryType,
                algoId,
                algoTraceId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ServiceCategoryJson?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All nine keys are written on every call, in the same order as options, whether or not
        // their values are null.
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value.categoryCode)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("serviceList")
        nullableListOfServiceJsonAdapter.toJson(writer, value.serviceList)
        writer.name("allServiceCount")
        nullableIntAdapter.toJson(writer, value.allServiceCount)
        writer.name("isReportLocation")
        nullableIntAdapter.toJson(writer, value.isReportLocation)
        writer.name("categoryType")
        nullableIntAdapter.toJson(writer, value.categoryType)
        writer.name("algoID")
        nullableStringAdapter.toJson(writer, value.algoId)
        writer.name("algoTraceID")
        nullableStringAdapter.toJson(writer, value.algoTraceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceCategoryJson)"
}
