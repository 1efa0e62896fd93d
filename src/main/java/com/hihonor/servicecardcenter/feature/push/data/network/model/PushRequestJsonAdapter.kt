/*
 * Reads and writes a PushRequest as a JSON object with optional pushToken and supportBusiness
 * keys. Parsing tracks which keys appeared in a bitmask with one bit per parameter. When both keys
 * are present, the primary constructor is called directly. Otherwise a cached reflective handle to
 * Kotlin's synthetic default constructor receives the mask, so missing parameters take their
 * declared defaults. Writing nests supportBusiness through Moshi's adapter for that type.
 */
package com.hihonor.servicecardcenter.feature.push.data.network.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [PushRequest]
 *
 */
class PushRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushRequest>() {
    /**
     * Index 0 is pushToken and index 1 is supportBusiness, matching both the when-branches and the
     * mask bits cleared there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pushToken", "supportBusiness")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pushToken",
        )

    private val nullableSupportBusinessAdapter: JsonAdapter<SupportBusiness?> =
        moshi.adapter(
            SupportBusiness::class.java,
            emptySet(),
            "supportBusiness",
        )

    @Volatile
    private var constructorRef: Constructor<PushRequest>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PushRequest? {
        var pushToken: String? = null
        var supportBusiness: SupportBusiness? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pushToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    supportBusiness = nullableSupportBusinessAdapter.fromJson(reader)
                    // Clears bit 1, so once both keys have been read the mask is 0xfffffffc, the
                    // value the check below compares against.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with only pushToken leaves the mask at 0xfffffffe with bit 1 still
        // set, so the reflective path defaults supportBusiness.
        return if (mask0 == 0xfffffffc.toInt()) {
            PushRequest(
                pushToken,
                supportBusiness,
            )
        } else {
            // The parameter types must match the synthetic constructor: the declared parameters,
            // then an int mask, then a DefaultConstructorMarker, which is passed as null.
            val localConstructor =
                constructorRef ?:
                PushRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    SupportBusiness::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                pushToken,
                supportBusiness,
                mask0,
                null,
                )
        }
    }

    /**
     * Null fields still get their name written, and the writer's serializeNulls setting decides
     * whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, pushRequest: PushRequest?) {
        if (pushRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pushToken")
        nullableStringAdapter.toJson(writer, pushRequest.pushToken)
        writer.name("supportBusiness")
        nullableSupportBusinessAdapter.toJson(writer, pushRequest.supportBusiness)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PushRequest)"
}
