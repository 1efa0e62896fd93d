package com.hihonor.express.data.network.model

import java.lang.reflect.Type
import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

class ResponseNewTemplateJsonAdapter<T>(moshi: os4, types: Array<Type>) :
        ki3<ResponseNewTemplate<T>>() {
    /**
     * Exactly one type argument is required for T. Passing two fails here, with 2 in the message.
     */
    init {
        if (types.size != 1) {
            throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
        }
    }

    private val options: wi3.a = wi3.a.a("code", "data", "errorCode", "errorDesc")

    private val nullableStringAdapter: ki3<String?> =
        moshi.c(String::class.java,
            setOf(),
            "code")

    /**
     * Built from types[0], so data is decoded as the concrete type that T was requested with.
     */
    private val nullableTNullableAnyAdapter: ki3<T?> =
      moshi.c(types[0] ,
          setOf(),
          "data")

    /**
     * There are no presence bits here because the constructor has no defaults. An absent name and
     * an explicit null both end up as null.
     */
    override fun fromJson(reader: wi3): ResponseNewTemplate<T> {
        var code: String? = null
        var data: T? = null
        var errorCode: String? = null
        var errorDesc: String? = null

        reader.b()
        while (reader.p()) {
        when (reader.R(options)) {
            0 -> {
                code = nullableStringAdapter.fromJson(reader)
            }
            1 -> {
                data = nullableTNullableAnyAdapter.fromJson(reader)
            }
            2 -> {
                errorCode = nullableStringAdapter.fromJson(reader)
            }
            3 -> {
                errorDesc = nullableStringAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.U()
                reader.V()
            }
        }
        }
        reader.k()
        return ResponseNewTemplate<T>(code = code, data = data, errorCode = errorCode, errorDesc = errorDesc)
    }

    override fun toJson(writer: gj3, value_: ResponseNewTemplate<T>?) {
        // A null response is refused, but null fields inside it are still written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        // All four names are written in options order, null fields included.
        writer.s("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.s("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.s("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.s("errorDesc")
        nullableStringAdapter.toJson(writer, value_.errorDesc)
        writer.p()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ResponseNewTemplate").append(')')
    }
}
