/*
 * OkHttp interceptor that logs each call in two blocks, request then response, with the detail
 * chosen by level. At NONE the call simply proceeds. Otherwise intercept writes the start line,
 * headers and, at BODY, any plaintext body into one StringBuilder, and flushLog sends it before
 * chain.proceed runs. The emptied builder is then reused for the response block: timing, status,
 * headers and plaintext body. A response body that was read is replaced by an in-memory copy so
 * callers can still read it. Formatting errors are logged and swallowed; only a failure from
 * chain.proceed is rethrown.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Connection;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LoggingInterceptor implements Interceptor {
    /**
     * Read at the start of each intercept call, so a change applies from the next call; the NONE
     * default makes the interceptor pass calls through untouched.
     */
    public HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;

    /**
     * Null counts as not plaintext, and a top-level type of text always counts. Otherwise the
     * subtype, lowercased with the default locale, counts if it contains x-www-form-urlencoded,
     * json, xml, html or text: application/problem+json is true, while image/png and
     * multipart/form-data are false.
     */
    public static final boolean isPlaintext(MediaType mediaTypeUtil) {
        if (mediaTypeUtil == null) {
            return false;
        }
        if (Intrinsics.areEqual(mediaTypeUtil.type(), "text")) {
            return true;
        }
        String str = mediaTypeUtil.subtype();
        if (str != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (StringsKt.contains(lowerCase, "x-www-form-urlencoded", false) || StringsKt.contains(lowerCase, "json", false) || StringsKt.contains(lowerCase, "xml", false) || StringsKt.contains(lowerCase, "html", false) || StringsKt.contains(lowerCase, "text", false)) {
                return true;
            }
        }
        return false;
    }

    // Keeps only the scheme and a single path segment of the url.
    public final String redactUrl(HttpUrl httpUrl) {
        String scheme = httpUrl.scheme();
        List<String> pathSegments = httpUrl.pathSegments();
        return scheme + "://" + (pathSegments.isEmpty() ? "***" : new StringBuilder("***/").append(CollectionsKt.first(pathSegments)).toString());
    }

    /**
     * Sends the collected text as one debug entry tagged HttpLog with a fixed prefix, then empties
     * the builder so intercept can reuse it for the next block. An empty builder writes nothing.
     * Returns this for chaining.
     */
    public final LoggingInterceptor flushLog(StringBuilder stringBuilder) {
        String sb;
        if (stringBuilder.length() > 0) {
            LogUtils4.Tree logSink = LogUtils4.forest;
            final String tag = "HttpLog";
            // tag the next message on every registered tree
            LogUtils4.tag(tag);
            sb = stringBuilder.toString();
            Object[] objArr = new Object[0];
            LogUtils4.Companion.debug("hos_manager_" + sb, Arrays.copyOf(objArr, 0));
            stringBuilder.setLength(0);
        }
        return this;
    }

    /**
     * Appends a line '\tbody:<text>' to logContent, where text is the whole request body read with
     * its content type's charset (UTF-8 if none) and then URL-decoded. Only called for plaintext
     * types. A missing body, or a failure while reading, gives an empty text; a failure while
     * decoding keeps the last successful step.
     */
    public final void logRequestBody(Request httpRequest, StringBuilder logContent) throws UnsupportedEncodingException {
        StringBuilder logSummary = new StringBuilder("\tbody:");
        LinkedHashMap tags = new LinkedHashMap();

        HttpUrl url = httpRequest.url();
        String method = httpRequest.method();
        RequestBody requestBody = httpRequest.body();
        Map tags2 = httpRequest.getTags$okhttp().isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(httpRequest.getTags$okhttp());

        Headers.Builder headers = httpRequest.headers().newBuilder();
        // A null url throws IllegalStateException, which intercept catches and logs.
        if (url != null) {
            headers.build();
            Util.toImmutableMap(tags2);
            Intrinsics.checkNotNullParameter(method, "method");
            String str;
            try {
                // The entire body is copied into memory here, so its full size is held once more
                // while logging.
                Buffer buffer = new Buffer();
                if (requestBody != null) {
                    requestBody.writeTo(buffer);
                }
                Charset charset = kotlin.text.Charsets.UTF_8;
                MediaType contentType = requestBody != null ? requestBody.contentType() : null;
                if (contentType != null) {
                    // A charset parameter on the content type wins, e.g. text/plain;
                    // charset=ISO-8859-1; otherwise UTF-8 stays.
                    Charset charset2 = contentType.charset(charset);
                    if (charset2 != null) {
                        charset = charset2;
                    }
                }
                str = buffer.readString(charset);
            } catch (Throwable e) {
                LogUtils4.Tree logSink = LogUtils4.forest;
                LogUtils4.forest.error(e);
                str = "";
            }

            // escape stray '%' and '+' before decoding; on failure the last good step is kept
            String data = str;
            try {
                // Matches a '%' not followed by two hex digits: '50% off' becomes '50%25 off',
                // which decodes back to '50% off' instead of making URLDecoder throw; a valid
                // escape such as %41 is left alone.
                String matcherRegex = "%(?![0-9a-fA-F]{2})";
                Pattern compile = Pattern.compile(matcherRegex);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String str2 = "%25";
                data = compile.matcher(data).replaceAll(str2);
                Intrinsics.checkNotNullExpressionValue(data, "nativePattern.matcher(in…).replaceAll(replacement)");

                // A bare '+' is escaped to %2B because URLDecoder turns '+' into a space, so 'a+b'
                // is logged as 'a+b' rather than 'a b'.
                matcherRegex = "\\+";
                compile = Pattern.compile(matcherRegex);
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                str2 = "%2B";
                data = compile.matcher(data).replaceAll(str2);
                Intrinsics.checkNotNullExpressionValue(data, "nativePattern.matcher(in…).replaceAll(replacement)");

                // Turns percent escapes into text, e.g. q=caf%C3%A9 is logged as q=café.
                data = URLDecoder.decode(data, "utf-8");
                Intrinsics.checkNotNullExpressionValue(data, "decode(data, \"utf-8\")");
            } catch (Throwable e) {
                LogUtils4.Tree logSink = LogUtils4.forest;
                LogUtils4.forest.error(e);
            }


            // The body was already decoded above, so it is appended as it stands.
            String requestContent = logSummary.append(data).toString();
            logContent.append("\n").append(requestContent);
        } else {
            throw new IllegalStateException("url == null".toString());
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        MediaType contentType;
        String contentTypeHeader;
        Intrinsics.checkNotNullParameter(chain, "chain");
        StringBuilder logEntries = new StringBuilder();
        Request request = chain.request();
        // At NONE no log text is built at all.
        if (this.level == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }
        // May be null, as for an application interceptor; the logged protocol then falls back to
        // HTTP_1_1.
        Connection connection = chain.connection();
        logEntries.append("\n");
        logEntries.append(" ");
        logEntries.append("\n");
        logEntries.append("-------------------------------request-------------------------------");
        // BODY logs headers and bodies, HEADERS logs only headers; any other non-NONE level, such
        // as BASIC, logs just the start, status and END lines.
        boolean bodyNeeded = this.level == HttpLoggingInterceptor.Level.BODY;
        boolean headersNeeded = this.level == HttpLoggingInterceptor.Level.BODY || this.level == HttpLoggingInterceptor.Level.HEADERS;
        RequestBody requestBody2 = request.body();
        boolean hasBody = requestBody2 != null;
        Protocol protocol = connection != null ? connection.protocol() : null;
        if (protocol == null) {
            protocol = Protocol.HTTP_1_1;
        }

        try {
            // the full url is only logged when isDebug is set
            String v = !AppContext.isDebug ? redactUrl(request.url()) : request.url().url().toString();
            // The URL is percent-decoded for readability; a malformed escape throws, the catch
            // below logs it, and only the END line follows.
            String requestStartMessage = new StringBuilder().append("--> ").append(request.method()).append(' ')
                    .append(URLDecoder.decode(v, kotlin.text.Charsets.UTF_8.name())).append(' ').append(protocol).toString();
            logEntries.append("\n");
            logEntries.append(requestStartMessage);

            if (headersNeeded) {
                Headers requestHeaders = request.headers();
                int headersCount = requestHeaders.size();
                int index = 0;
                while (index < headersCount) {
                    String header = "\t" + requestHeaders.name(index) + ": " + requestHeaders.value(index);
                    logEntries.append("\n");
                    logEntries.append(header);

                    index++;
                }

                // Body logging needs BODY and a non-null body; being nested here it also requires
                // headersNeeded, which BODY implies.
                if (bodyNeeded && hasBody) {
                    contentType = requestBody2.contentType();
                    // Without a body type the Content-Type header is parsed; if that is missing or
                    // unparseable, application/json is assumed, so an untyped body is logged as
                    // text.
                    if (contentType == null) {
                        contentTypeHeader = request.header("Content-Type");
                        if (contentTypeHeader != null) {
                            contentType = MediaType.Companion.parse(contentTypeHeader);
                        } else {
                            contentType = null;
                        }
                        if (contentType == null) {
                            contentType = MediaType.Companion.parse("application/json");
                        }
                    }
                    if (isPlaintext(contentType)) {

                        logRequestBody(request, logEntries);
                    } else {
                        // Binary bodies are never read, only noted by this placeholder line.
                        logEntries.append("\n");
                        logEntries.append("\tbody: maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Throwable th) {
            // Errors while building the request block are logged and swallowed so the call still
            // proceeds.
            LogUtils4.Tree logSink = LogUtils4.forest;
            LogUtils4.forest.error(th);
        } finally {
            // Runs even after an error, so each request block ends with its END line.
            final String requestEnding = new StringBuilder("--> END ").append(request.method()).toString();
            logEntries.append("\n").append(requestEnding);
        }
        // Flushed before proceeding so the request is logged even if the call blocks or fails.
        flushLog(logEntries);
        long startTime = System.nanoTime();

        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (Exception e2) {
            String str12 = "<-- HTTP FAILED: " + e2;
            logEntries.append("\n").append(str12);
            flushLog(logEntries);
            throw e2;
        }
        // Truncates to whole milliseconds: 2,750,000 ns gives 2 ms.
        long j2 = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        logEntries.append("\n");
        logEntries.append(" ");
        logEntries.append("\n");
        logEntries.append("-------------------------------response-------------------------------");
        Response.Builder builder = originalResponse.newBuilder();
        // The copy shares the original's body object, so reading it below consumes the original
        // body, which is why a new body is built before returning.
        Response strippedResponse = builder.build();
        ResponseBody myResponseBody = strippedResponse.body();
        Request myRequest = strippedResponse.request();
        boolean bodyNeeded2 = this.level == HttpLoggingInterceptor.Level.BODY;
        boolean bodyDetailedNeeded = this.level == HttpLoggingInterceptor.Level.BODY || this.level == HttpLoggingInterceptor.Level.HEADERS;
        try {
            String url = !AppContext.isDebug ? redactUrl(myRequest.url()) : myRequest.url().url().toString();
            StringBuilder requestDetails = new StringBuilder();
            requestDetails.append("--> ");
            String method = myRequest.method();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String uppercase = method.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase(locale)");
            requestDetails.append(uppercase).append(' ');
            requestDetails.append(URLDecoder.decode(url, kotlin.text.Charsets.UTF_8.name())).
                    append(" ( ").append(j2).append(" ms）\n").
                    append("\t").append(strippedResponse.protocol()).append(' ').
                    append(strippedResponse.code()).append(' ').append(strippedResponse.message());

            logEntries.append("\n").append(requestDetails.toString());
            if (bodyDetailedNeeded) {
                Headers myHeaders = strippedResponse.headers();
                int size = myHeaders.size();
                int i3 = 0;
                while (i3 < size) {
                    String headerInfo = "\t" + myHeaders.name(i3) + ": " + myHeaders.value(i3);
                    logEntries.append("\n").append(headerInfo);
                    i3++;
                }

                StringBuilder contentDetails = new StringBuilder();
                // Prints '0' when there is no body; otherwise contentLength(), which OkHttp
                // reports as -1 when the length is unknown, e.g. for chunked replies.
                contentDetails.append("\tContent-Length: ").append(myResponseBody != null ? myResponseBody.contentLength() : "0").append("\n\tCache-Control:  ").append(strippedResponse.cacheControl());
                final String contentInfo = contentDetails.toString();

                logEntries.append("\n").append(contentInfo);

                // promisesBody is normally false for replies that carry no body, such as those to
                // HEAD or with code 204 or 304, so those are never read.
                if (bodyNeeded2 && HttpHeaders.promisesBody(strippedResponse)) {
                    contentType = myResponseBody != null ? myResponseBody.contentType() : null;
                    if (contentType == null) {
                        // This fallback reads the request's Content-Type header, not the
                        // response's, and then assumes application/json.
                        contentTypeHeader = myRequest.header("Content-Type");
                        contentType = contentTypeHeader != null ? MediaType.Companion.parse(contentTypeHeader) : null;
                        if (contentType == null) {
                            contentType = MediaType.Companion.parse("application/json");
                        }
                    }



                    if (isPlaintext(contentType)) {
                        // bytes() reads the whole body into memory and consumes it. With no body,
                        // an empty string is logged.
                        byte[] responseBytes = myResponseBody != null ? myResponseBody.bytes() : new byte[0];
                        // The content type's charset parameter is used when present, else UTF-8.
                        Charset responseCharset = contentType.charset(kotlin.text.Charsets.UTF_8);
                        String responseBodyStr = new String(responseBytes, responseCharset != null ? responseCharset : kotlin.text.Charsets.UTF_8);
                        if (responseBodyStr == null) {
                            responseBodyStr = "";
                        }
                        String respBody = "\tbody:" + responseBodyStr;

                        logEntries.append("\n").append(respBody);
                        // the body was consumed above, so hand on a fresh copy
                        ResponseBody newResponseBody = ResponseBody.Companion.create(responseBytes, myResponseBody != null ? myResponseBody.contentType() : null);
                        // Built from originalResponse and reassigned, so the returned response
                        // carries the buffered copy.
                        Response.Builder mybuilder = originalResponse.newBuilder();
                        mybuilder.body(newResponseBody);

                        originalResponse = mybuilder.build();
                    } else {
                        // A non-plaintext body is left unread and passed on as it came.
                        logEntries.append("\n").append("\tbody: maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        }
        catch (Throwable th2) {
            LogUtils4.Tree logSink2 = LogUtils4.forest;
            // Errors while building the response block are logged and swallowed; the response is
            // still returned.
            LogUtils4.forest.error(th2);
        } finally {
            // Always appends the end marker and flushes the response block as a single entry.
            flushLog(logEntries.append("\n").append("<-- END HTTP"));
        }

        return originalResponse;
    }
}
