package com.hihonor.servicecardcenter.feature.kingkong.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.pr7
import unnamed.wi3

class ButtonInfoJsonAdapter(moshi: os4) : ki3<ButtonInfo>() {

    /**
     * Each name's position here is its branch number in fromJson, so this list and those branches
     * must keep the same order.
     */
    private val options = wi3.a.a("buttonText", "buttonLinks")

    private val nullableStringAdapter = moshi.c<String?>(String::class.java, emptySet(), "buttonText")

    private val nullableListOfButtonLinkAdapter = moshi.c<List<ButtonLink>?>(
        pr7.e(List::class.java, ButtonLink::class.java),
        emptySet(), "buttonLinks")

    override fun fromJson(reader: wi3): ButtonInfo {
        var buttonText: String? = null
        var buttonLinks: List<ButtonLink>?

        reader.b()
        buttonLinks = null
        // If a key appears twice, the last value wins. A key that never appears stays null.
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                0 -> buttonText = nullableStringAdapter.fromJson(reader)
                1 -> buttonLinks = nullableListOfButtonLinkAdapter.fromJson(reader)
            }
        }
        reader.k()
        return ButtonInfo(
            buttonText = buttonText,
            buttonLinks = buttonLinks,
        )
    }

    /**
     * A null value throws here instead of being written as JSON null. Both names are written in
     * the same order as options.
     */
    override fun toJson(writer: gj3, value_: ButtonInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("buttonText")
        this.nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.s("buttonLinks")
        this.nullableListOfButtonLinkAdapter.toJson(writer, value_.buttonLinks)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonInfo)"
}
