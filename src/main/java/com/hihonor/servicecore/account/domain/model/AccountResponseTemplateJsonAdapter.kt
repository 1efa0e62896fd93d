/*
 * Reads and writes AccountResponseTemplate<T> for one concrete type argument. The constructor
 * checks that the resolved type list has exactly one entry and builds the payload adapter from it.
 * cnMessage and code share a String adapter, and success uses a boxed Boolean adapter. fromJson
 * fills only the keys it finds and leaves the rest null. Since there are no defaults to apply, it
 * calls the constructor directly.
 */
package com.hihonor.servicecore.account.domain.model

import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "LocalVariableName", "RedundantExplicitType", "RedundantUnitReturnType",
)
internal class AccountResponseTemplateJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<AccountResponseTemplate<T>>() {
    /**
     * Throws IllegalArgumentException when the adapter is requested with zero or several type
     * arguments.
     */
    init {
        // 泛型参数只有T一个
        require(types.size == 1) {
            buildString {
                append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
                append(types.size)
            }
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "cnMessage",
        "code",
        "success")

    /**
     * types[0] is the concrete T, for example PhoneNumber for
     * AccountResponseTemplate<PhoneNumber>, and this adapter parses the data value with it.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter<T>(types[0], emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cnMessage")

    /**
     * javaObjectType gives java.lang.Boolean, so a JSON null for success comes back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AccountResponseTemplate").append(')')
    }

    /**
     * Example: {"code":"0","extra":1} yields code "0" with data, cnMessage and success null. The
     * unknown key is skipped, and absent keys keep their initial null.
     */
    override fun fromJson(reader: JsonReader): AccountResponseTemplate<T> {
        var `data`: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `data` = nullableTNullableAnyAdapter.fromJson(reader)
                }

                1 -> {
                    cnMessage = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        return AccountResponseTemplate<T>(
            `data` = `data`,
            cnMessage = cnMessage,
            code = code,
            success = success
        )
    }

    /**
     * Rejects a null object. Otherwise it writes the four names in the options order, each through
     * its own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: AccountResponseTemplate<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.`data`)
        writer.name("cnMessage")
        nullableStringAdapter.toJson(writer, value_.cnMessage)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
