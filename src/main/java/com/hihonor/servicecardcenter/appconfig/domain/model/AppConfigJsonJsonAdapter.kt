/*
 * Maps AppConfigJson to and from a JSON object whose single key, list, holds AppConfigItemBean
 * entries. Each entry is decoded by the item adapter that Moshi returns for that element type. The
 * list is required: reading fails with a Moshi data exception when list is JSON null and also when
 * it never appears. Other keys are skipped.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppConfigJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * The parameterized List<AppConfigItemBean> type lets Moshi pick a list adapter that decodes
     * each element as an item bean.
     */
    private val listOfAppConfigItemBeanAdapter: JsonAdapter<List<AppConfigItemBean>> =
            moshi.adapter<List<AppConfigItemBean>>(
                    Types.newParameterizedType(List::class.java, AppConfigItemBean::class.java),
            emptySet(), "configList")

    override fun fromJson(reader: JsonReader): AppConfigJson {
        var configList: List<AppConfigItemBean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected here, at the key itself, before the check for a
                // missing key below.
                0 -> configList = listOfAppConfigItemBeanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("configList", "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppConfigJson(
            configList = configList ?: throw Util.missingProperty("configList", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppConfigJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfAppConfigItemBeanAdapter.toJson(writer, value.configList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigJson)"
}
