/*
 * Converts SearchRequest to and from a JSON object with a single key, deviceType, and hands the
 * string value to an adapter obtained from the given Moshi instance. While reading, a bit mask
 * records which defaulted constructor parameters were seen. That mask decides between the normal
 * constructor and the reflected default-argument constructor. Writing always emits the key, even
 * when its value is null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchRequest>() {
    /**
     * selectName returns 0 for deviceType and -1 for any other key, whose name and value are then
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deviceType")

    /**
     * Default-argument constructor, looked up by reflection the first time it is needed and reused
     * after that.
     */
    @Volatile
    private var constructorRef: Constructor<SearchRequest>? = null

    override fun fromJson(reader: JsonReader): SearchRequest {
        var deviceType: String? = null
        // All bits set means every defaulted parameter is still missing. Bit 0 stands for
        // deviceType and is cleared once the key is read, so a present key, even with a null
        // value, turns the mask into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return SearchRequest(
                deviceType = deviceType
            )
        }
        val localConstructor: Constructor<SearchRequest> = this.constructorRef ?:
                SearchRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            deviceType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        this.nullableStringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchRequest)"
}
