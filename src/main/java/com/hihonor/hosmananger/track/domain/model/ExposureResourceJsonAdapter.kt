/*
 * Converts ExposureResource to and from a JSON object with seven string keys. fromJson reads the
 * keys in any order through one shared string adapter and records each key it sees by clearing
 * that key's bit in mask0. Once the object ends, the mask decides which path builds the result. If
 * all seven keys were seen, it uses the plain constructor. Otherwise it uses the reflective
 * defaults constructor, which is cached in constructorRef. toJson is the fixed-order reverse and
 * does not use the mask.
 */
package com.hihonor.hosmananger.track.domain.model

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("ALL")
internal class ExposureResourceJsonAdapter(moshi: Moshi) : JsonAdapter<ExposureResource>() {
    /**
     * The order here sets the selectName indexes 0 to 6. It must match both the when branches and
     * the bit values in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "showId",
        "state",
        "time",
        "duration",
        "wakeUpId",
        "isHaveAdv",
        "loseAdvReason",
    )

    /**
     * One adapter serves all seven fields, because each of them is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "showId")

    /**
     * Holds the defaults constructor after its first lookup. Volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ExposureResource>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExposureResource").append(')')
    }

    override fun fromJson(reader: JsonReader): ExposureResource {

        var showId: String? = null
        var state: String? = null
        var time: String? = null
        var duration: String? = null
        var wakeUpId: String? = null
        var isHaveAdv: String? = null
        var loseAdvReason: String? = null
        // Starts with all 32 bits set. Only the low seven bits are ever cleared, one for each
        // parameter read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Bit values follow the parameter order: 1 showId, 2 state, 4 time, 8 duration, 16
                // wakeUpId, 32 isHaveAdv, 64 loseAdvReason.
                0 -> {
                    showId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    state = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    time = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    duration = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    wakeUpId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    isHaveAdv = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    loseAdvReason = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name. Otherwise the next
                    // hasNext/selectName would land on the value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with its low seven bits cleared, meaning all seven keys were read.
        // Example: input with only showId and time clears bits 0 and 2, giving 0xfffffffa. That
        // does not match, so the defaults constructor runs and the other five fields become null.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExposureResource(
                showId = showId,
                state = state,
                time = time,
                duration = duration,
                wakeUpId = wakeUpId,
                isHaveAdv = isHaveAdv,
                loseAdvReason = loseAdvReason,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ExposureResource> = this.constructorRef
                ?: ExposureResource::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The seven values go in declaration order, followed by the mask and then null for the
            // marker. The parameter types looked up above must follow this same order, or
            // getDeclaredConstructor throws NoSuchMethodException.
            return localConstructor.newInstance(
                showId,
                state,
                time,
                duration,
                wakeUpId,
                isHaveAdv,
                loseAdvReason,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExposureResource?) {
        // A null object is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order. These literal names must stay in step with the
        // @Json names on ExposureResource.
        writer.beginObject()
        writer.name("showId")
        stringAdapter.toJson(writer, value_.showId)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("wakeUpId")
        stringAdapter.toJson(writer, value_.wakeUpId)
        writer.name("isHaveAdv")
        stringAdapter.toJson(writer, value_.isHaveAdv)
        writer.name("loseAdvReason")
        stringAdapter.toJson(writer, value_.loseAdvReason)
        writer.endObject()
    }
}
