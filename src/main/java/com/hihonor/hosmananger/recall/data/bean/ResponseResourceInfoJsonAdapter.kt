/*
 * Converts ResponseResourceInfo to and from JSON with the keys requestId and
 * spaceResourceGroupList. fromJson tracks in mask0 which of the two keys appeared. With both
 * present it calls the constructor directly; otherwise it reflectively calls Kotlin's synthetic
 * default-argument constructor, so absent properties take their declared defaults. The constructor
 * it looks up is cached in constructorRef for later calls.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResponseResourceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseResourceInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestId",
        "spaceResourceGroupList"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String>(String::class.java, emptySet(), "requestId")

    /**
     * The parameterized List type makes Moshi decode each element with the SpaceResourceGroup
     * adapter.
     */
    private val spaceResourceGroupListAdapter: JsonAdapter<List<SpaceResourceGroup>?> =
        moshi.adapter<List<SpaceResourceGroup>>(
            Types.newParameterizedType(List::class.java, SpaceResourceGroup::class.java),
            emptySet(),
            "spaceResourceGroupList"
        )

    override fun toJson(writer: JsonWriter, value: ResponseResourceInfo?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("spaceResourceGroupList")
        spaceResourceGroupListAdapter.toJson(writer, value_.spaceResourceGroupList)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ResponseResourceInfo {
        reader.beginObject()
        // Bit 0 tracks requestId and bit 1 tracks spaceResourceGroupList; a key present with a
        // null value still clears its bit.
        var mask0: Int = -1
        var localRequestId: String? = null
        var localSpaceResourceGroupList: List<SpaceResourceGroup>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localRequestId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localSpaceResourceGroupList = spaceResourceGroupListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present.
        return if (mask0 == 0xfffffffc.toInt()) {
            ResponseResourceInfo(
                requestId = localRequestId,
                spaceResourceGroupList = localSpaceResourceGroupList
            )
        } else {
            // Example: JSON with only requestId leaves mask0 at 0xfffffffe. Bit 1 stays set, so
            // the constructor gives spaceResourceGroupList its default of null. The final null
            // argument fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ResponseResourceInfo::class.java.getDeclaredConstructor(
                String::class.java, List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(localRequestId, localSpaceResourceGroupList, mask0, null)
        }
    }

    /**
     * Declared after fromJson but initialised during construction, so it exists before the first
     * call. It is volatile so that a handle stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseResourceInfo>? = null

    override fun toString(): String = StringBuilder(42)
        .append("GeneratedJsonAdapter(").append("ResponseResourceInfo").append(')')
        .toString()
}
