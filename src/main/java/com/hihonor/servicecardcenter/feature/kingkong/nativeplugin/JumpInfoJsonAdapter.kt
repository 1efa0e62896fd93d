/*
 * Converts JumpInfo to and from JSON with Moshi. jumpType is a required number. deeplink is an
 * optional string. jumpTarget is a nested object whose decoding is handed to the adapter Moshi
 * resolves for JumpTarget, so that object's own required fields are enforced there. Values are
 * collected in locals while the names are read, and the object is built only after endObject.
 */
package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

internal class JumpInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JumpInfo>() {
    /**
     * Each name's position is the index matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jumpType", "deeplink", "jumpTarget")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "jumpType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deeplink")

    /**
     * Resolved through Moshi rather than built here, so any change to how JumpTarget is read
     * happens in its own adapter.
     */
    private val jumpTargetAdapter: JsonAdapter<JumpTarget?> = moshi.adapter(JumpTarget::class.java,
            emptySet(), "jumpTarget")

    override fun toString(): String = "GeneratedJsonAdapter(JumpInfo)"

    public override fun fromJson(reader: JsonReader): JumpInfo? {
        var jumpType: Int? = null
        var deeplink: String? = null
        var jumpTarget: JumpTarget? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jumpType = intAdapter.fromJson(reader)
                    // A JSON null for jumpType fails immediately. Note that jumpType is a number
                    // here but a string inside the nested JumpTarget.
                    if (jumpType == null) {
                        throw Util.unexpectedNull("jumpType", "jumpType", reader)
                    }
                }

                1 -> deeplink = stringAdapter.fromJson(reader)
                2 -> jumpTarget = jumpTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"jumpType":1} gives deeplink and jumpTarget as null, while {"deeplink":"x"}
        // throws the missing-property error for jumpType.
        return JumpInfo(
             jumpType = jumpType ?: throw Util.missingProperty("jumpType", "jumpType", reader),
            deeplink = deeplink,
            jumpTarget = jumpTarget
        )
    }

    /**
     * A null JumpInfo cannot be written. Callers wrap this adapter with nullSafe() to allow it.
     */
    public override fun toJson(writer: JsonWriter, value: JumpInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jumpType")
        intAdapter.toJson(writer, value.jumpType)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("jumpTarget")
        jumpTargetAdapter.toJson(writer, value.jumpTarget)
        writer.endObject()
    }
}
