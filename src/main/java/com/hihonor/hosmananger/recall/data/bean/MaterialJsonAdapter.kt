/*
 * Converts a Material JSON object with eight keys, delegating the nested appInfo object and the
 * trackUrls array to their own adapters. Reading follows the same index-driven loop as the
 * MaterialAppInfo adapter, so the options order and the when branches must stay aligned, and the
 * constructor call must follow Material's parameter order.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MaterialJsonAdapter(moshi: Moshi) : JsonAdapter<Material>() {

    /**
     * Indexes run from 0 to 7 in this order. appInfo is index 4 and trackUrls is index 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("adFlag", "styleType", "adTagDesc", "interactType", "appInfo",
            "showUrl", "clickUrl", "trackUrls")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adFlag")

    /**
     * Because MaterialAppInfo is annotated for generated adapters, Moshi resolves this to
     * MaterialAppInfoJsonAdapter by its name. That class reads and writes the nested object.
     */
    private val materialAppInfoAdapter: JsonAdapter<MaterialAppInfo?> =
        moshi.adapter(MaterialAppInfo::class.java, emptySet(), "appInfo")

    /**
     * A parameterized java.util.List of TrackUrls, so the trackUrls value is read from and written
     * as a JSON array.
     */
    private val trackUrlsListAdapter: JsonAdapter<List<TrackUrls>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, TrackUrls::class.java),
        emptySet(), "trackUrls")

    /**
     * A null Material is rejected, as in the other adapters. The nested appInfo and trackUrls
     * values are written inline, as an object and an array under their names.
     */
    override fun toJson(writer: JsonWriter, value: Material?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject() // begin object
        writer.name("adFlag")
        stringAdapter.toJson(writer, value.adFlag)
        writer.name("styleType")
        stringAdapter.toJson(writer, value.styleType)
        writer.name("adTagDesc")
        stringAdapter.toJson(writer, value.adTagDesc)
        writer.name("interactType")
        stringAdapter.toJson(writer, value.interactType)
        writer.name("appInfo")
        materialAppInfoAdapter.toJson(writer, value.appInfo)
        writer.name("showUrl")
        stringAdapter.toJson(writer, value.showUrl)
        writer.name("clickUrl")
        stringAdapter.toJson(writer, value.clickUrl)
        writer.name("trackUrls")
        trackUrlsListAdapter.toJson(writer, value.trackUrls)
        writer.endObject()
    }

    /**
     * Missing keys leave their locals null and unknown keys are skipped. For example, an empty
     * object {} yields a Material built with all eight arguments null.
     */
    override fun fromJson(reader: JsonReader): Material {
        reader.beginObject()
        var adFlag: String? = null
        var styleType: String? = null
        var adTagDesc: String? = null
        var interactType: String? = null
        var appInfo: MaterialAppInfo? = null
        var showUrl: String? = null
        var clickUrl: String? = null
        var trackUrls: List<TrackUrls>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> adFlag = stringAdapter.fromJson(reader)
                1 -> styleType = stringAdapter.fromJson(reader)
                2 -> adTagDesc = stringAdapter.fromJson(reader)
                3 -> interactType = stringAdapter.fromJson(reader)
                // The delegate consumes the whole nested object, including its own closing brace,
                // before the loop reads the next key.
                4 -> appInfo = materialAppInfoAdapter.fromJson(reader)
                5 -> showUrl = stringAdapter.fromJson(reader)
                6 -> clickUrl = stringAdapter.fromJson(reader)
                7 -> trackUrls = trackUrlsListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Material(adFlag, styleType, adTagDesc, interactType, appInfo,
            showUrl, clickUrl, trackUrls)
    }

    override fun toString(): String {
        // Capacity 30 is 21 characters for GeneratedJsonAdapter(, 8 for Material and 1 for the
        // parenthesis.
        return buildString(30) { append("GeneratedJsonAdapter(").append("Material").append(')') }
    }
}
