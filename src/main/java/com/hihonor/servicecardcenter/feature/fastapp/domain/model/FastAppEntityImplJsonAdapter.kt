/*
 * Converts FastAppEntityImpl to and from a JSON object with nine keys. serviceId and categoryId
 * must be non-null strings; the other keys are optional strings plus a list of FastAppActionJson.
 * fromJson reads the keys in any order, skipping unknown ones, into nullable locals. It then
 * checks the two required ids before constructing the entity. toJson writes all nine keys in the
 * order of the options list, so parsing its output gives back an equal object.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FastAppEntityImplJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FastAppEntityImpl>() {

    /**
     * Index order: serviceId 0, picIconSmallUrl 1, cornerMarkUrl 2, serviceName 3, brandName 4,
     * categoryId 5, clickSource 6, clickTime 7, actionlist 8. These must stay aligned with the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceId", "picIconSmallUrl",
        "cornerMarkUrl", "serviceName", "brandName", "categoryId", "clickSource", "clickTime",
        "actionlist")

    /**
     * Serves both required ids, serviceId and categoryId; its results are still null-checked
     * because JSON null passes through it.
     */
    private val serviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "serviceId")

    /**
     * Reused for all six optional string fields, not only picIconSmallUrl.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "picIconSmallUrl")

    /**
     * Reads actionlist as a JSON array whose elements each go through Moshi's FastAppActionJson
     * adapter.
     */
    private val actionlistAdapter: JsonAdapter<List<FastAppActionJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FastAppActionJson::class.java), emptySet(), "actionlist")

    public override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(").append("FastAppEntityImpl").append(')') }
    }

    public override fun fromJson(reader: JsonReader): FastAppEntityImpl {
        var serviceId: String? = null
        var picIconSmallUrl: String? = null
        var cornerMarkUrl: String? = null
        var serviceName: String? = null
        var brandName: String? = null
        var categoryId: String? = null
        var clickSource: String? = null
        var clickTime: String? = null
        var actionlist: List<FastAppActionJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched key overwrites its local, so with duplicate keys the last value counts.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then the value keeps the stream aligned when the
                    // payload carries keys this model lacks.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    serviceId = serviceIdAdapter.fromJson(reader)
                    if (serviceId == null) {
                        // Rejects "serviceId": null as soon as it is read.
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
                        // Same rule as serviceId: categoryId may not be JSON null.
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                }
                6 -> {
                    clickSource = stringAdapter.fromJson(reader)
                }
                7 -> {
                    clickTime = stringAdapter.fromJson(reader)
                }
                8 -> {
                    actionlist = actionlistAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // serviceId is checked before categoryId, so an object lacking both reports serviceId.
        if (serviceId == null) {
            throw Util.missingProperty("serviceId", "serviceId", reader)
        }
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "categoryId", reader)
        }
        // Optional fields that never appeared stay null; for example a payload with only the two
        // ids gives an entity whose other seven fields are null.
        return FastAppEntityImpl(
            serviceId = serviceId,
            picIconSmallUrl = picIconSmallUrl,
            cornerMarkUrl = cornerMarkUrl,
            serviceName = serviceName,
            brandName = brandName,
            categoryId = categoryId,
            clickSource = clickSource,
            clickTime = clickTime,
            actionlist = actionlist,
        )
    }

    public override fun toJson(writer: JsonWriter, value: FastAppEntityImpl?) {
        // A null entity cannot be written by this adapter itself and fails with a
        // NullPointerException.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // categoryId is written with the same adapter as serviceId, matching how it was read.
        serviceIdAdapter.toJson(writer, value.categoryId)
        writer.name("clickSource")
        stringAdapter.toJson(writer, value.clickSource)
        writer.name("clickTime")
        stringAdapter.toJson(writer, value.clickTime)
        writer.name("actionlist")
        actionlistAdapter.toJson(writer, value.actionlist)
        writer.endObject()
    }
}
