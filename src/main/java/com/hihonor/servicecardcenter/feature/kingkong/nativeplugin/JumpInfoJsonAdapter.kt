package com.hihonor.servicecardcenter.feature.kingkong.nativeplugin

import unnamed.fv7
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

internal class JumpInfoJsonAdapter(
    moshi: os4
) : ki3<JumpInfo>() {
    /**
     * A key's position here is its branch index in fromJson, so keep this list in step with the
     * when branches.
     */
    private val options: wi3.a = wi3.a.a("jumpType", "deeplink", "jumpTarget")

    private val intAdapter: ki3<Int> = moshi.c(Int::class.java, emptySet(), "jumpType")

    private val stringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
            "deeplink")

    /**
     * jumpTarget is parsed as a nested object by its own adapter, and it may be absent or null.
     */
    private val jumpTargetAdapter: ki3<JumpTarget?> = moshi.c(JumpTarget::class.java,
            emptySet(), "jumpTarget")

    override fun toString(): String = "GeneratedJsonAdapter(JumpInfo)"

    public override fun fromJson(reader: wi3): JumpInfo? {
        var jumpType: Int? = null
        var deeplink: String? = null
        var jumpTarget: JumpTarget? = null
        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> {
                    jumpType = intAdapter.fromJson(reader)
                    // This jumpType is an Int, while JumpTarget.jumpType is a String. A JSON null
                    // is rejected here; a missing key is rejected after the loop.
                    if (jumpType == null) {
                        throw fv7.o("jumpType", "jumpType", reader)
                    }
                }

                1 -> deeplink = stringAdapter.fromJson(reader)
                2 -> jumpTarget = jumpTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return JumpInfo(
             jumpType = jumpType ?: throw fv7.h("jumpType", "jumpType", reader),
            deeplink = deeplink,
            jumpTarget = jumpTarget
        )
    }

    public override fun toJson(writer: gj3, value: JumpInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("jumpType")
        intAdapter.toJson(writer, value.jumpType)
        writer.s("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.s("jumpTarget")
        jumpTargetAdapter.toJson(writer, value.jumpTarget)
        writer.p()
    }
}
