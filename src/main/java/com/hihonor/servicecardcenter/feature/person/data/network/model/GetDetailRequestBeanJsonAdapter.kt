/*
 * Converts GetDetailRequestBean to and from a JSON object with Moshi. fromJson matches each key
 * against options by index, reads the two list keys through one shared list adapter and the two
 * flag keys through one Integer adapter, then calls the constructor directly, since the bean
 * declares no defaults. toJson writes the four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class GetDetailRequestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GetDetailRequestBean>() {

    /**
     * Order matters: selectName returns the index of a key in this list, and the when branches in
     * fromJson map indices 0 to 3 onto these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceIds",
        "serviceKeys",
        "showAppInfo",
        "showRelative",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "serviceIds")

    /**
     * javaObjectType gives java.lang.Integer rather than primitive int, so a JSON null becomes a
     * Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "showAppInfo")

    public override fun fromJson(reader: JsonReader): GetDetailRequestBean {
        var serviceIds: List<String>? = null
        var serviceKeys: List<String>? = null
        var showAppInfo: Int? = null
        var showRelative: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins; a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                0 ->
                    serviceIds = nullableListOfStringAdapter.fromJson(reader)
                1 ->
                    serviceKeys = nullableListOfStringAdapter.fromJson(reader)
                2 ->
                    showAppInfo = nullableIntAdapter.fromJson(reader)
                3 ->
                    showRelative = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys (index -1) are dropped together with their whole value, so
                    // extra fields in the JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetDetailRequestBean(
            serviceIds = serviceIds,
            serviceKeys = serviceKeys,
            showAppInfo = showAppInfo,
            showRelative = showRelative
        )
    }

    public override fun toJson(writer: JsonWriter, value_: GetDetailRequestBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are always written; whether a null value appears in the output depends on
        // the writer's serializeNulls setting.
        writer.name("serviceIds")
        nullableListOfStringAdapter.toJson(writer, value_.serviceIds)
        writer.name("serviceKeys")
        nullableListOfStringAdapter.toJson(writer, value_.serviceKeys)
        writer.name("showAppInfo")
        nullableIntAdapter.toJson(writer, value_.showAppInfo)
        writer.name("showRelative")
        nullableIntAdapter.toJson(writer, value_.showRelative)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(GetDetailRequestBean)"
}
