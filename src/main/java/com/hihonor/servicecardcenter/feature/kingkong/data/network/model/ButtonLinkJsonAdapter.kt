package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ButtonLinkJsonAdapter(moshi: os4) : ki3<ButtonLink>() {

    /**
     * Each name's position here is its branch number in fromJson, so this list and those branches
     * must keep the same order.
     */
    private val options = wi3.a.a("linkType", "nativeParam")

    private val nullableStringAdapter = moshi.c<String?>(String::class.java, emptySet(), "linkType")

    private val nullableNativeParamAdapter =
        moshi.c<NativeParam?>(NativeParam::class.java, emptySet(), "nativeParam")

    override fun fromJson(reader: wi3): ButtonLink {
        var linkType: String? = null
        var nativeParam: NativeParam?

        reader.b()
        nativeParam = null
        // If a key appears twice, the last value wins. A key that never appears stays null.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> linkType = nullableStringAdapter.fromJson(reader)
                1 -> nativeParam = nullableNativeParamAdapter.fromJson(reader)
            }
        }
        reader.k()
        return ButtonLink(
            linkType = linkType,
            nativeParam = nativeParam,
        )
    }

    /**
     * A null value throws here instead of being written as JSON null. Both names are written in
     * the same order as options.
     */
    override fun toJson(writer: gj3, value_: ButtonLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("linkType")
        this.nullableStringAdapter.toJson(writer, value_.linkType)
        writer.s("nativeParam")
        this.nullableNativeParamAdapter.toJson(writer, value_.nativeParam)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonLink)"
}
