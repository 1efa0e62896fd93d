/*
 * Converts AppInfo to and from a JSON object with Moshi. fromJson reads each name, maps it through
 * options to an index, decodes the value with the int or string adapter, and keeps it in a local;
 * AppInfo is built only after the object closes. checkType is the only required property: a JSON
 * null or a missing key makes reading fail. Missing string properties become null. toJson writes
 * the same ten names in the same order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class AppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfo>() {
    /**
     * The position of each name in this list is the index that selectName returns. The when
     * branches below must keep the same order, because inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkType", "metaData", "metaValue", "packageName", "providerUrl",
            "providerMethod", "providerResultCode", "globalSettingKey", "globalSettingCode", "deepLink")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "checkType")

    /**
     * One nullable string adapter serves all nine string properties, so a JSON null for any of
     * them gives null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "metaData")

    override fun toString(): String = "GeneratedJsonAdapter(AppInfo)"

    public override fun fromJson(reader: JsonReader): AppInfo? {
        // Each local stays null until its name is read. If a name repeats, the later value
        // overwrites the earlier one.
        var checkType: Int? = null
        var metaData: String? = null
        var metaValue: String? = null
        var packageName: String? = null
        var providerUrl: String? = null
        var providerMethod: String? = null
        var providerResultCode: String? = null
        var globalSettingKey: String? = null
        var globalSettingCode: String? = null
        var deepLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checkType = intAdapter.fromJson(reader)
                    // Rejects an explicit JSON null for checkType at the moment it is read.
                    if (checkType == null) {
                        throw Util.unexpectedNull("checkType", "checkType", reader)
                    }
                }

                1 -> metaData = stringAdapter.fromJson(reader)
                2 -> metaValue = stringAdapter.fromJson(reader)
                3 -> packageName = stringAdapter.fromJson(reader)
                4 -> providerUrl = stringAdapter.fromJson(reader)
                5 -> providerMethod = stringAdapter.fromJson(reader)
                6 -> providerResultCode = stringAdapter.fromJson(reader)
                7 -> globalSettingKey = stringAdapter.fromJson(reader)
                8 -> globalSettingCode = stringAdapter.fromJson(reader)
                9 -> deepLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required check runs after endObject, so an object without checkType is fully
        // consumed before the missing-property error is raised.
        reader.endObject()
        // Example: {"checkType":2,"extra":true} gives checkType = 2 with every string null,
        // because extra is skipped. {"packageName":"a"} fails here because checkType was never
        // set.
        return AppInfo(
             checkType = checkType ?: throw Util.missingProperty("checkType", "checkType", reader),
            metaData = metaData,
            metaValue = metaValue,
            packageName = packageName,
            providerUrl = providerUrl,
            providerMethod = providerMethod,
            providerResultCode = providerResultCode,
            globalSettingKey = globalSettingKey,
            globalSettingCode = globalSettingCode,
            deepLink = deepLink
        )
    }

    /**
     * A null AppInfo cannot be written. Callers that need null output wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: AppInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including the nullable ones. Whether a null value shows up in
        // the output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("checkType")
        intAdapter.toJson(writer, value.checkType)
        writer.name("metaData")
        stringAdapter.toJson(writer, value.metaData)
        writer.name("metaValue")
        stringAdapter.toJson(writer, value.metaValue)
        writer.name("packageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("providerUrl")
        stringAdapter.toJson(writer, value.providerUrl)
        writer.name("providerMethod")
        stringAdapter.toJson(writer, value.providerMethod)
        writer.name("providerResultCode")
        stringAdapter.toJson(writer, value.providerResultCode)
        writer.name("globalSettingKey")
        stringAdapter.toJson(writer, value.globalSettingKey)
        writer.name("globalSettingCode")
        stringAdapter.toJson(writer, value.globalSettingCode)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }
}
