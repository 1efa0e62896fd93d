/*
 * Rewrites each outgoing OkHttp request. It adds a fixed set of device, app, locale and time
 * headers plus a request nonce, moves routing fields from the JSON body into the URL, and replaces
 * the User-Agent. The body is read as text. bizCode and apiVersion, and optionally pathParam,
 * become path segments, and queryParam becomes query parameters. Those four keys are removed, and
 * the remaining JSON becomes the new body. If the body cannot be parsed as JSON, the original text
 * is forwarded unchanged. The two Lazy fields compute the user agent once per interceptor
 * instance.
 */
package unnamed;

import kotlin.LazyKt;

import android.os.Build;

import com.hihonor.servicecore.utils.AppUtils;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.internal.Util;

import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okio.Buffer;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import com.squareup.moshi.Types;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Scene biz interceptor
 */
@NBSInstrumented
public final class SceneBizInterceptor implements Interceptor {

    /**
     * Fallback user agent, computed at most once and used only when the system agent property is
     * missing or reading it fails.
     */
    public final Lazy deviceInfo;

    /**
     * Prefers the http.agent system property with the app identifier and version appended. A null
     * property or any throwable falls back to deviceInfo, and a throwable is also logged.
     */
    public final Lazy userAgent;

    public SceneBizInterceptor() {
        // Fallback user agent built from the device's brand, model and ROM version.
        final class DeviceInfoLambda extends Lambda implements Function0 {
            public DeviceInfoLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String brand = Build.BRAND;
                String model = Build.MODEL;
                return brand + "  " + model + "  " + DeviceUtils.INSTANCE.getMAGIC_UI_VERSION() + "  com.hihonor.hos/"
                        + AppBuildInfo.instance.getVersionName();
            }
        }
        deviceInfo = LazyKt.lazy(new DeviceInfoLambda());
        final class UserAgentLambda extends Lambda implements Function0 {
            public UserAgentLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String str;
                try {
                    String property = System.getProperty("http.agent");
                    if (property != null) {
                        str = property + "  com.hihonor.hos/" + AppBuildInfo.instance.getVersionName();
                    } else {
                        str = (String) SceneBizInterceptor.this.deviceInfo.getValue();
                    }
                } catch (Throwable th) {
                    String message = SystemUtils2.appendException(th, RecallUtils.newStringBuilder("SceneBizInterceptor, userAgent err-> "));
                    LogUtils4.Companion.error(StringConcat.concat("hos_manager_", message), new Object[0]);
                    str = (String) SceneBizInterceptor.this.deviceInfo.getValue();
                }
                return str;
            }
        }
        userAgent = LazyKt.lazy(new UserAgentLambda());
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String path;
        LogUtils4.Companion.debug(StringConcat.concat("hos_manager_", "SceneBizInterceptor, intercept"), new Object[0]);
        Request requestA = chain.request();
        // Collected into a HashMap, so the order in which these headers are added is not fixed.
        HashMap<String, String> mapMutableMapOf = new HashMap<>();
        mapMutableMapOf.put("Content-Type", "application/json");
        String MODEL = Build.MODEL;
        mapMutableMapOf.put("x-model", MODEL);
        String BRAND = Build.BRAND;
        mapMutableMapOf.put("x-brand", BRAND);
        AppUtils appUtils = AppUtils.INSTANCE;
        mapMutableMapOf.put("x-app-version-name", appUtils.getAPP_VERSION_NAME());
        mapMutableMapOf.put("x-app-version-code", String.valueOf(appUtils.getAPP_VERSION_CODE()));
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        mapMutableMapOf.put("x-rom-version", deviceUtils.getMAGIC_UI_VERSION());
        mapMutableMapOf.put("x-country", LanguageUtilsKt.getCountry());
        mapMutableMapOf.put("x-language", LanguageUtilsKt.getLanguage());
        mapMutableMapOf.put("x-timestamp", String.valueOf(System.currentTimeMillis()));
        mapMutableMapOf.put("x-device-type", deviceUtils.getDEVICE_TYPE());
        // Sends the normalized ID GMT+08:00 every time, not the device's own zone.
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        mapMutableMapOf.put("x-time-zone", timeZone.getID());
        mapMutableMapOf.put("x-app-pkg", "com.hihonor.hos");
        // The mock header is added only when the stored mock value is non-blank.
        if (!StringsKt.isBlank(MockDataStore.getHiboardMock())) {
            mapMutableMapOf.put("x-mock", MockDataStore.getHiboardMock());
        }
        // Three cases: a non-blank incoming nonce is kept unchanged; a blank one is stripped by
        // rebuilding the request and a fresh one is added; a missing one just gets a fresh one.
        if (requestA.headers().names().contains("x-request-nonce")) {
            String strA = requestA.header("x-request-nonce");
            if (strA == null || StringsKt.isBlank(strA)) {
                // Drop the blank nonce header so a fresh one can be added below.
                new LinkedHashMap<>();
                HttpUrl url = requestA.url();
                String method = requestA.method();
                RequestBody body = requestA.body();
                // Copies the tags so the rebuilt request keeps them, converting to an immutable
                // map as Request expects.
                Map tags = requestA.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(requestA.getTags$okhttp());
                Headers.Builder headersBuilder = requestA.headers().newBuilder();
                headersBuilder.removeAll("x-request-nonce");
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                Headers headers = headersBuilder.build();
                Map immutableTags = Util.toImmutableMap(tags);
                requestA = new Request(url, method, headers, body, immutableTags);
                mapMutableMapOf.put("x-request-nonce", generateRequestNonce());
            }
        } else {
            mapMutableMapOf.put("x-request-nonce", generateRequestNonce());
        }
        // Starts from the original URL, so its existing path and query stay and new segments are
        // appended after them.
        HttpUrl.Builder httpUrlBuilderNewBuilder = requestA.url().newBuilder();
        RequestBody adRequestBody = requestA.body();
        try {
            Buffer buffer2 = new Buffer();
            // A null body leaves the buffer empty. The text is then "", JSON parsing fails, and an
            // empty string is sent as the body.
            if (adRequestBody != null) {
                adRequestBody.writeTo(buffer2);
            }
            Charset charsetUTF_8 = kotlin.text.Charsets.UTF_8;
            MediaType mediaTypeContentType = adRequestBody != null ? adRequestBody.contentType() : null;
            if (mediaTypeContentType != null) {
                // Uses the charset declared in the body's content type, and UTF-8 when there is
                // none.
                Charset charset = mediaTypeContentType.charset(charsetUTF_8);
                if (charset != null) {
                    charsetUTF_8 = charset;
                }
            }
            path = buffer2.readString(charsetUTF_8);
        } catch (Throwable th) {
            LogUtils4.Companion.error(th);
            path = "";
        }
        try {
            JSONObject jsonObject = new JSONObject(path);
            String strOptString = jsonObject.optString("bizCode");
            String strOptString2 = jsonObject.optString("apiVersion");
            String strOptString3 = jsonObject.optString("pathParam");
            String strOptString4 = jsonObject.optString("queryParam");
            jsonObject.remove("bizCode");
            jsonObject.remove("apiVersion");
            jsonObject.remove("pathParam");
            jsonObject.remove("queryParam");
            httpUrlBuilderNewBuilder.scheme(requestA.url().scheme());
            httpUrlBuilderNewBuilder.host(requestA.url().host());
            httpUrlBuilderNewBuilder.port(requestA.url().port());
            // Path segments are added only when both bizCode and apiVersion are non-blank;
            // pathParam alone is ignored. addPathSegment encodes each value as a single segment,
            // so slashes are escaped.
            String str = (strOptString == null || StringsKt.isBlank(strOptString)) ? null : strOptString;
            if (str != null) {
                String str2 = (strOptString2 == null || StringsKt.isBlank(strOptString2)) ? null : strOptString2;
                if (str2 != null) {
                    httpUrlBuilderNewBuilder.addPathSegment(str);
                    httpUrlBuilderNewBuilder.addPathSegment(str2);
                    String str3 = (strOptString3 == null || StringsKt.isBlank(strOptString3)) ? null : strOptString3;
                    if (str3 != null) {
                        httpUrlBuilderNewBuilder.addPathSegment(str3);
                    }
                }
            }
            Map mapMapOf;
            try {
                // An empty queryParam adds no query. A null Moshi result becomes an empty map, and
                // a parse error is logged and also adds nothing.
                String queryParam = strOptString4.length() > 0 ? strOptString4 : null;
                if (queryParam != null) {
                    mapMapOf = (Map) MoshiUtils.INSTANCE.fromJson(queryParam, Types.newParameterizedType(Map.class, String.class, String.class));
                    if (mapMapOf == null) {
                        mapMapOf = new LinkedHashMap<>();
                    }
                } else {
                    mapMapOf = null;
                }
            } catch (Exception e) {
                String message = "SceneBizInterceptor, queryParamMap err: " + e.getMessage();
                LogUtils4.Companion.error(StringConcat.concat("hos_manager_", message), new Object[0]);
                mapMapOf = null;
            }
            if (mapMapOf != null && !mapMapOf.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) mapMapOf.entrySet()) {
                    // Appends each pair. A name already in the URL gets a second value rather than
                    // being replaced.
                    httpUrlBuilderNewBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
            }
            // The trimmed object, without the four routing keys, becomes the new body text.
            String string = NBSJSONObjectInstrumentation.toString(jsonObject);
            path = string;
        } catch (Exception e2) {
            String message = SystemUtils2.appendException(e2, RecallUtils.newStringBuilder("SceneBizInterceptor, request err: "));
            LogUtils4.Companion.error(StringConcat.concat("hos_manager_", message), new Object[0]);
        }
        Headers.Builder builderNewBuilder = requestA.headers().newBuilder();
        // Added alongside any same-named headers already on the request rather than replacing
        // them.
        builderNewBuilder.addAll(Headers.of(mapMutableMapOf));
        Headers headers2Build = builderNewBuilder.build();
        Request.Builder requestBuilder = requestA.newBuilder();
        requestBuilder.headers(headers2Build);
        // Removing before adding leaves exactly one User-Agent header, the lazily computed one.
        requestBuilder.removeHeader("User-Agent");
        requestBuilder.url(httpUrlBuilderNewBuilder.build());
        requestBuilder.addHeader("User-Agent", (String) this.userAgent.getValue());
        // Every request leaves with a JSON body, even an empty one, so its method must be one that
        // OkHttp allows a body for.
        requestBuilder.method(requestA.method(), RequestBody.Companion.create(path, MediaType.Companion.parse("application/json; charset=utf-8")));
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Returns a random UUID string in canonical 36-character form and logs it at info level.
     */
    public final String generateRequestNonce() {
        String string = UUID.randomUUID().toString();
        String message = StringConcat.concat("SceneBizInterceptor,request nonce:", string);
        LogUtils4.Companion.info(StringConcat.concat("hos_manager_", message), new Object[0]);
        return string;
    }
}
