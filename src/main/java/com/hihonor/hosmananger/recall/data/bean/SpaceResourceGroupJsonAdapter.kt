/*
 * Converts SpaceResourceGroup to and from a JSON object whose keys match its property names, using
 * one adapter per value type. fromJson clears one mask bit per key it meets. It then calls the
 * constructor directly when all four keys were seen, or else calls a default-argument constructor
 * found by reflection and cached in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** 空间的资源组 */
class SpaceResourceGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpaceResourceGroup>() {
    /**
     * selectName returns each name's position, and fromJson pairs indexes 0 to 3 with mask bits 1,
     * 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupInfo",
        "resources", "spaceCode", "spaceQueryErrorCode")

    private val nullableGroupInfoAdapter: JsonAdapter<GroupInfo?> =
        moshi.adapter(GroupInfo::class.java, emptySet(), "groupInfo")

    /**
     * Types.newParameterizedType builds List<Resource>, so Moshi supplies an adapter that reads
     * each element as a Resource.
     */
    private val nullableListOfResourceAdapter: JsonAdapter<List<Resource>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Resource::class.java),
            emptySet(), "resources")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "spaceCode")

    @Volatile
    private var constructorRef: Constructor<SpaceResourceGroup>? = null

    /**
     * 40 is 21 for GeneratedJsonAdapter( plus 18 for SpaceResourceGroup plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpaceResourceGroup").append(')') }

    override fun fromJson(reader: JsonReader): SpaceResourceGroup {
        var groupInfo: GroupInfo? = null
        var resources: List<Resource>? = null
        var spaceCode: String? = null
        var spaceQueryErrorCode: String? = null
        // Bits still set mark parameters that fall back to their defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupInfo = nullableGroupInfoAdapter.fromJson(reader)

                    mask = mask and 1.inv()
                }

                1 -> {
                    resources = nullableListOfResourceAdapter.fromJson(reader)

                    mask = mask and 2.inv()
                }

                2 -> {
                    spaceCode = nullableStringAdapter.fromJson(reader)

                    mask = mask and 4.inv()
                }

                3 -> {
                    spaceQueryErrorCode = nullableStringAdapter.fromJson(reader)

                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2, 4 and 8 cleared is -16, reached only when all four keys appeared,
        // even with null values; any missing key leaves its bit set.
        return if (mask == -16) {
            SpaceResourceGroup(groupInfo = groupInfo, resources = resources, spaceCode =
            spaceCode, spaceQueryErrorCode = spaceQueryErrorCode)
        } else {
            // Every SpaceResourceGroup parameter defaults to null, so this path yields the same
            // values the locals already hold; the reflective lookup is cached after its first use.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            SpaceResourceGroup::class.java.getDeclaredConstructor(GroupInfo::class.java,
                List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                groupInfo,
                resources,
                spaceCode,
                spaceQueryErrorCode,
                mask,
                null
            )
                    }
    }

    /**
     * Null properties reach the output only if the writer serializes nulls; a null
     * SpaceResourceGroup itself is rejected unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: SpaceResourceGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("groupInfo")
        nullableGroupInfoAdapter.toJson(writer, value.groupInfo)
        writer.name("resources")
        nullableListOfResourceAdapter.toJson(writer, value.resources)
        writer.name("spaceCode")
        nullableStringAdapter.toJson(writer, value.spaceCode)
        writer.name("spaceQueryErrorCode")
        nullableStringAdapter.toJson(writer, value.spaceQueryErrorCode)
        writer.endObject()
    }
}
