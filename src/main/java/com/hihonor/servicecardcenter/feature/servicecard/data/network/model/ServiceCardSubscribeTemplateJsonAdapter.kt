/*
 * Converts ServiceCardSubscribeTemplate to and from a JSON object with keys code, cnMessage and
 * success. It uses a String adapter for the first two keys and a primitive boolean adapter for the
 * third, both taken from the given Moshi. fromJson gathers values into nullable locals while
 * scanning keys, then calls the primary constructor directly, since no property has a default; no
 * reflection or constructor cache is involved. A JSON null for any known key fails immediately,
 * while a key still absent when the object ends fails at construction.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServiceCardSubscribeTemplateJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceCardSubscribeTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "cnMessage", "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    override fun fromJson(reader: JsonReader): ServiceCardSubscribeTemplate {
        var code: String? = null
        var cnMessage: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A repeated key replaces the earlier value after passing
            // the same null check.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        // Util.unexpectedNull builds an exception naming the property and the
                        // reader's path. It is thrown before any later keys are scanned.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    cnMessage = stringAdapter.fromJson(reader)
                    if (cnMessage == null) {
                        throw Util.unexpectedNull("cnMessage", "cnMessage", reader)
                    }
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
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
        // The elvis checks run in argument order, so if both code and success are missing, the
        // error names code.
        return ServiceCardSubscribeTemplate(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            cnMessage = cnMessage ?: throw Util.missingProperty("cnMessage", "cnMessage", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceCardSubscribeTemplate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("cnMessage")
        stringAdapter.toJson(writer, value.cnMessage)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ServiceCardSubscribeTemplate").append(')')
    }
}
