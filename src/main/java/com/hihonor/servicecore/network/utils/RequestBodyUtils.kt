package com.hihonor.servicecore.network.utils

import java.nio.charset.Charset

/**
 * One shared UTF-8 Charset, looked up by name once.
 */
val UTF8: Charset = Charset.forName("UTF-8")

/**
 * Reads a request body into a UTF-8 string (its charset when the content type names one); "" for
 * a null body or when writing it fails.
 */
object RequestBodyUtils {
    fun readBody(body: okhttp3.RequestBody?): String {
        if (body == null) return ""
        return try {
            val buffer = okio.Buffer()
            body.writeTo(buffer)
            buffer.readString(body.contentType()?.charset(UTF8) ?: UTF8)
        } catch (e: java.io.IOException) {
            ""
        }
    }
}
