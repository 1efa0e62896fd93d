/*
 * Converts MaterialModel to and from a JSON object with eight keys. fromJson reads each key into a
 * local variable with a presence flag, then copies only the present ones onto a new model; toJson
 * writes all eight in a fixed order. Moshi uses this class for MaterialModel because that model
 * carries @JsonClass(generateAdapter = true) and this class has the matching name and a Moshi
 * constructor. The appInfo and trackUrls values go to nested adapters obtained from the same
 * Moshi.
 */
package com.hihonor.hos.api.operation.model

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Json adapter for MaterialModel model
 */
class MaterialModelJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialModel>() {
    /**
     * Positions 0 to 7 in this list are the branch labels in fromJson, so a key must keep the same
     * position in both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "adFlag",
            "adTagDesc",
            "appInfo",
            "clickUrl",
            "interactType",
            "showUrl",
            "styleType",
            "trackUrls"
        )

    /**
     * This adapter is shared by the six String keys; the field name given here only labels lookup
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "adFlag"
    )

    /**
     * appInfo is read and written by whatever adapter Moshi provides for MaterialAppInfoModel, so
     * its nested keys are handled there.
     */
    private val nullableMaterialAppInfoModelAdapter: JsonAdapter<MaterialAppInfoModel?> = moshi.adapter(
        MaterialAppInfoModel::class.java,
        emptySet(),
        "appInfo"
    )

    private val nullableListOfTrackUrlsModelAdapter: JsonAdapter<List<TrackUrlsModel>?> = moshi.adapter(
        (Types.newParameterizedType(
            List::class.java,
            TrackUrlsModel::class.java
        )),
        emptySet(),
        "trackUrls"
    )

    override fun toString(): String {
        // The capacity of 35 is 21 characters for "GeneratedJsonAdapter(", 13 for "MaterialModel"
        // and 1 for ")".
        return buildString(35) { append("GeneratedJsonAdapter(").append("MaterialModel").append(')') }
    }

    override fun fromJson(reader: JsonReader): MaterialModel {
        var adFlag: String? = null
        var adTagDesc: String? = null
        var appInfo: MaterialAppInfoModel? = null
        var clickUrl: String? = null
        var interactType: String? = null
        var showUrl: String? = null
        var styleType: String? = null
        var trackUrls: List<TrackUrlsModel>? = null

        var adFlagSet = false
        var adTagDescSet = false
        var appInfoSet = false
        var clickUrlSet = false
        var interactTypeSet = false
        var showUrlSet = false
        var styleTypeSet = false
        var trackUrlsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name and its whole
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adFlag = nullableStringAdapter.fromJson(reader)
                    adFlagSet = true
                }
                1 -> {
                    adTagDesc = nullableStringAdapter.fromJson(reader)
                    adTagDescSet = true
                }
                2 -> {
                    appInfo = nullableMaterialAppInfoModelAdapter.fromJson(reader)
                    appInfoSet = true
                }
                3 -> {
                    clickUrl = nullableStringAdapter.fromJson(reader)
                    clickUrlSet = true
                }
                4 -> {
                    interactType = nullableStringAdapter.fromJson(reader)
                    interactTypeSet = true
                }
                5 -> {
                    showUrl = nullableStringAdapter.fromJson(reader)
                    showUrlSet = true
                }
                6 -> {
                    styleType = nullableStringAdapter.fromJson(reader)
                    styleTypeSet = true
                }
                7 -> {
                    trackUrls = nullableListOfTrackUrlsModelAdapter.fromJson(reader)
                    trackUrlsSet = true
                }
            }
        }
        reader.endObject()
        // Every MaterialModel property defaults to null, so an absent key and an explicit JSON
        // null end with the same value. The flags below only change the outcome if those defaults
        // change.
        val result = MaterialModel()
        if (adFlagSet) {
            result.adFlag = adFlag
        }
        if (adTagDescSet) {
            result.adTagDesc = adTagDesc
        }
        if (appInfoSet) {
            result.appInfo = appInfo
        }
        if (clickUrlSet) {
            result.clickUrl = clickUrl
        }
        if (interactTypeSet) {
            result.interactType = interactType
        }
        if (showUrlSet) {
            result.showUrl = showUrl
        }
        if (styleTypeSet) {
            result.styleType = styleType
        }
        if (trackUrlsSet) {
            result.trackUrls = trackUrls
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MaterialModel?) {
        // A null model throws NullPointerException; nullable values must be written through
        // nullSafe().
        val value = Objects.requireNonNull<MaterialModel>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adFlag")
        nullableStringAdapter.toJson(writer, value.adFlag)
        writer.name("adTagDesc")
        nullableStringAdapter.toJson(writer, value.adTagDesc)
        writer.name("appInfo")
        nullableMaterialAppInfoModelAdapter.toJson(writer, value.appInfo)
        writer.name("clickUrl")
        nullableStringAdapter.toJson(writer, value.clickUrl)
        writer.name("interactType")
        nullableStringAdapter.toJson(writer, value.interactType)
        writer.name("showUrl")
        nullableStringAdapter.toJson(writer, value.showUrl)
        writer.name("styleType")
        nullableStringAdapter.toJson(writer, value.styleType)
        writer.name("trackUrls")
        // trackUrls is written as a JSON array through the element adapter for TrackUrlsModel.
        nullableListOfTrackUrlsModelAdapter.toJson(writer, value.trackUrls)
        writer.endObject()
    }
}
