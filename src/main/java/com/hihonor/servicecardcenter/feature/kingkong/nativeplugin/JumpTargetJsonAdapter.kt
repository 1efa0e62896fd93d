package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Both action and jumpType are required. cardId and fromSource may be absent or null.
 */
internal class JumpTargetJsonAdapter(
    moshi: os4
) : ki3<JumpTarget>() {
    /**
     * The required keys are at indices 0 and 3. Reordering this list would send values to the
     * wrong branch.
     */
    private val options: wi3.a = wi3.a.a("action", "cardId", "fromSource", "jumpType")

    /**
     * Shared by action and jumpType, and both of them reject null.
     */
    private val requiredStringAdapter: ki3<String> = moshi.c(String::class.java,
            emptySet(), "action")

    private val stringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
            "cardId")

    override fun toString(): String = "GeneratedJsonAdapter(JumpTarget)"

    public override fun fromJson(reader: wi3): JumpTarget? {
        var action: String? = null
        var cardId: String? = null
        var fromSource: String? = null
        var jumpType: String? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    action = requiredStringAdapter.fromJson(reader)
                    if (action == null) {
                        throw fv7.o("action", "action", reader)
                    }
                }

                1 -> cardId = stringAdapter.fromJson(reader)
                2 -> fromSource = stringAdapter.fromJson(reader)
                3 -> {
                    jumpType = requiredStringAdapter.fromJson(reader)
                    // If jumpType appears twice and the later value is null, this throws even
                    // though an earlier occurrence held a string.
                    if (jumpType == null) {
                        throw fv7.o("jumpType", "jumpType", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        // When both required keys are missing, the error names action, because it is checked
        // first.
        return JumpTarget(
             action = action ?: throw fv7.h("action", "action", reader),
            cardId = cardId,
            fromSource = fromSource,
             jumpType = jumpType ?: throw fv7.h("jumpType", "jumpType", reader)
        )
    }

    public override fun toJson(writer: gj3, value: JumpTarget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("action")
        requiredStringAdapter.toJson(writer, value.action)
        writer.s("cardId")
        stringAdapter.toJson(writer, value.cardId)
        writer.s("fromSource")
        stringAdapter.toJson(writer, value.fromSource)
        writer.s("jumpType")
        requiredStringAdapter.toJson(writer, value.jumpType)
        writer.p()
    }
}
