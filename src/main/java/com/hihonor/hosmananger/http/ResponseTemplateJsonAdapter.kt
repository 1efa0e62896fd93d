package com.hihonor.hosmananger.http

import java.lang.reflect.Type
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

/**
 * Serves one parameterized ResponseTemplate. types holds its type arguments, and only types[0] is
 * used, to read and write data.
 */
class ResponseTemplateJsonAdapter<T> (
    moshi: os4, types: Array<out Type>
) : ki3<ResponseTemplate<T?>?>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * These indices must line up with the when branches in fromJson.
     */
    private val options: wi3.a = wi3.a.a(
        "data",
        "cnMessage",
        "code",
        "success"
    )
    private val nullableTAdapter = moshi.c<T?>(types[0], emptySet(), "data")
    private val nullableStringAdapter = moshi.c<String?>(String::class.java, emptySet(), "cnMessage")
    private val nullableBooleanAdapter = moshi.c<Boolean?>(Boolean::class.javaObjectType, emptySet(), "success")

    /**
     * No field is required: absent keys stay null, so success is null rather than false when the
     * server omits it.
     */
    override fun fromJson(reader: wi3): ResponseTemplate<T?>? {
        var data: T? = null
        var cnMessage: String? = null
        var code: String? = null
        var success: Boolean? = null

        reader.b()
        while (reader.p()) {
            when (reader.R(options)) {
                0 -> data = nullableTAdapter.fromJson(reader)

                1 -> cnMessage = nullableStringAdapter.fromJson(reader)

                2 -> code = nullableStringAdapter.fromJson(reader)

                3 -> success = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.U()
                    reader.V()
                }
            }
        }
        reader.k()
        return ResponseTemplate<T?>(
            data = data,
            cnMessage = cnMessage,
            code = code,
            success = success,
        )
    }

    /**
     * A null value throws. Otherwise all four names are written in a fixed order.
     */
    override fun toJson(writer: gj3, value: ResponseTemplate<T?>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.s("data")
        nullableTAdapter.toJson(writer, value.data)

        writer.s("cnMessage")
        nullableStringAdapter.toJson(writer, value.cnMessage)

        writer.s("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.s("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.p()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResponseTemplate)"
    }

}
