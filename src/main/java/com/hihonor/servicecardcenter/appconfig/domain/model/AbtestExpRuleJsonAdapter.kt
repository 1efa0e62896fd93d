/*
 * Converts AbtestExpRule to and from JSON objects with the keys expGroupId, expId and policy,
 * passing strings and Policy to adapters taken from the supplied Moshi. Reading stores each known
 * key in a local variable and clears one bit of a mask for it. If every key appeared, the rule is
 * built directly; otherwise Kotlin's defaults constructor is called so absent keys get the class
 * defaults. Writing emits the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AbtestExpRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbtestExpRule>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 is expGroupId, 1 is expId, 2
     * is policy.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expGroupId", "expId", "policy")

    /**
     * One string adapter serves both expGroupId and expId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "expGroupId")

    private val nullablePolicyAdapter: JsonAdapter<Policy?> = moshi.adapter<Policy?>(Policy::class.java,
            emptySet(), "policy")

    @Volatile
    private var constructorRef: Constructor<AbtestExpRule>? = null

    override fun fromJson(reader: JsonReader): AbtestExpRule {

        var expGroupId: String? = null

        var expId: String? = null

        var policy: Policy? = null

        // Every bit starts set and bit n is cleared when key n is read, so the bits still set mark
        // parameters left to their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    expGroupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    expId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    policy = nullablePolicyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were present, so no defaults are needed
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            return AbtestExpRule(
                expGroupId = expGroupId,
                expId = expId,
                policy = policy
            )
        } else {
            // Example: if only expId is read, mask0 = -1 and ~2 = -3, so bits 0 and 2 stay set and
            // expGroupId and policy take their null defaults.
            val localConstructor: Constructor<AbtestExpRule> = this.constructorRef ?:
            AbtestExpRule::class.java.getDeclaredConstructor(String::class.java, String::class.java
                , Policy::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the public one.
            return localConstructor.newInstance(
                expGroupId,
                expId,
                policy,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AbtestExpRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expGroupId")
        nullableStringAdapter.toJson(writer, value.expGroupId)
        writer.name("expId")
        nullableStringAdapter.toJson(writer, value.expId)
        writer.name("policy")
        nullablePolicyAdapter.toJson(writer, value.policy)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AbtestExpRule)"
}
