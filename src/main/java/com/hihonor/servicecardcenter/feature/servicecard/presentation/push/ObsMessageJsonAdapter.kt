/*
 * Moshi adapter for ObsMessage. fromJson records in a bit mask which of the four names it saw. If
 * all four were present it calls the constructor directly; otherwise it calls the synthetic
 * defaults constructor through reflection and passes the mask so unset fields take their defaults.
 * toJson writes all four names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.push

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ObsMessageJsonAdapter (moshi: Moshi) : JsonAdapter<ObsMessage>() {
    /**
     * The index of each name here is also the bit it clears in mask0: 0 clears bit 1, 1 clears 2,
     * 2 clears 4 and 3 clears 8.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("messageSource", "buttonContent", "messageTitle",
            "messageContent")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "messageSource")

    @Volatile
    private var constructorRef: Constructor<ObsMessage>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(ObsMessage)"

    public override fun fromJson(reader: JsonReader): ObsMessage? {
        var messageSource: String? = null
        var buttonContent: String? = null
        var messageTitle: String? = null
        var messageContent: String? = null
        // All bits start set; a set bit tells the defaults constructor to use the default for that
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    messageSource = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    buttonContent = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    messageTitle = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    messageContent = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means the low four bits were all cleared, that is, all four names were read.
        // Example: with only "messageTitle" present, mask0 is -1 and not 4, which is 0xFFFFFFFB,
        // so the reflective path runs.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ObsMessage(
                    messageSource = messageSource,
                    buttonContent = buttonContent,
                    messageTitle = messageTitle,
                    messageContent = messageContent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ObsMessage> = this.constructorRef ?:
                    ObsMessage::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter. Since every
            // default here is null, both paths end with the same field values.
            return localConstructor.newInstance(
                    messageSource,
                    buttonContent,
                    messageTitle,
                    messageContent,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ObsMessage?) {
        // Rejects a null value; nullSafe() is needed to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageSource")
        stringAdapter.toJson(writer, value_.messageSource)
        writer.name("buttonContent")
        stringAdapter.toJson(writer, value_.buttonContent)
        writer.name("messageTitle")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.name("messageContent")
        stringAdapter.toJson(writer, value_.messageContent)
        writer.endObject()
    }
}
