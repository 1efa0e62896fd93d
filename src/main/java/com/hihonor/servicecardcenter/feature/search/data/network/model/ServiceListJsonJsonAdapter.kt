/*
 * Converts ServiceListJson to and from JSON through Moshi's streaming reader and writer. In
 * fromJson, each key is matched by its position in options, and the matching branch hands the
 * value to one of five delegate adapters built once from the Moshi instance. Values collect in
 * local variables, and the object is built only after the whole JSON object is read. serviceId is
 * the only required field, so reading fails if it is absent or null. toJson writes the same twelve
 * names in the same order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceListJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceListJson>() {
    /**
     * Order matters because selectName returns the position in this list, so index 2 must stay
     * "serviceId" and every other index must match its when branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "picIconSmallUrl",
            "serviceId",
            "serviceName",
            "weight",
            "clientId",
            "cornerMarkUrl",
            "brandName",
            "pState",
            "machineCodes",
            "skipUrls",
            "categoryInfos",
        )

    /**
     * Shared by all eight nullable String properties; the trailing name only labels the lookup in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Same String type as above, but used only for serviceId, whose null result is rejected by the
     * caller instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "serviceId",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "machineCodes",
        )

    private val nullableListOfSkipUrlsJsonAdapter: JsonAdapter<List<SkipUrlsJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SkipUrlsJson::class.java),
            emptySet(),
            "skipUrls",
        )

    private val nullableListOfCategoryInfoJsonAdapter: JsonAdapter<List<CategoryInfoJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CategoryInfoJson::class.java),
            emptySet(),
            "categoryInfos",
        )

    /**
     * Every local starts null, so a key missing from the input leaves the matching property null;
     * serviceId is the exception and is checked after endObject.
     */
    override fun fromJson(reader: JsonReader): ServiceListJson {
        var id: String? = null
        var picIconSmallUrl: String? = null
        var serviceId: String? = null
        var serviceName: String? = null
        var weight: String? = null
        var clientId: String? = null
        var cornerMarkUrl: String? = null
        var brandName: String? = null
        var pState: String? = null
        var machineCodes: List<String>? = null
        var skipUrls: List<SkipUrlsJson>? = null
        var categoryInfos: List<CategoryInfoJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice simply overwrites the earlier value, because each branch
            // assigns.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped to leave the reader at the next
                    // key; for example, {"serviceId":"7","x":1} yields serviceId "7" with every
                    // other property null.
                    reader.skipValue()
                }

                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> picIconSmallUrl = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null, as in {"serviceId":null}, fails here with unexpectedNull
                // instead of reaching the missing-key check below.
                2 ->
                    serviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "serviceId",
                                "serviceId",
                                reader,
                            )

                3 -> serviceName = nullableStringAdapter.fromJson(reader)
                4 -> weight = nullableStringAdapter.fromJson(reader)
                5 -> clientId = nullableStringAdapter.fromJson(reader)
                6 -> cornerMarkUrl = nullableStringAdapter.fromJson(reader)
                7 -> brandName = nullableStringAdapter.fromJson(reader)
                8 -> pState = nullableStringAdapter.fromJson(reader)
                9 -> machineCodes = nullableListOfStringAdapter.fromJson(reader)
                10 -> skipUrls = nullableListOfSkipUrlsJsonAdapter.fromJson(reader)
                11 -> categoryInfos = nullableListOfCategoryInfoJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // serviceId is still null here only when its key never appeared, so {} throws
        // missingProperty.
        return ServiceListJson(
            id = id,
            picIconSmallUrl = picIconSmallUrl,
            serviceId =
                serviceId ?: throw Util.missingProperty(
                    "serviceId",
                    "serviceId",
                    reader,
                ),
            serviceName = serviceName,
            weight = weight,
            clientId = clientId,
            cornerMarkUrl = cornerMarkUrl,
            brandName = brandName,
            pState = pState,
            machineCodes = machineCodes,
            skipUrls = skipUrls,
            categoryInfos = categoryInfos,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ServiceListJson?,
    ) {
        // A null value cannot be written as an object; callers that want JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; with Moshi's default serializeNulls
        // off, the writer drops a name whose value is null.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("picIconSmallUrl")
        nullableStringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("serviceId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceName")
        nullableStringAdapter.toJson(writer, value.serviceName)
        writer.name("weight")
        nullableStringAdapter.toJson(writer, value.weight)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("cornerMarkUrl")
        nullableStringAdapter.toJson(writer, value.cornerMarkUrl)
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value.brandName)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value.pState)
        writer.name("machineCodes")
        nullableListOfStringAdapter.toJson(writer, value.machineCodes)
        writer.name("skipUrls")
        nullableListOfSkipUrlsJsonAdapter.toJson(writer, value.skipUrls)
        writer.name("categoryInfos")
        nullableListOfCategoryInfoJsonAdapter.toJson(writer, value.categoryInfos)
        writer.endObject()
    }

    /**
     * An initial capacity of 40 covers the 37-character result.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ServiceListJson").append(')')
        }
}
