/*
 * Converts RuleInfo to and from JSON with Moshi, sharing one Int adapter across all four integer
 * properties. fromJson accepts keys in any order and throws on an explicit null for any of them.
 * It tracks in a mask whether the defaulted maxReceptionTimes and highTemperatureAllowed were
 * present. If both were, it calls the constructor directly; otherwise a cached synthetic
 * constructor lets Kotlin supply -1 and 3. An absent minReceptionInterval or lowBatteryAllowed
 * raises a missing-property error.
 */
package com.hihonor.hosmananger.cardevent.data.model

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RuleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleInfo>() {
    /**
     * selectName returns a key's position here, matching the when branches below, or -1 for an
     * unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "maxReceptionTimes", "minReceptionInterval", "lowBatteryAllowed",
            "highTemperatureAllowed")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "maxReceptionTimes")

    @Volatile
    private var constructorRef: Constructor<RuleInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RuleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): RuleInfo {
        // Bit 0 tracks maxReceptionTimes and bit 3 tracks highTemperatureAllowed, the constructor
        // positions of the two defaulted parameters; a cleared bit means the key was read.
        var mask0 = -1
        // The 0 placeholders for the defaulted fields are ignored while their bit stays set,
        // because the constructor then takes the declared default.
        var maxReceptionTimes: Int? = 0
        var minReceptionInterval: Int? = null
        var lowBatteryAllowed: Int? = null
        var highTemperatureAllowed: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    maxReceptionTimes = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxReceptionTimes", "maxReceptionTimes",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    minReceptionInterval = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minReceptionInterval",
                            "minReceptionInterval", reader)
                }
                2 -> {
                    lowBatteryAllowed = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lowBatteryAllowed", "lowBatteryAllowed",
                            reader)
                }
                3 -> {
                    highTemperatureAllowed = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("highTemperatureAllowed",
                            "highTemperatureAllowed", reader)
                    // -9 is the inverse of 8, so this clears bit 3.
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // -10 is -1 with bits 0 and 3 cleared, so this branch runs only when both defaulted keys
        // were present.
        return if (mask0 == -10) {
            RuleInfo(
                maxReceptionTimes = maxReceptionTimes!!,
                minReceptionInterval = minReceptionInterval ?:
                        throw Util.missingProperty("minReceptionInterval", "minReceptionInterval",
                        reader),
                lowBatteryAllowed = lowBatteryAllowed ?:
                        throw Util.missingProperty("lowBatteryAllowed", "lowBatteryAllowed",
                        reader),
                highTemperatureAllowed = highTemperatureAllowed!!,
            )
        } else {
            // Example: {"minReceptionInterval":5,"lowBatteryAllowed":1} leaves mask0 at -1, and
            // this path builds RuleInfo(-1, 5, 1, 3). If only maxReceptionTimes is also given,
            // mask0 is -2 and only highTemperatureAllowed falls back to 3.
            val localConstructor: Constructor<RuleInfo> = this.constructorRef ?:
                    RuleInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
			}
            localConstructor.newInstance(
                maxReceptionTimes,
                minReceptionInterval ?: throw Util.missingProperty("minReceptionInterval",
                        "minReceptionInterval", reader),
                lowBatteryAllowed ?: throw Util.missingProperty("lowBatteryAllowed",
                        "lowBatteryAllowed", reader),
                highTemperatureAllowed,
                mask0,
                null
			)
        }
    }

    /**
     * Defaults are written like any other value, so reading the output back yields equal values.
     */
    override fun toJson(writer: JsonWriter, `value`: RuleInfo?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxReceptionTimes")
        intAdapter.toJson(writer, value.maxReceptionTimes)
        writer.name("minReceptionInterval")
        intAdapter.toJson(writer, value.minReceptionInterval)
        writer.name("lowBatteryAllowed")
        intAdapter.toJson(writer, value.lowBatteryAllowed)
        writer.name("highTemperatureAllowed")
        intAdapter.toJson(writer, value.highTemperatureAllowed)
        writer.endObject()
    }
}
