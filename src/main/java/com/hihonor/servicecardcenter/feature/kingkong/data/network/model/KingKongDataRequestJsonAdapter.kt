/*
 * Reads and writes KingKongDataRequest as a JSON object with four fixed keys. While reading,
 * fromJson records in mask0 which of the defaulted fields were present. If both were present, it
 * calls the primary constructor directly. Otherwise it calls Kotlin's default-argument constructor
 * through reflection, so missing fields get their declared defaults. toJson writes all four keys
 * in declaration order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KingKongDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KingKongDataRequest>() {

    /**
     * Cache for the default-argument constructor. Concurrent first calls may each look it up, and
     * whichever call stores it, the same constructor is kept.
     */
    @Volatile
    private var constructorRef: Constructor<KingKongDataRequest>? = null

    /**
     * Each name's position in this list is the branch value used in fromJson, so the order must
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bizCode",
        "privacySwitch",
        "biztIndexCondition",
        "commonCondition"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bizCode")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "privacySwitch")

    override fun fromJson(reader: JsonReader): KingKongDataRequest {
        // Starts with all bits set. Bit 2 is cleared when biztIndexCondition is read and bit 3
        // when commonCondition is read; a bit still set means the default is used. An explicit
        // JSON null still clears the bit and yields null, not "".
        var mask0 = -1
        var bizCode: String? = null
        var privacySwitch: Int? = null
        var biztIndexCondition: String? = null
        var commonCondition: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bizCode = nullableStringAdapter.fromJson(reader)
                1 -> privacySwitch = nullableIntAdapter.fromJson(reader)
                2 -> {
                    biztIndexCondition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    commonCondition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared, meaning both defaulted keys were present. If only
        // biztIndexCondition came, mask0 is -5, and bit 3 tells the constructor to use "" for
        // commonCondition.
        if (mask0 == -13) {
            return KingKongDataRequest(bizCode, privacySwitch, biztIndexCondition, commonCondition)
        }
        // Fields missing from the JSON take the constructor's default values.
        val localConstructor: Constructor<KingKongDataRequest> = this.constructorRef
            ?: KingKongDataRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(bizCode, privacySwitch, biztIndexCondition, commonCondition, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: KingKongDataRequest?) {
        // Writing a null value directly is refused, while an adapter wrapped with nullSafe()
        // writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bizCode")
        nullableStringAdapter.toJson(writer, value.bizCode)
        writer.name("privacySwitch")
        nullableIntAdapter.toJson(writer, value.privacySwitch)
        writer.name("biztIndexCondition")
        nullableStringAdapter.toJson(writer, value.biztIndexCondition)
        writer.name("commonCondition")
        nullableStringAdapter.toJson(writer, value.commonCondition)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KingKongDataRequest)"
}
