package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentCardBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentCardBean>() {
    /**
     * The order of these names gives the indexes 0 and 1 that selectName returns below, so it must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceCardInfo", "timeStamp")

    private val serviceCardInfoAdapter: JsonAdapter<ServiceCardInfo> =
            moshi.adapter(ServiceCardInfo::class.java, emptySet(), "serviceCardInfo")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "timeStamp")

    override fun fromJson(reader: JsonReader): RecentCardBean {
        reader.beginObject()

        var serviceCardInfo: ServiceCardInfo? = null
        var timeStamp: String? = null
        while (reader.hasNext()) {
                // selectName returns -1 for any name not in options. That field is skipped and
                // lost, so a later toJson will not write it back.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                    // An explicit JSON null is rejected here rather than left unset. If a key
                    // repeats, the last value wins.
                    0 -> serviceCardInfo = serviceCardInfoAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("serviceCardInfo",
                                        "serviceCardInfo", reader)
                    1 -> timeStamp = stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                }
            }
        reader.endObject()
        // Both fields are required. If either key never appeared in the object, this throws
        // missingProperty.
        return  RecentCardBean(
                serviceCardInfo = serviceCardInfo ?: throw Util.missingProperty("serviceCardInfo",
                        "serviceCardInfo",
                        reader),
                timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp",
                        reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: RecentCardBean?) {
        // Null is refused rather than written as JSON null; callers need nullSafe() for nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceCardInfo")
        serviceCardInfoAdapter.toJson(writer, value_.serviceCardInfo)
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentCardBean)"
}
