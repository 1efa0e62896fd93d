/*
 * Converts WidgetCardRuleEntity to and from a JSON object whose five keys are all required and
 * non-null. fromJson reads the keys in any order into nullable locals and skips unknown ones. A
 * key given as JSON null throws at once. A key that never appeared throws only after the whole
 * object is read, when the constructor arguments are checked in declaration order. toJson writes
 * the five keys in declaration order and rejects a null entity.
 */
package com.hihonor.hosmananger.cardevent.data.database

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetCardRuleEntityJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCardRuleEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ruleId", "pkgName", "fingerPrint", "className", "mediaRuleList")

    /**
     * Primitive int adapter; whether ruleId was seen is tracked by the nullable local in fromJson,
     * not by the adapter.
     */
    private val ruleIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "ruleId")

    /**
     * Shared by all four string properties, not only pkgName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pkgName")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("WidgetCardRuleEntity").append(')') }

    override fun fromJson(reader: JsonReader): WidgetCardRuleEntity {
        var ruleId: Int? = null

        var pkgName: String? = null

        var fingerPrint: String? = null

        var className: String? = null

        var mediaRuleList: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required key fails here with unexpectedNull, before the rest
                // of the object is read.
                0 ->
                    ruleId =
                        ruleIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ruleId", "ruleId", reader)

                1 ->
                    pkgName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "pkgName", reader)

                2 ->
                    fingerPrint =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fingerPrint", "fingerPrint", reader)

                3 ->
                    className =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("className", "className", reader)

                4 ->
                    mediaRuleList =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaRuleList", "mediaRuleList", reader)
            }
        }

        reader.endObject()

        // Arguments are checked in order, so only the first absent key is reported. Example:
        // {"ruleId":3} gets this far and fails on pkgName; fingerPrint and the later keys are
        // never reported.
        return WidgetCardRuleEntity(
            ruleId = ruleId ?: throw Util.missingProperty("ruleId", "ruleId", reader),
            pkgName = pkgName ?: throw Util.missingProperty("pkgName", "pkgName", reader),
            fingerPrint = fingerPrint ?: throw Util.missingProperty("fingerPrint", "fingerPrint", reader),
            className = className ?: throw Util.missingProperty("className", "className", reader),
            mediaRuleList = mediaRuleList ?: throw Util.missingProperty("mediaRuleList", "mediaRuleList", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetCardRuleEntity?,
    ) {
        // A null entity is rejected; wrapping the adapter with nullSafe() handles nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ruleId")
        ruleIdAdapter.toJson(writer, value.ruleId)

        writer.name("pkgName")
        stringAdapter.toJson(writer, value.pkgName)

        writer.name("fingerPrint")
        stringAdapter.toJson(writer, value.fingerPrint)

        writer.name("className")
        stringAdapter.toJson(writer, value.className)

        writer.name("mediaRuleList")
        stringAdapter.toJson(writer, value.mediaRuleList)

        writer.endObject()
    }
}
