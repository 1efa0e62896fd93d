/*
 * Reads and writes ResourceGroupListModel JSON for Moshi, using one delegate adapter per property
 * type. fromJson first collects values into locals, with a flag per key. It then builds the model
 * through its no-argument constructor and assigns only the keys that were present, so absent keys
 * keep the class's declared defaults. toJson emits all five keys in a fixed order through the same
 * delegates.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ResourceGroupListModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResourceGroupListModel>() {
    /**
     * selectName returns indexes 0 to 4 in this key order, and the branches of fromJson are
     * numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupInfo", "recallSourceTypes",
        "resources", "spaceCode", "spaceQueryErrorCode")

    private val nullableGroupInfoAdapter: JsonAdapter<GroupInfo?> = moshi.adapter(GroupInfo::class.java,
        emptySet(), "groupInfo")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * that converts each element as a String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "recallSourceTypes")

    /**
     * Elements of resources are decoded with no declared type, so they arrive as whatever Moshi's
     * untyped adapter yields rather than as a specific model class.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "resources")

    /**
     * Serves both spaceCode and spaceQueryErrorCode, since both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "spaceCode")

    public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("ResourceGroupListModel").append(')') }

    public override fun fromJson(reader: JsonReader): ResourceGroupListModel {
        var groupInfo: GroupInfo? = null
        var recallSourceTypes: List<String>? = null
        var resources: List<Any>? = null
        var spaceCode: String? = null
        var spaceQueryErrorCode: String? = null

        // These flags tell an absent key apart from one present with JSON null; both leave the
        // local null, but only a present key causes an assignment.
        var groupInfoSet = false
        var recallSourceTypesSet = false
        var resourcesSet = false
        var spaceCodeSet = false
        var spaceQueryErrorCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupInfo = nullableGroupInfoAdapter.fromJson(reader)
                    groupInfoSet = true
                }

                1 -> {
                    recallSourceTypes = nullableListOfStringAdapter.fromJson(reader)
                    recallSourceTypesSet = true
                }

                2 -> {
                    resources = nullableListOfAnyAdapter.fromJson(reader)
                    resourcesSet = true
                }

                3 -> {
                    spaceCode = nullableStringAdapter.fromJson(reader)
                    spaceCodeSet = true
                }

                4 -> {
                    spaceQueryErrorCode = nullableStringAdapter.fromJson(reader)
                    spaceQueryErrorCodeSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ResourceGroupListModel()
        // Example: input {"spaceCode":null} sets only spaceCodeSet, so result.spaceCode is
        // assigned null and the other four properties keep their initial values; with today's null
        // defaults the outcome is identical either way, but a non-null default would survive an
        // absent key.
        if (groupInfoSet) {
            result.groupInfo = groupInfo
        }
        if (recallSourceTypesSet) {
            result.recallSourceTypes = recallSourceTypes
        }
        if (resourcesSet) {
            result.resources = resources
        }
        if (spaceCodeSet) {
            result.spaceCode = spaceCode
        }
        if (spaceQueryErrorCodeSet) {
            result.spaceQueryErrorCode = spaceQueryErrorCode
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: ResourceGroupListModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when its property is null, in the same order as the options
        // above.
        writer.beginObject()
        writer.name("groupInfo")
        nullableGroupInfoAdapter.toJson(writer, value.groupInfo)
        writer.name("recallSourceTypes")
        nullableListOfStringAdapter.toJson(writer, value.recallSourceTypes)
        writer.name("resources")
        nullableListOfAnyAdapter.toJson(writer, value.resources)
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value.spaceCode)
        writer.name("spaceQueryErrorCode")
        nullableStringAdapter.toJson(writer, value.spaceQueryErrorCode)
        writer.endObject()
    }
}
