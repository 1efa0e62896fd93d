package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccessAppInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessAppInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessAppList")

    private val nullableMutableListOfAppInfoAdapter: JsonAdapter<MutableList<AppInfo>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, AppInfo::class.java), emptySet(), "accessAppList")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AccessAppInfo").append(')') }

    override fun fromJson(reader: JsonReader): AccessAppInfo {
        var accessAppList: MutableList<AppInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessAppList = nullableMutableListOfAppInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessAppInfo(
            accessAppList = accessAppList,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessAppInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessAppList")
        nullableMutableListOfAppInfoAdapter.toJson(writer, value_.accessAppList)
        writer.endObject()
    }
}
