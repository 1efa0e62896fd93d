/*
 * Intercepts OkHttp calls that carry a non-blank x-request-nonce header and records each exchange
 * as a JSON object, while calls without the header pass through untouched. The record holds the
 * url (masked when isAnonLog is set, then URL-decoded), all request headers, the decoded request
 * body and the response body, and is passed to MockDataStore.writeMockJson with the nonce.
 * ContentTypeChecker decides which request and response bodies are textual enough to record.
 * Because a response body can be read only once, the interceptor reads it into a string and
 * returns a response rebuilt around a new body. Failures while recording are logged and swallowed,
 * so the call itself still completes.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.config.BuildConfigEx;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Http 导数据拦截器
 */
public final class HttpMockLogInterceptor implements Interceptor {
    /**
     * Content-Type 判断
     */
    public static final ContentTypeChecker checker = new ContentTypeChecker();

    /**
     * Content-Type 类型检查
     */
    public static final class ContentTypeChecker {
        /**
         * Returns true for top-level type text, or when the lowercased subtype contains
         * x-www-form-urlencoded, json, xml, html or text. A null type or subtype gives false. For
         * example, application/json passes on its subtype and image/png does not.
         */
        public final boolean isLoggable(MediaType mediaType) {
            if (mediaType == null) {
                return false;
            }
            if (Intrinsics.areEqual(mediaType.type(), "text")) {
                return true;
            }

            String subtype = mediaType.subtype();
            if (subtype != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // The contains checks are case-sensitive, so the subtype is lowercased first to
                // let a subtype such as JSON match.
                subtype = subtype.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(subtype, "(this as java.lang.String).toLowerCase(locale)");
                if (!StringsKt.contains(subtype, "x-www-form-urlencoded", false) && !StringsKt.contains(subtype, "json", false) && !StringsKt.contains(subtype, "xml", false) && !StringsKt.contains(subtype, "html", false) && !StringsKt.contains(subtype, "text", false)) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * 将可记录的请求体解码后写入 requestJson 的 requestbody 字段
     */
    public final void logRequestBody(MediaType requestBody, Request request, JSONObject requestJson) throws UnsupportedEncodingException, JSONException {
        MediaType contentType;
        // The first parameter is a MediaType, and only types ContentTypeChecker accepts are
        // recorded.
        if (checker.isLoggable(requestBody)) {
            // 拷贝请求的 url、tags 和请求头，结果不再使用
            new LinkedHashMap<>();
            HttpUrl url = request.url();
            RequestBody body = request.body();
            Map tags = new LinkedHashMap<>();
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // This exception propagates to intercept's catch, where it is logged and the call
            // still proceeds.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            headersBuilder.build();
            Util.toImmutableMap(tags);

            String requestBodyData;
            try {
                // The body is copied into a fresh Buffer and decoded with the charset declared in
                // its content type, or UTF-8 when none is given. Any failure is logged and yields
                // an empty string.
                Buffer obj = new Buffer();
                if (body != null) {
                    body.writeTo(obj);
                }
                Charset charset = Utf8Constants.UTF_8;
                if (body == null) {
                    contentType = null;
                } else {
                    contentType = body.contentType();
                }
                if (contentType != null) {
                    charset = contentType.charset(charset);
                    if (charset == null) {
                        charset = Utf8Constants.UTF_8;

                    }
                }
                requestBodyData = obj.readString(charset);
            } catch (Throwable e) {
                LogUtils.Companion.e(e);
                requestBodyData = "";
            }
            // 任一步骤失败时，保留上一步的结果
            String result = requestBodyData;
            try {
                // A % not followed by two hex digits would make URLDecoder throw, so it is escaped
                // to %25. A + is escaped to %2B so decoding keeps it rather than turning it into a
                // space. For example, a+b%zz%41 becomes a%2Bb%25zz%41 and decodes to a+b%zzA.
                Pattern nativePattern = Pattern.compile("%(?![0-9a-fA-F]{2})");
                Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");
                String resultPercentRequestData = nativePattern.matcher(requestBodyData).replaceAll("%25");
                Intrinsics.checkNotNullExpressionValue(resultPercentRequestData, "nativePattern.matcher(in…).replaceAll(replacement)");
                result = resultPercentRequestData;
                Pattern nativePattern2 = Pattern.compile("\\+");
                Intrinsics.checkNotNullExpressionValue(nativePattern2, "compile(pattern)");
                String plusRequestData = nativePattern2.matcher(resultPercentRequestData).replaceAll("%2B");
                Intrinsics.checkNotNullExpressionValue(plusRequestData, "nativePattern.matcher(in…).replaceAll(replacement)");
                result = plusRequestData;
                String decode = URLDecoder.decode(plusRequestData, "utf-8");
                Intrinsics.checkNotNullExpressionValue(decode, "decode(data, \"utf-8\")");
                result = decode;
            } catch (Throwable e2) {
                LogUtils.Companion.e(e2);
            }
            // The result was already decoded above and is used as is. The result must parse
            // as a JSON object; otherwise JSONException leaves requestbody unset.
            String decode2 = result;
            requestJson.put("requestbody", new JSONObject(decode2));
        }
    }



    /**
     * 获取脱敏的 url
     */
    public final String maskUrl(HttpUrl requestUrl) {
        String segmentsStr =CollectionsKt.joinToString(requestUrl.pathSegments(), ", ", "", "", -1, "...", null);
        StringBuilder sb = new StringBuilder();
        sb.append(requestUrl.scheme());
        sb.append("://");
        if (requestUrl.pathSegments().isEmpty()){
            segmentsStr = "***";
        } else {
            segmentsStr = Intrinsics.stringPlus("***/", segmentsStr);
        }
        sb.append(segmentsStr);
        return sb.toString();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            LogUtils.Companion.d("HttpMockLogInterceptor intercept");

            Request request = chain.request();
            String hasNonce = request.headers().get("x-request-nonce");
            if (hasNonce == null) {
                hasNonce = "";
            }
            // 如果没有随机串 nonce，直接返回 response
            if (StringsKt.isBlank(hasNonce)) {
                return chain.proceed(request);
            }

            JSONObject requestJson = new JSONObject();
            boolean logBody = request.body() != null;
            try {
                //获取请求的url
                String url;
                if (BuildConfigEx.INSTANCE.isAnonLog()) {
                    url = maskUrl(request.url());
                } else {
                    String urlTemp = request.url().url().toString();
                    Intrinsics.checkNotNullExpressionValue(urlTemp, "{\n                    request.url.toUrl().toString()\n                }");
                    url = urlTemp;
                }
                // A malformed escape in the url throws here, and the catch then skips the headers
                // and request body, though the response can still be recorded.
                requestJson.put("url", URLDecoder.decode(url, Utf8Constants.UTF_8.name()));
                // 尝试获取 request body
                RequestBody requestBody = request.body();
                // 尝试获取请求头
                Headers requestHeaders = request.headers();
                int size = requestHeaders.size();
                JSONObject builder = new JSONObject();
                // Headers are copied by index, and JSONObject.put replaces values, so a repeated
                // header name keeps only its last value.
                for (int i = 0; i < size; i++) {
                    builder.put(requestHeaders.name(i), requestHeaders.value(i));
                }
                requestJson.put("header", builder);
                if (logBody) {
                    MediaType contentType = null;
                    if (requestBody == null) {
                        contentType = null;
                    } else {
                        contentType = requestBody.contentType();
                    }
                    // Falls back to the Content-Type header, then to application/json;
                    // charset=UTF-8, so a body with no declared type is still treated as loggable.
                    if (contentType == null) {
                        String header = request.header("Content-Type");
                        if (header != null) {
                            contentType = MediaType.Companion.parse(header);
                        }
                        if (contentType == null) {
                            contentType = MediaType.Companion.parse("application/json; charset=UTF-8");
                        }
                    }
                    logRequestBody(contentType, request, requestJson);
                }


            } catch (Throwable e) {
                LogUtils.Companion.e(e);
            }
            // 调用真实的 proceed 方法拿到 response
            Response execute;
            try {
                execute = chain.proceed(request);
            } catch (Exception e3) {
                throw e3;
            }
            Response response = new Response.Builder(execute).build();
            // 尝试获取 response.body()，但是只能获取一次，这里还做了 responseString 替换
            ResponseBody responseBody = response.body();
            Request it = response.request();
            try {
                // promisesBody is false for cases such as responses to HEAD requests. Then nothing
                // is written to MockDataStore, which happens only for a loggable response body.
                if (HttpHeaders.promisesBody(response)) {
                    MediaType contentType2 = responseBody != null ? responseBody.contentType() : null;
                    if (contentType2 == null) {
                        // This fallback reads Content-Type from the request attached to the
                        // response, not from the response headers.
                        String header2 = it.header("Content-Type");
                        if (header2 == null) {
                            contentType2 = null;
                        } else {
                            contentType2 = MediaType.Companion.parse(header2);
                        }
                        if (contentType2 == null) {
                            contentType2 = MediaType.Companion.parse("application/json; charset=UTF-8");
                        }
                    }
                    if (checker.isLoggable(contentType2)) {
                        // string() consumes the original body, which is why a replacement body is
                        // built below.
                        String responseString = responseBody != null ? responseBody.string() : null;
                        if (responseString == null) {
                            responseString = "";
                        }
                        // 响应体已被读取，先用读取到的内容重建 response
                        ResponseBody responseNew = ResponseBody.Companion.create(responseString, responseBody == null ? null : responseBody.contentType());
                        // Built from execute, the original response, and returned in its place so
                        // the caller can still read the body.
                        Response.Builder responseBuilder = new Response.Builder(execute);
                        responseBuilder.body(responseNew);
                        execute = responseBuilder.build();
                        LogUtils.Companion.d("HttpMockLogInterceptor logHeaders is responsebody  write");
                        // A response that is not a JSON object throws here before writeMockJson,
                        // so nothing is written, but the rebuilt response is still returned.
                        requestJson.put("responsebody", new JSONObject(responseString));
                        MockDataStore.writeMockJson(requestJson, hasNonce);
                    }

                }
            } catch (Throwable e2) {
                LogUtils.Companion.e(e2);
            }
            return execute;
        } catch (Throwable e) {
            // Any throwable, including a checked IOException from proceed, is rethrown unchanged.
            throw sneakyThrow(e);
        }
    }

    // 原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
