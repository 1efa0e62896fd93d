/*
 * Re-sends a request once with the current access token when the server reports the token as
 * invalid or expired. It acts only on successful responses to requests that carried an X-HN-UAT
 * header. It peeks at the body without consuming it, parses it as self.BaseResp and compares the
 * code with the two codes given at construction (OkHttpClientBuilder passes 21707 and 21708). On a
 * match with a non-empty token from SupportSDK, the header is replaced, the first response is
 * closed and the second response is returned.
 */
package com.hihonor.android.support.net.interceptor;

import android.util.Log;

import com.google.gson.Gson;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.utils.common.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.Util;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import kotlin.collections.MapsKt;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * RetryInterceptor
 *
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "RetryInterceptor";

    private final int errorCode;

    private final int expiredCode;

    public RetryInterceptor(Integer errorCode, Integer expiredCode) {
        this.errorCode = errorCode;
        this.expiredCode = expiredCode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Every early return hands back the original response with its body still unread.
        if (response == null || response.body() == null
            || !response.isSuccessful() || StringUtils.isEmpty(request.header("X-HN-UAT"))) {
            return response;
        }
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Buffers the whole body so it can be inspected from the buffer while the caller can still
        // read the body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = Charset.defaultCharset();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            try {
                // A content type without a charset falls back to UTF-8; the platform default is
                // used only when there is no content type at all.
                charset = contentType.charset(StandardCharsets.UTF_8);
            } catch (UnsupportedCharsetException e) {
                return response;
            }
        }
        // A body that is not JSON in this shape yields null, which counts as no token error.
        BaseResp<Object> baseResp = getBaseResp(buffer, charset);
        if (!isInvalidToken(baseResp)) {
            return response;
        }
        if (SupportSDK.getUserInfo() == null) {
            return response;
        }

        String accessToken = SupportSDK.getUserInfo().getAccessToken();
        if (StringUtils.isEmpty(accessToken)) {
            return response;
        }
        Map<String, String> headerMap = new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody requestBody = request.body();
        // Copies the original request's tags so the rebuilt request carries the same ones.
        Map<Class<?>, Object> tags = request.getTags$okhttp().isEmpty()
            ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
        // rebuild the request with the current access token
        Headers.Builder headers = request.headers().newBuilder();
        // Removing first leaves exactly one X-HN-UAT value, the fresh token.
        headers.removeAll("X-HN-UAT");
        headers.add("X-HN-UAT", accessToken);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        Headers headerBuild = headers.build();
        Map<Class<?>, Object> immutableTags = Util.toImmutableMap(tags);
        Request newRequest = new Request(url, method, headerBuild, requestBody, immutableTags);
        // Releases the first response before the chain is called again.
        response.close();
        // Only one retry is made, and its response is returned whatever its code.
        response = chain.proceed(newRequest);
        return response;
    }

    private BaseResp<Object> getBaseResp(Buffer buffer, Charset charset) {
        if (buffer == null || charset == null) {
            return null;
        }
        try {
            // Reads from a clone so the shared buffer keeps its bytes for the caller.
            String respStr = buffer.clone().readString(charset);
            return new Gson().fromJson(respStr, BaseResp.class);
        } catch (Exception exception) {
            Log.i(TAG, "get baseResp error = " + exception);
        }
        return null;
    }

    private boolean isInvalidToken(BaseResp<Object> source) {
        if (source == null) {
            return false;
        }
        // Integer.equals also copes with a missing code: a code of null gives false, and 21708
        // with expiredCode 21708 gives true.
        return Integer.valueOf(errorCode).equals(source.getCode())
            || Integer.valueOf(expiredCode).equals(source.getCode());
    }
}
