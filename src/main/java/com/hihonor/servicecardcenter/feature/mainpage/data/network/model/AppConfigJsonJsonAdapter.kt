/*
 * Converts AppConfigJson to and from a JSON object whose only known key is list, and hands the
 * array to a List<AppConfigItemBean> adapter obtained from Moshi. Reading enforces the non-null
 * property; writing emits just that one key.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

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
     * The parameterized type makes Moshi decode each element through the AppConfigItemBean
     * adapter; configList names the property in error messages.
     */
    private val listOfAppConfigItemBeanAdapter: JsonAdapter<List<AppConfigItemBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AppConfigItemBean::class.java),
            emptySet(), "configList")

    override fun toString(): String = "GeneratedJsonAdapter(AppConfigJson)"

    override fun fromJson(reader: JsonReader): AppConfigJson {
        var configList: List<AppConfigItemBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for list fails here with a JsonDataException that names
                    // both configList and list.
                    configList = listOfAppConfigItemBeanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("configList", "list", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If list never appeared, the read fails here instead; an empty array is accepted.
        return AppConfigJson(
            configList = configList ?: throw Util.missingProperty("configList", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppConfigJson?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("list")
        listOfAppConfigItemBeanAdapter.toJson(writer, value_.configList)
        writer.endObject()
    }
}
