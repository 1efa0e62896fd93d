/*
 * Reads and writes SearchRequest as a JSON object with the single key deviceType, delegating the
 * value to a nullable String adapter from Moshi. fromJson clears a mask bit when the key is seen.
 * A complete object goes to the plain constructor, and an object without the key goes through a
 * cached reflective constructor that applies the default.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchRequest>() {

    /**
     * selectName returns index 0 for deviceType, which is the only branch handled besides -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.javaObjectType, emptySet(),
        "deviceType"
    )

    @Volatile
    private var constructorRef: Constructor<SearchRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchRequest)"
    override fun fromJson(reader: JsonReader): SearchRequest {
        reader.beginObject()
        // 读到字段时清除对应位，未读到时交给默认参数构造器取默认值
        var mask0 = -1
        var deviceType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceType = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared on presence, even for a JSON null value.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning deviceType appeared; an empty object such as {}
        // leaves -1 and takes the reflective path.
        if (mask0 == -2) {
            return SearchRequest(deviceType = deviceType)
        }
        // Looked up once by reflection and cached in the volatile field for later calls.
        val localConstructor: Constructor<SearchRequest> = this.constructorRef
            ?: SearchRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; mask0 tells the constructor to substitute
        // the default for an absent deviceType.
        return localConstructor.newInstance(deviceType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SearchRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the value is null; the writer's serializeNulls setting
        // decides whether it is emitted.
        writer.name("deviceType")
        nullableStringAdapter.toJson(writer, value.deviceType)
        writer.endObject()
    }
}
