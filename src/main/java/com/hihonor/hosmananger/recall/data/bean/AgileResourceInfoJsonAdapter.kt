/*
 * Converts AgileResourceInfo to and from a JSON object with the keys bizCode, hasMore and
 * resources, handing each value to an adapter obtained from the Moshi instance. fromJson reads the
 * object once and keeps a bit mask of which keys it saw. It then builds the result through the
 * primary constructor, or through a cached reflective constructor that also takes the mask. toJson
 * writes the same three keys in a fixed order.
 */
package com.hihonor.hosmananger.recall.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgileResourceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AgileResourceInfo>() {

    /**
     * The order of these keys sets the index that selectName returns: bizCode is 0, hasMore is 1
     * and resources is 2. The when branches and the mask bits follow that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bizCode",
        "hasMore",
        "resources"
    )
    private val bizCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "bizCode")

    private val hasMoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "hasMore")

    private val resourcesAdapter: JsonAdapter<List<Resource>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Resource::class.java), emptySet(),
        "resources")

    @Volatile
    private var constructorRef: Constructor<AgileResourceInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AgileResourceInfo)"

    override fun fromJson(reader: JsonReader): AgileResourceInfo {
        var bizCode: String? = null
        var hasMore: Boolean? = false
        var resources: List<Resource>? = null

        // The mask starts with every bit set, and reading key i clears bit i, so after all three
        // keys are read the mask equals 0xfffffff8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value so the loop can continue,
                    // and a repeated known key overwrites the value read before it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bizCode = bizCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // If hasMore is present but null, reading fails with an error that names the
                    // field and the reader's path instead of falling back to a default.
                    hasMore = hasMoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "hasMore",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    resources = resourcesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All fields read: call the primary constructor, else let the defaults constructor fill the gaps
        return if (mask0 == 0xfffffff8.toInt()) {
            AgileResourceInfo(
                bizCode = bizCode,
                hasMore = hasMore!!,
                resources = resources
            )
        } else {
            // For example, an object holding only bizCode and resources leaves mask0 at
            // 0xfffffffa. Bit 1 stays set, so Kotlin's defaults constructor uses hasMore's
            // default.
            val localConstructor: Constructor<AgileResourceInfo> = this.constructorRef ?:
                AgileResourceInfo::class.java.getDeclaredConstructor(
                    String::class.java, 
                    Boolean::class.javaPrimitiveType, 
                    List::class.java, 
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                bizCode,
                hasMore,
                resources,
                mask0,
                null
            )
        }
    }

    /**
     * All three names are always written, and the writer's serializeNulls setting decides whether
     * entries with null values appear.
     */
    override fun toJson(writer: JsonWriter, value_: AgileResourceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizCode")
        bizCodeAdapter.toJson(writer, value_.bizCode)
        writer.name("hasMore")
        hasMoreAdapter.toJson(writer, value_.hasMore)
        writer.name("resources")
        resourcesAdapter.toJson(writer, value_.resources)
        writer.endObject()
    }
}
