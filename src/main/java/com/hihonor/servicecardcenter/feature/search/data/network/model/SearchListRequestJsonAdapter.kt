/*
 * Reads and writes SearchListRequest as a JSON object with the keys deviceType and privacySwitch.
 * Each value is handled by a nullable String or Int adapter taken from the Moshi instance.
 * fromJson records in a bit mask which keys were present. When both keys were seen it calls the
 * plain constructor; otherwise it uses a reflective constructor that receives the mask, so absent
 * parameters take their defaults. toJson writes both keys every time.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SearchListRequest>() {

    /**
     * Order matters here: selectName returns 0 for deviceType and 1 for privacySwitch, and the
     * when branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType", "privacySwitch")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.javaObjectType, emptySet(),
        "deviceType"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "privacySwitch"
    )

    @Volatile
    private var constructorRef: Constructor<SearchListRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchListRequest)"
    override fun fromJson(reader: JsonReader): SearchListRequest {
        reader.beginObject()
        // 每读到一个字段就清除对应位，未读到的字段交给默认参数构造器取默认值
        var mask0 = -1
        var deviceType: String? = null
        var privacySwitch: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    deviceType = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared whenever the key is present, even if its value is JSON
                    // null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    privacySwitch = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bits 0 and 1 gives -4, which means both keys appeared; if
        // only deviceType was present the mask stays -2 and the reflective path is taken.
        if (mask0 == -4) {
            return SearchListRequest(
                deviceType = deviceType, privacySwitch = privacySwitch
            )
        }
        val localConstructor: Constructor<SearchListRequest> = this.constructorRef
            ?: SearchListRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and the set bits in mask0 tell the
        // constructor which arguments to replace with defaults.
        return localConstructor.newInstance(deviceType, privacySwitch, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SearchListRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named; whether a null value actually appears in the output follows
        // the writer's serializeNulls setting.
        writer.name("deviceType")
        nullableStringAdapter.toJson(writer, value.deviceType)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.endObject()
    }
}
