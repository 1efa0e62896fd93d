/*
 * Logs each HTTP exchange through LogUtils at a configurable level. NONE logs nothing, BASIC logs
 * only the request and status lines, HEADERS adds headers, and BODY also adds plaintext bodies.
 * intercept writes the request section and flushes it before calling proceed. It then times the
 * call and hands the response to logForResponse, which writes and flushes a second section. One
 * StringBuilder per call collects lines through log; flush emits them as a single debug entry and
 * clears it. When anonymized logging is enabled, URLs are cut down to scheme and path.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.network.utils.RequestBodyUtils
import com.hihonor.servicecore.network.utils.UTF8
import com.hihonor.servicecore.utils.LogUtils
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.internal.http.promisesBody
import unnamed.BuildConfigFlags
import okhttp3.Connection
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

open class HttpLogInterceptor : Interceptor {
    /**
     * Defaults to NONE, so nothing is logged until a level is set.
     */
    var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    var tag: String = "HttpLog"

    /**
     * Change the level of the HttpLog Interceptor
     *
     * @param level Log level
     */
    fun setLevel(level: HttpLoggingInterceptor.Level) = apply {
        this.level = level
    }

    /**
     * Sets the tag used for the logs.
     *
     * @param tag Any ID
     */
    fun tag(tag: String) = apply {
        this.tag = tag
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val logBuilder = StringBuilder()

        val request: Request = chain.request()
        if (level == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request)
        }

        // Flushing here means the request is logged even if the call below fails or never returns.
        logForRequest(request, chain.connection(), logBuilder)

        val t1 = System.nanoTime()
        val originalResponse: Response
        try {
            originalResponse = chain.proceed(request)
        } catch (e: Exception) {
            // The builder was cleared by the request flush, so this entry holds only the failure;
            // the exception is then rethrown unchanged.
            log("<-- HTTP FAILED: $e", logBuilder)
            flush(logBuilder)
            throw e
        }

        // The time covers everything after this interceptor in the chain, including the network
        // round trip.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1)


        return logForResponse(originalResponse, tookMs, logBuilder)
    }

    @Throws(IOException::class)
    private fun logForRequest(request: Request, chainConnection: Connection?, builder: StringBuilder) {
        log(" ", builder)
        log(
            "-------------------------------request-------------------------------",
            builder
        )
        val logBody = level == HttpLoggingInterceptor.Level.BODY
        val logHeaders =
            level == HttpLoggingInterceptor.Level.BODY || level == HttpLoggingInterceptor.Level.HEADERS

        val requestBody = request.body
        val hasRequestBody = requestBody != null
        val connection = chainConnection
        // There is no connection when this runs as an application interceptor, so the protocol
        // shown falls back to HTTP/1.1.
        val protocol = connection?.protocol() ?: Protocol.HTTP_1_1

        try {
            val url = if (BuildConfigFlags.INSTANCE.isAnonLogEnabled()) safeUrl(request.url) else request.url.toUri().toString()
            log("--> " + request.method + ' ' + URLDecoder.decode(url, UTF8.name()) + ' ' + protocol, builder)

            if (logHeaders) {
                val headers = request.headers

                for (i in 0 until headers.size) {
                    log("\t" + headers.name(i) + ": " + headers.value(i), builder)
                }

                if (logBody && hasRequestBody) {
                    val requestBodyMediaType = requestBody?.contentType()
                    // The type falls back from the body's own type to the Content-Type header and
                    // then to JSON. A body with no declared type is therefore treated as text and
                    // read.
                    val nullableType = requestBodyMediaType
                        ?: request.header("Content-Type")?.toMediaTypeOrNull()
                        ?: "application/json".toMediaTypeOrNull()
                    if (isPlaintext(nullableType)) {
                        bodyToString(request, builder)
                    } else {
                        log("\tbody: maybe [file part] , too large too print , ignored!", builder)
                    }
                }
            }
        } catch (t: Throwable) {
            // Any failure while formatting is logged and swallowed rather than failing the
            // request.
            e(t)
        } finally {
            log("--> END ${request.method}", builder)
        }
        flush(builder)
    }

    private fun logForResponse(response: Response, tookMs: Long, logBuilder: StringBuilder): Response {
        log(" ", logBuilder)
        log("-------------------------------response-------------------------------", logBuilder)
        val newBuilder = response.newBuilder()
        // Building from newBuilder keeps the same body object, so reading clone's body also
        // consumes the original response's body.
        val clone = newBuilder.build()
        var body = clone.body
        val request = clone.request
        val logBody = level == HttpLoggingInterceptor.Level.BODY
        val logHeaders = level == HttpLoggingInterceptor.Level.BODY || level == HttpLoggingInterceptor.Level.HEADERS

        var copyResponse: Response? = null
        try {
            val url = if (BuildConfigFlags.INSTANCE.isAnonLogEnabled()) safeUrl(clone.request.url) else clone.request.url.toUri().toString()
            log(
                "--> ${request.method.uppercase(Locale.getDefault())} ${URLDecoder.decode(url, UTF8.name())}" +
                    " ( $tookMs ms）\n\t${clone.protocol} ${clone.code} ${clone.message}",
                logBuilder
            )
            if (logHeaders) {
                val headers = clone.headers
                for (i in 0 until headers.size) {
                    log("\t" + headers.name(i) + ": " + headers.value(i), logBuilder)
                }
                // contentLength is -1 when the length is unknown; "0" is printed only when there
                // is no body at all.
                val contentLength = body?.contentLength() ?: "0"
                log("\tContent-Length: $contentLength\n\tCache-Control:  ${clone.cacheControl}", logBuilder)
                // promisesBody is false for HEAD requests and for bodiless statuses such as 204
                // and 304 without a length or chunked encoding, so no read is attempted for them.
                if (logBody && clone.promisesBody()) {
                    val contentType = body?.contentType()
                    val nullableType = contentType
                        ?: request.header("Content-Type")?.toMediaTypeOrNull()
                        ?: "application/json".toMediaTypeOrNull()
                    if (isPlaintext(nullableType)) {
                        // bytes() consumes the body stream, so the response is rebuilt with the
                        // read bytes. Returning the original would hand the caller an exhausted
                        // body.
                        val bodyBytes = body?.bytes() ?: ByteArray(0)
                        // The body's declared charset is used for the log text, with UTF-8
                        // otherwise; the whole body is held in memory as bytes.
                        val bodyString = String(bodyBytes, body?.contentType()?.charset() ?: Charsets.UTF_8)
                        log("\tbody:$bodyString", logBuilder)
                        copyResponse = response.newBuilder()
                            .body(bodyBytes.toResponseBody(body?.contentType()))
                            .build()
                    } else {
                        log("\tbody: maybe [file part] , too large too print , ignored!", logBuilder)
                    }
                }
            }
        } catch (t: Throwable) {
            e(t)
            // An IOException is rethrown after logging; any other error is swallowed. The finally
            // block still flushes the section before either path leaves. When no copy was built,
            // the original response is returned.
            if (t is IOException) throw t
        } finally {
            log("<-- END HTTP", logBuilder)
            flush(logBuilder)
        }
        return copyResponse ?: response
    }

    @Throws(UnsupportedEncodingException::class)
    private fun bodyToString(request: Request, builder: StringBuilder) {
        val copy = request.newBuilder().build()
        val readBody = RequestBodyUtils.readBody(copy.body)
        val message = replacer(readBody)
        log("\tbody:$message", builder)
    }

    /**
     * Prepares text for URLDecoder by escaping what it would otherwise reject or alter. A % not
     * followed by two hex digits becomes %25, and each + becomes %2B, so decoding keeps them
     * literal. Example: a+b%zz%41 turns into a%2Bb%25zz%41, which decodes to a+b%zzA. If a step
     * fails, the text as far as it got is returned.
     */
    private fun replacer(content: String): String {
        var strings: String
        try {
            val pre = Pattern.compile("%(?![0-9a-fA-F]{2})")
            strings = pre.matcher(content).replaceAll("%25")
        } catch (e: Throwable) {
            LogUtils.e(e)
            return content
        }
        try {
            val pre = Pattern.compile("\\+")
            strings = pre.matcher(strings).replaceAll("%2B")
        } catch (e: Throwable) {
            LogUtils.e(e)
            return strings
        }
        try {
            return URLDecoder.decode(strings, "utf-8")
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        return strings
    }

    private fun safeUrl(httpUrl: HttpUrl): String {
        val scheme = httpUrl.scheme
        val segments = httpUrl.pathSegments
        var url = if (segments.isEmpty()) "***" else "***/" + segments.joinToString("/")
        url = "$scheme://$url"
        return url
    }

    /**
     * An empty builder is skipped. Otherwise the tag is set on LogUtils before the single debug
     * entry, and the builder is cleared so the next section starts empty.
     */
    private fun flush(logBuilder: StringBuilder) = apply {
        if (logBuilder.isNotEmpty()) {
            LogUtils.tag(tag)
            LogUtils.d(logBuilder.toString())
            logBuilder.clear()
        }
    }

    /**
     * Each message is preceded by a newline, so every flushed entry starts on a fresh line.
     */
    private fun log(msg: String, logBuilder: StringBuilder) = apply {
        logBuilder.append("\n")
        logBuilder.append(msg)
    }

    fun e(throwable: Throwable) {
        LogUtils.e(throwable)
    }

    companion object {
        fun isPlaintext(mediaType: MediaType?): Boolean {
            if (mediaType == null) {
                return false
            }
            if (mediaType.type == "text") {
                return true
            }
            var subtype = mediaType.subtype
            if (subtype != null) {
                subtype = subtype.lowercase(Locale.getDefault())
                return subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html") ||
                    subtype.contains("text")
            }
            return false
        }
    }
}
