/*
 * Reads and writes GetDetailRequestBean as a flat JSON object. fromJson walks the keys, sends the
 * two list fields to one list adapter and the two flags to one nullable Int adapter, and then
 * builds the bean. toJson emits the four names in the same order as the name table. The nested
 * adapters are resolved once when the adapter is created and are shared by both directions.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class GetDetailRequestBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GetDetailRequestBean>() {
    /**
     * Indices 0 to 3 map to the when branches in fromJson, so reordering this table without
     * changing those branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceIds", "serviceKeys", "showAppInfo",
            "showRelative")

    /**
     * Shared by serviceIds and serviceKeys.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "serviceIds")

    /**
     * Uses the boxed Integer type, so a JSON null gives a Kotlin null rather than a primitive-int
     * error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "showAppInfo")

    override fun fromJson(reader: JsonReader): GetDetailRequestBean {
        var serviceIds: List<String>? = null
        var serviceKeys: List<String>? = null
        var showAppInfo: Int? = null
        var showRelative: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Later duplicates win, and absent keys stay null.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    serviceIds = nullableListOfStringAdapter.fromJson(reader)
                }

                1 -> {
                    serviceKeys = nullableListOfStringAdapter.fromJson(reader)
                }

                2 -> {
                    showAppInfo = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    showRelative = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The constructor has no defaults, so every local is passed, including nulls.
        return GetDetailRequestBean(
                serviceIds = serviceIds, serviceKeys = serviceKeys, showAppInfo = showAppInfo, showRelative =
                        showRelative
        )
    }

    /**
     * A null bean throws NullPointerException. Null fields are handed to the nested adapters, and
     * the writer's serializeNulls setting decides whether they are emitted.
     */
    override fun toJson(writer: JsonWriter, bean: GetDetailRequestBean?) {
        if (bean == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceIds")
        nullableListOfStringAdapter.toJson(writer, bean.serviceIds)
        writer.name("serviceKeys")
        nullableListOfStringAdapter.toJson(writer, bean.serviceKeys)
        writer.name("showAppInfo")
        nullableIntAdapter.toJson(writer, bean.showAppInfo)
        writer.name("showRelative")
        nullableIntAdapter.toJson(writer, bean.showRelative)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDetailRequestBean)"
}
