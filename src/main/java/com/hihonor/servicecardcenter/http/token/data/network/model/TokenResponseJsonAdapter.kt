package com.hihonor.servicecardcenter.http.token.data.network.model

import unnamed.c24
import unnamed.h24
import unnamed.k24
import unnamed.x14

class TokenResponseJsonAdapter
(
    moshi: k24
) : x14<TokenResponse>() {

    private val options: c24.a = c24.a.a("token", "randomKey")

    // One adapter serves both fields, since both are nullable strings.
    private val stringAdapter: x14<String?> = moshi.d(String::class.java, setOf(), "token")

    override fun fromJson(reader: c24): TokenResponse {
        var token: String? = null
        var randomKey: String? = null

        reader.c()
        while (reader.k()) {
            when (reader.G(options)) {
                // A key that never appears leaves its field null; no default mask is needed
                // because the constructor has no default values.
                0 -> token = stringAdapter.fromJson(reader)
                1 -> randomKey = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.I()
                    reader.L()
                }
            }
        }
        reader.e()
        return TokenResponse(
            token = token,
            randomKey = randomKey,
        )
    }

    override fun toJson(writer: h24, value: TokenResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()
        writer.o("token")
        stringAdapter.toJson(writer, value.token)
        writer.o("randomKey")
        stringAdapter.toJson(writer, value.randomKey)
        writer.i()

    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TokenResponse").append(')')
    }
}
