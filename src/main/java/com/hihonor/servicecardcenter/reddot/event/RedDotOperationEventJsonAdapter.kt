/*
 * Converts RedDotOperationEvent to and from JSON for Moshi, using the five keys named by the
 * class's @Json annotations, all handled by one nullable string adapter. Writing always emits all
 * five keys. Reading tracks in a bitmask which keys were present. When all five appeared it calls
 * the constructor directly; otherwise it uses the reflected Kotlin defaults constructor, cached
 * after the first lookup, so absent keys take their defaults.
 */
package com.hihonor.servicecardcenter.reddot.event

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ReplaceArrayOfWithLiteral")
class RedDotOperationEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedDotOperationEvent>() {
    /**
     * The order here fixes the index selectName returns, and with it which branch and which mask
     * bit each key uses.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activityId",
        "location",
        "relativeId",
        "kkName",
        "noticeType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "activityId"
    )

    @Volatile
    private var constructorRef: Constructor<RedDotOperationEvent>? = null

    override fun toJson(writer: JsonWriter, value: RedDotOperationEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activityId")
        nullableStringAdapter.toJson(writer, value.activityId)

        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)

        writer.name("relativeId")
        nullableStringAdapter.toJson(writer, value.relativeId)

        writer.name("kkName")
        nullableStringAdapter.toJson(writer, value.kkName)

        writer.name("noticeType")
        nullableStringAdapter.toJson(writer, value.noticeType)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RedDotOperationEvent? {
        reader.beginObject()

        var activityId: String? = null
        var location: String? = null
        var relativeId: String? = null
        var kkName: String? = null
        var noticeType: String? = null

        // Each bit still set marks a property whose constructor default applies
        var mask0 = -1
        // Example: input with only location and kkName clears bits 2 and 8, leaving mask0 at -11,
        // which sends reading down the defaults path.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property stays null
                    // instead of taking its default.
                    activityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    relativeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    kkName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    noticeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, which means every key appeared.
        return if (mask0 == -32) {
            RedDotOperationEvent(
		        activityId = activityId,
		        location = location,
		        relativeId = relativeId,
		        kkName = kkName,
		        noticeType = noticeType

	        )
        } else {
            // This parameter list must match the synthetic constructor exactly: five Strings, the
            // int mask, then the marker. Adding a property to the class means adding one here too.
            val localConstructor = constructorRef ?: RedDotOperationEvent::class.java.getDeclaredConstructor(
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        String::class.java,
		        Integer.TYPE,
		        Util.DEFAULT_CONSTRUCTOR_MARKER
	        ).also {
                constructorRef = it
            }
            // null fills the marker slot, whose type serves only to select the synthetic
            // constructor.
            localConstructor.newInstance(
		        activityId,
		        location,
		        relativeId,
		        kkName,
		        noticeType,

		        mask0,
		        null
	        )
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RedDotOperationEvent)"
    }
}
