package com.hihonor.servicecore.taskeventreport.data.network.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3
import java.lang.reflect.Type

/**
 * One instance serves one concrete T, fixed by the single entry in types.
 */
class ResponseTemplateJsonAdapter<T>(
    moshi: os4,
    types: Array<Type>,
) : ki3<ResponseTemplate<T>>() {
    // Must run before the adapters below read types[0].
    init {
        // For example, ResponseTemplate<TaskEventInfos> must arrive with types holding only
        // TaskEventInfos.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: wi3.a = wi3.a.a("data", "cnMessage", "code",
        "success")

    /**
     * T's adapter is resolved once from types[0] and reused for every read and write.
     */
    private val dataAdapter: ki3<T> = moshi.c(types[0], emptySet(), "data")

    /**
     * One adapter is shared by cnMessage and code.
     */
    private val stringAdapter: ki3<String?> = moshi.c(String::class.java,
        emptySet(), "cnMessage")

    private val booleanAdapter: ki3<Boolean?> = moshi.c(Boolean::class.javaObjectType,
        emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(ResponseTemplate)"

    /**
     * No field is required. Absent fields stay null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: wi3): ResponseTemplate<T> {
        reader.b()
        var data: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null
        while (reader.p()) {
            when (reader.R(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                }
                1 -> {
                    cnMessage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                }
                3 -> {
                    success = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.k()
        // If "data" is absent or null, null is cast to T unchecked, so even a non-null T can end
        // up holding null.
        @Suppress("UNCHECKED_CAST")
        return ResponseTemplate<T>(
            data = data as T,
            cnMessage = cnMessage,
            code = code,
            success = success
        )
    }

    override fun toJson(writer: gj3, value: ResponseTemplate<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("data")
        dataAdapter.toJson(writer, value.data)
        writer.s("cnMessage")
        stringAdapter.toJson(writer, value.cnMessage)
        writer.s("code")
        stringAdapter.toJson(writer, value.code)
        writer.s("success")
        booleanAdapter.toJson(writer, value.success)
        writer.p()
    }
}
