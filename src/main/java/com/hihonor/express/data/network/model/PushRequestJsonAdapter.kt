/*
 * Converts PushRequest to and from a JSON object with a single pushToken key. Reading tracks in an
 * inverted mask whether the key appeared. If it did, the data class constructor is called
 * directly. Otherwise Kotlin's synthetic default-argument constructor is found by reflection,
 * cached, and called with the mask so the declared default applies.
 */
package com.hihonor.express.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class PushRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PushRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
            setOf(),
            "pushToken")

    /**
     * Cached reflective constructor, volatile so that other threads see it once it is set; a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushRequest>? = null

    override fun fromJson(reader: JsonReader): PushRequest {
        var pushToken: String? = null
        // Starts with all bits set, and clearing bit 0 marks pushToken as read. For example,
        // {"pushToken":"abc"} ends at -2, while {} stays -1 and takes the reflective path.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                pushToken = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and -2
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()

        if (mask0 == -2) {
            return PushRequest(pushToken = pushToken)
        } else {
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<PushRequest> = localConstructorRef ?:
                PushRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return constructor.newInstance(pushToken, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, value_.pushToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PushRequest").append(')')
    }
}
