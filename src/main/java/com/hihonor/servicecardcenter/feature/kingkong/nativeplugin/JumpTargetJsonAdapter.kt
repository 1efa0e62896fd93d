/*
 * Converts JumpTarget to and from JSON with Moshi. action and jumpType are required strings, and
 * cardId and fromSource are optional. Both string adapters decode plain strings; they differ only
 * in the Kotlin nullability of their type. Each required value is checked twice: once when it is
 * read, against an explicit JSON null, and again when the object is built, against a missing key.
 */
package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class JumpTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JumpTarget>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "cardId", "fromSource", "jumpType")

    /**
     * Used only for action and jumpType, whose values must not be null.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "action")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(JumpTarget)"

    public override fun fromJson(reader: JsonReader): JumpTarget? {
        var action: String? = null
        var cardId: String? = null
        var fromSource: String? = null
        var jumpType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"action":null} fails here, before the rest of the object is read.
                    action = requiredStringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }

                1 -> cardId = stringAdapter.fromJson(reader)
                2 -> fromSource = stringAdapter.fromJson(reader)
                3 -> {
                    jumpType = requiredStringAdapter.fromJson(reader)
                    if (jumpType == null) {
                        throw Util.unexpectedNull("jumpType", "jumpType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, so when both action and jumpType are missing, the
        // error names action.
        return JumpTarget(
             action = action ?: throw Util.missingProperty("action", "action", reader),
            cardId = cardId,
            fromSource = fromSource,
             jumpType = jumpType ?: throw Util.missingProperty("jumpType", "jumpType", reader)
        )
    }

    /**
     * A null JumpTarget cannot be written. Callers wrap this adapter with nullSafe() to allow it.
     */
    public override fun toJson(writer: JsonWriter, value: JumpTarget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four names in a fixed order. The two required strings are never null here
        // because the constructor types forbid it.
        writer.beginObject()
        writer.name("action")
        requiredStringAdapter.toJson(writer, value.action)
        writer.name("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.name("fromSource")
        stringAdapter.toJson(writer, value.fromSource)
        writer.name("jumpType")
        requiredStringAdapter.toJson(writer, value.jumpType)
        writer.endObject()
    }
}
