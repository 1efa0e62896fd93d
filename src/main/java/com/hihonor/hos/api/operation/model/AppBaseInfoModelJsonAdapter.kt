/*
 * Converts AppBaseInfoModel to and from a JSON object with the keys appChannel, appId and
 * appPkgName, each a nullable string. A single string adapter, obtained from the Moshi instance
 * when this adapter is built, handles all three keys. fromJson matches keys by their position in
 * options and assigns only the keys it saw to a new model. toJson always writes the three keys in
 * that same order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppBaseInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppBaseInfoModel>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this order: appChannel is 0 and appPkgName is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appChannel", "appId",
        "appPkgName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appChannel")

    /**
     * 38 is the exact length of the result: 21 for the prefix, 16 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("AppBaseInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): AppBaseInfoModel {
        reader.beginObject()
        var appChannel: String? = null
        var appChannelSet = 0
        var appId: String? = null
        var appIdSet = 0
        var appPkgName: String? = null
        var appPkgNameSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appChannel = nullableStringAdapter.fromJson(reader)
                    appChannelSet = 1
                }
                1 -> {
                    appId = nullableStringAdapter.fromJson(reader)
                    appIdSet = 1
                }
                2 -> {
                    appPkgName = nullableStringAdapter.fromJson(reader)
                    appPkgNameSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AppBaseInfoModel()
        // A key sent as JSON null still sets its flag, so the property is assigned null. An absent
        // key leaves whatever value the model's constructor gave it.
        if (appChannelSet != 0) result.appChannel = appChannel
        if (appIdSet != 0) result.appId = appId
        if (appPkgNameSet != 0) result.appPkgName = appPkgName
        return result
    }

    override fun toJson(writer: JsonWriter, value: AppBaseInfoModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appChannel")
        nullableStringAdapter.toJson(writer, value.appChannel)
        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)
        writer.name("appPkgName")
        nullableStringAdapter.toJson(writer, value.appPkgName)
        writer.endObject()
    }
}
