/*
 * Reads and writes AppExInfoModel as a JSON object whose three values are themselves objects. Each
 * value goes to the adapter the Moshi instance supplies for AppBaseInfoModel, HwAdInfoModel or
 * AppPresentInfoModel. Those adapters are resolved once, when this adapter is built, and are
 * reused on every call. fromJson collects the values in locals and copies them into a fresh model
 * after endObject. toJson writes the three keys in a fixed order.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppExInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<AppExInfoModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appBaseInfo", "hwAdInfo",
        "presentInfo")

    private val nullableAppBaseInfoModelAdapter: JsonAdapter<AppBaseInfoModel?> =
        moshi.adapter(AppBaseInfoModel::class.java, emptySet(), "appBaseInfo")

    private val nullableHwAdInfoModelAdapter: JsonAdapter<HwAdInfoModel?> =
        moshi.adapter(HwAdInfoModel::class.java, emptySet(), "hwAdInfo")

    private val nullableAppPresentInfoModelAdapter: JsonAdapter<AppPresentInfoModel?> =
        moshi.adapter(AppPresentInfoModel::class.java, emptySet(), "presentInfo")
    /**
     * 36 is the exact length of the result: 21 for the prefix, 14 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("AppExInfoModel").append(')') }

    override fun fromJson(reader: JsonReader): AppExInfoModel {
        reader.beginObject()
        var appBaseInfo: AppBaseInfoModel? = null
        var appBaseInfoSet = 0
        var hwAdInfo: HwAdInfoModel? = null
        var hwAdInfoSet = 0
        var presentInfo: AppPresentInfoModel? = null
        var presentInfoSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    appBaseInfo = nullableAppBaseInfoModelAdapter.fromJson(reader)
                    appBaseInfoSet = 1
                }
                1 -> {
                    hwAdInfo = nullableHwAdInfoModelAdapter.fromJson(reader)
                    hwAdInfoSet = 1
                }
                2 -> {
                    presentInfo = nullableAppPresentInfoModelAdapter.fromJson(reader)
                    presentInfoSet = 1
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name. Both the name and
                    // its whole value, including any nested objects, must therefore be skipped to
                    // keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = AppExInfoModel()
        // All three properties default to null, so a missing key and a key sent as JSON null give
        // the same result.
        if (appBaseInfoSet != 0) result.appBaseInfo = appBaseInfo
        if (hwAdInfoSet != 0) result.hwAdInfo = hwAdInfo
        if (presentInfoSet != 0) result.presentInfo = presentInfo
        return result
    }

    override fun toJson(writer: JsonWriter, value: AppExInfoModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appBaseInfo")
        nullableAppBaseInfoModelAdapter.toJson(writer, value.appBaseInfo)
        writer.name("hwAdInfo")
        nullableHwAdInfoModelAdapter.toJson(writer, value.hwAdInfo)
        writer.name("presentInfo")
        nullableAppPresentInfoModelAdapter.toJson(writer, value.presentInfo)
        writer.endObject()
    }
}
