/*
 * Converts RuleRequestInfo, a single lastRuleId integer, to and from JSON with Moshi. fromJson
 * clears bit 0 of a mask when the key is read and then calls the constructor directly. When the
 * key is absent, it falls back to the reflected synthetic constructor cached in constructorRef, so
 * the declared default 0 applies. toJson always writes the one key.
 */
package com.hihonor.hosmananger.cardevent.data.model

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RuleRequestInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleRequestInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastRuleId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "lastRuleId")

    @Volatile
    private var constructorRef: Constructor<RuleRequestInfo>? = null

    /**
     * 37 is 21 prefix characters plus 15 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RuleRequestInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): RuleRequestInfo {
        var mask0 = -1
        var lastRuleId: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, and only an absent key uses the default.
                    lastRuleId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lastRuleId", "lastRuleId", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so lastRuleId was present.
        return if (mask0 == -2) {
            RuleRequestInfo(
                lastRuleId = lastRuleId!!,
            )
        } else {
            val localConstructor: Constructor<RuleRequestInfo> = this.constructorRef ?:
                    RuleRequestInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
			}
            // For {} mask0 is -1, so the set bit 0 makes Kotlin ignore the placeholder and pass 0;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                lastRuleId,
                mask0,
                null
			)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: RuleRequestInfo?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastRuleId")
        intAdapter.toJson(writer, value.lastRuleId)
        writer.endObject()
    }
}
