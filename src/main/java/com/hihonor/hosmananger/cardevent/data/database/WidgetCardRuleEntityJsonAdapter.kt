package com.hihonor.hosmananger.cardevent.data.database

import unnamed.DefaultMarkerHolder
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.StringConcat

/**
 * All five keys are required and none may be null. fromJson throws at the first key that breaks
 * this.
 */
class WidgetCardRuleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCardRuleEntity>() {

    /**
     * Branch numbers in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("ruleId", "pkgName", "fingerPrint", "className", "mediaRuleList")

    private val ruleIdAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "ruleId")

    /**
     * Shared by pkgName, fingerPrint, className and mediaRuleList; "pkgName" is only the label
     * passed when it is created.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "pkgName")

    override fun toString(): String = StringConcat.concatWithCapacity(42, "WidgetCardRuleEntity")

    override fun fromJson(reader: JsonReader): WidgetCardRuleEntity {
        var ruleId: Int? = null

        var pkgName: String? = null

        var fingerPrint: String? = null

        var className: String? = null

        var mediaRuleList: String? = null

        reader.b()

        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.U()
                    reader.V()
                }

                // A key present with a null value throws here, before the rest of the object is
                // read.
                0 ->
                    ruleId =
                        ruleIdAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.o("ruleId", "ruleId", reader)

                1 ->
                    pkgName =
                        stringAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.o("pkgName", "pkgName", reader)

                2 ->
                    fingerPrint =
                        stringAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.o("fingerPrint", "fingerPrint", reader)

                3 ->
                    className =
                        stringAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.o("className", "className", reader)

                4 ->
                    mediaRuleList =
                        stringAdapter.fromJson(reader) ?: throw DefaultMarkerHolder.o("mediaRuleList", "mediaRuleList", reader)
            }
        }

        reader.k()

        // A key that never appeared is still null here and throws. Checks run in parameter order,
        // so only the first missing field is reported.
        return WidgetCardRuleEntity(
            ruleId = ruleId ?: throw DefaultMarkerHolder.h("ruleId", "ruleId", reader),
            pkgName = pkgName ?: throw DefaultMarkerHolder.h("pkgName", "pkgName", reader),
            fingerPrint = fingerPrint ?: throw DefaultMarkerHolder.h("fingerPrint", "fingerPrint", reader),
            className = className ?: throw DefaultMarkerHolder.h("className", "className", reader),
            mediaRuleList = mediaRuleList ?: throw DefaultMarkerHolder.h("mediaRuleList", "mediaRuleList", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetCardRuleEntity?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the five keys in the same order as options.
        writer.b()
        writer.s("ruleId")
        ruleIdAdapter.toJson(writer, value.ruleId)

        writer.s("pkgName")
        stringAdapter.toJson(writer, value.pkgName)

        writer.s("fingerPrint")
        stringAdapter.toJson(writer, value.fingerPrint)

        writer.s("className")
        stringAdapter.toJson(writer, value.className)

        writer.s("mediaRuleList")
        stringAdapter.toJson(writer, value.mediaRuleList)

        writer.p()
    }
}
