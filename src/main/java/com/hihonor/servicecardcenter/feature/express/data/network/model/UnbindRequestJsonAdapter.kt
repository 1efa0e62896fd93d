/*
 * Converts UnbindRequest to and from a JSON object with a single phoneNumber key. The constructor
 * parameter has a default, so fromJson records in a bitmask whether the key arrived. If it did,
 * fromJson calls the constructor directly. Otherwise it goes through Kotlin's default-argument
 * constructor, which it finds by reflection and caches.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [UnbindRequest]
 **/
@Suppress("PackageName")
@OptIn(ExperimentalStdlibApi::class)
class UnbindRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UnbindRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneNumber")

    /**
     * Cached reflective constructor. Two threads may both look it up, and either result is stored
     * and reused.
     */
    @Volatile
    private var constructorRef: Constructor<UnbindRequest>? = null

    override fun fromJson(reader: JsonReader): UnbindRequest {
        var phoneNumber: String? = null
        // Bit 0 stands for phoneNumber. A value of -1 means every default still applies, and
        // reading the key clears bit 0, which gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -2) {
            UnbindRequest(
                phoneNumber = phoneNumber
            )
        } else {
            // This branch is reached only when phoneNumber was absent. Mask -1 tells the
            // default-argument constructor to use the declared default instead of the null passed
            // here.
            val localConstructor: Constructor<UnbindRequest> = this.constructorRef ?:
            UnbindRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                phoneNumber, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnbindRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UnbindRequest)"
    }
}
