/*
 * Converts FastApp to and from a JSON object with ten keys. Of these, serviceId and categoryId are
 * required strings, seven are optional strings, and actionlist is an optional array of
 * FastAppAction. fromJson walks the object once, routing each recognised key by its index in
 * options to a local variable. It throws if either id is null or missing, and only then builds
 * FastApp. toJson emits the keys in the options order, and any null optional value is handled by
 * the writer's null setting.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FastAppJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastApp>() {

    /**
     * selectName maps these to 0..9 (serviceId 0, categoryId 5, actionlist 9, the rest optional
     * strings); reordering them without changing the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl",
        "cornerMarkUrl", "serviceName", "brandName", "categoryId", "algoTraceId", "algoId", "brief",
        "actionlist")

    /**
     * Handles the two required ids; the name argument only labels this adapter.
     */
    private val serviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serviceId")

    /**
     * Shared by picIconSmallUrl, cornerMarkUrl, serviceName, brandName, algoTraceId, algoId and
     * brief.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "picIconSmallUrl")

    /**
     * Each actionlist element is decoded by the FastAppAction adapter taken from the same Moshi
     * instance.
     */
    private val actionlistAdapter: JsonAdapter<List<FastAppAction>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FastAppAction::class.java), emptySet(), "actionlist")

    public override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(").append("FastApp").append(')') }
    }

    public override fun fromJson(reader: JsonReader): FastApp {
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var brandName: String? = null
        var categoryId: String? = null
        var algoTraceId: String? = null
        var algoId: String? = null
        var brief: String? = null
        var actionlist: List<FastAppAction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the ten known ones are skipped along with their whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceId = serviceIdAdapter.fromJson(reader)
                    if (serviceId == null) {
                        // A serviceId given as JSON null is an error, not a missing value, and
                        // stops parsing immediately.
                        throw Util.unexpectedNull("serviceId", "serviceId", reader)
                    }
                }
                1 -> {
                    picIconSmallUrl = stringAdapter.fromJson(reader)
                }
                2 -> {
                    cornerMarkUrl = stringAdapter.fromJson(reader)
                }
                3 -> {
                    serviceName = stringAdapter.fromJson(reader)
                }
                4 -> {
                    brandName = stringAdapter.fromJson(reader)
                }
                5 -> {
                    categoryId = serviceIdAdapter.fromJson(reader)
                    if (categoryId == null) {
                        // categoryId follows the same non-null rule as serviceId.
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                }
                6 -> {
                    algoTraceId = stringAdapter.fromJson(reader)
                }
                7 -> {
                    algoId = stringAdapter.fromJson(reader)
                }
                8 -> {
                    brief = stringAdapter.fromJson(reader)
                }
                9 -> {
                    actionlist = actionlistAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Missing-key checks run after endObject, when every key has been seen; serviceId is
        // reported first if both ids are absent.
        if (serviceId == null) {
            throw Util.missingProperty("serviceId", "serviceId", reader)
        }
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "categoryId", reader)
        }
        // For {"serviceId":"a","categoryId":"b"} the result has those ids and nulls in all eight
        // other fields.
        return FastApp(
            serviceId = serviceId,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            brandName = brandName,
            categoryId = categoryId,
            algoTraceId = algoTraceId,
            algoId = algoId,
            brief = brief,
            actionlist = actionlist,
        )
    }

    public override fun toJson(writer: JsonWriter, value: FastApp?) {
        // Passing null fails fast, because this adapter writes only objects and never a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and every key is written even
        // when its value is null.
        writer.beginObject()
        writer.name("serviceId")
        serviceIdAdapter.toJson(writer, value.serviceId)
        writer.name("picIconSmallUrl")
        stringAdapter.toJson(writer, value.picIconSmallUrl)
        writer.name("cornerMarkUrl")
        stringAdapter.toJson(writer, value.cornerMarkUrl)
        writer.name("serviceName")
        stringAdapter.toJson(writer, value.serviceName)
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("categoryId")
        serviceIdAdapter.toJson(writer, value.categoryId)
        writer.name("algoTraceId")
        stringAdapter.toJson(writer, value.algoTraceId)
        writer.name("algoId")
        stringAdapter.toJson(writer, value.algoId)
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.name("actionlist")
        actionlistAdapter.toJson(writer, value.actionlist)
        writer.endObject()
    }
}
