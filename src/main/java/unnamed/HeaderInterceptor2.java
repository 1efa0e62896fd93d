/*
 * OkHttp interceptor that lets requests with a non-blank interfaceType header pass unchanged and
 * otherwise attaches generated device, app, locale, time and nonce headers plus a single
 * User-Agent. The device code joins the udid with an alias that is loaded once per process under a
 * class lock and persisted encrypted in shared preferences. Two resource endpoints also have their
 * JSON body rewritten, which may drop some generated headers, and are resent as UTF-8 JSON. Both
 * user-agent strings are lazy and computed at most once per interceptor.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;

import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LanguageUtilsKt;
import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okio.Buffer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.collections.MapsKt;

/**
 * Adds the common service center headers and the user agent to outgoing requests.
 */
@NBSInstrumented
public final class HeaderInterceptor2 implements Interceptor {

    /**
     * Built from brand, model, ROM version and app version, joined by two spaces.
     */
    public final Lazy defaultUserAgent;

    /**
     * Uses the http.agent system property with the app token appended, falling back to
     * defaultUserAgent when that property is null or anything throws.
     */
    public final Lazy userAgent;

    public HeaderInterceptor2() {
        final class BaseUserAgentFactory extends Lambda implements Function0 {
            public BaseUserAgentFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                StringBuilder builder = new StringBuilder();
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                String brand = deviceUtils.getBRAND();
                // A blank brand becomes "HONOR", the same rule the x-brand header applies.
                StringBuilder builder1 = builder.append(StringsKt.isBlank(brand) ? "HONOR" : brand).append("  ");
                StringBuilder builder2 = builder1.append(deviceUtils.getMODEL()).append("  ");
                // Brand "B", model "M", ROM "R" and version "1.0" give "B  M  R
                // com.hihonor.hos/1.0".
                return builder2.append(deviceUtils.getMAGIC_UI_VERSION()).append("  com.hihonor.hos/")
                        .append(AppBuildInfo.instance.getVersionName())
                        .toString();
            }
        }
        // Lazy defers the device lookups until the first getValue, not to construction.
        this.defaultUserAgent = (Lazy) LazyKt.lazy(new BaseUserAgentFactory());
        final class UserAgentFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                String builderException;
                try {
                    String property = System.getProperty("http.agent");
                    builderException = property != null
                            ? property + "  com.hihonor.hos/" + AppBuildInfo.instance.getVersionName()
                            : (String) HeaderInterceptor2.this.defaultUserAgent.getValue();
                } catch (Throwable th) {
                    // Any throwable, such as a failing version lookup, is logged and the default
                    // agent is used.
                    String message = SystemUtils2.appendException(th,
                            new StringBuilder("HeaderInterceptor, userAgent err-> "));
                    LogUtils4.Companion.error("hos_manager_" + message, new Object[0]);
                    builderException = (String) HeaderInterceptor2.this.defaultUserAgent.getValue();
                }
                return builderException;
            }

            public UserAgentFactory() {
                super(0);
            }
        }
        this.userAgent = (Lazy) LazyKt.lazy(new UserAgentFactory());
    }

    /**
     * The first call computes the agent. Later calls return the cached string.
     */
    public final String getUserAgent() {
        return (String) this.userAgent.getValue();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String str = "";
        Object[] objArr = new Object[0];
        LogUtils4.Companion companion = LogUtils4.Companion;
        companion.debug("hos_manager_" + "HeaderInterceptor, intercept", Arrays.copyOf(objArr, 0));
        Request request = chain.request();
        // A non-blank interfaceType header marks a request that gets none of the headers below.
        String header = request.header("interfaceType");
        if (header != null && !StringsKt.isBlank(header)) {
            Object[] objArr2 = new Object[0];
            companion.debug("hos_manager_" + "non ServiceCenter interface", Arrays.copyOf(objArr2, 0));
            return chain.proceed(request);
        }
        String url = request.url().url().toString();
        // The map holds one value per name. It is later appended with addAll, so names already on
        // the request keep their old values next to these.
        HashMap<String, String> linkedHashMap = new HashMap<>();
        linkedHashMap.put("Content-Type", "application/json");
        linkedHashMap.put("x-origin-udid", DeviceInfoHelper2.getUdid());
        StringBuilder stringBuilder = new StringBuilder().append(DeviceInfoHelper2.getUdid());
        // Load the device code alias once: decrypt the stored one, or create, encrypt and store a new one.
        try {
            synchronized (DeviceInfoHelper2.class) {
            // An empty cachedAlias means not yet loaded. Once it is non-empty, later requests skip
            // storage entirely, and the lock ensures only one thread creates a new alias.
            if (DeviceInfoHelper2.cachedAlias.length() == 0) {
                Context context = AppContext.getContext();
                SPUtils utils = SPUtils.INSTANCE;
                String alias = utils.getString(context, "DEVICE_CODE", "DEVICE_UUID_KEY", "");
                // An empty stored value skips decryption, and a null decrypt result becomes "".
                if (alias != null && alias.length() != 0) {
                    alias = EncryptionUtils.INSTANCE.decrypt("ALIAS_ACCOUNT", alias);
                }
                if (alias == null) {
                    alias = "";
                }
                DeviceInfoHelper2.cachedAlias = alias;
                if (alias.length() == 0) {
                    // A new alias is a UUID without hyphens (32 hex digits). It is stored
                    // encrypted so later process starts reuse it.
                    String uuid = UUID.randomUUID().toString();
                    DeviceInfoHelper2.cachedAlias = StringsKt.replace(uuid, "-", "", false);
                    utils.save(AppContext.getContext(), "DEVICE_CODE", "DEVICE_UUID_KEY",
                            EncryptionUtils.INSTANCE.encrypt("ALIAS_ACCOUNT", DeviceInfoHelper2.cachedAlias));
                }
            }
            }
        } catch (Throwable th) {
            // On failure the header still uses whatever cachedAlias holds. If that is empty, the
            // device code equals the udid alone.
            LogUtils4.Companion companion2 = LogUtils4.Companion;
            LogUtils4.Companion.error(th);
        }
        linkedHashMap.put("x-origin-devicecode", stringBuilder.append(DeviceInfoHelper2.cachedAlias).toString());
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        linkedHashMap.put("x-model", deviceUtils.getMODEL());
        String brand = deviceUtils.getBRAND();
        linkedHashMap.put("x-brand", StringsKt.isBlank(brand) ? "HONOR" : brand);
        AppBuildInfo appBuildInfo = AppBuildInfo.instance;
        linkedHashMap.put("x-app-version-name", appBuildInfo.getVersionName());
        linkedHashMap.put("x-app-version-code", String.valueOf(appBuildInfo.getVersionCode()));
        linkedHashMap.put("x-rom-version", deviceUtils.getMAGIC_UI_VERSION());
        linkedHashMap.put("x-country", LanguageUtilsKt.getCountry());
        linkedHashMap.put("x-language", LanguageUtilsKt.getLanguage());
        // Milliseconds since the epoch, taken fresh for each request.
        linkedHashMap.put("x-timestamp", String.valueOf(System.currentTimeMillis()));
        linkedHashMap.put("x-device-type", deviceUtils.getDEVICE_TYPE());
        // Always GMT+8, whatever the device's zone; Java normalises this ID to GMT+08:00.
        String id = TimeZone.getTimeZone("GMT+8").getID();
        linkedHashMap.put("x-time-zone", id);
        linkedHashMap.put("x-app-pkg", "com.hihonor.hos");
        MockDataStore mockDataStore = null;
        // x-mock is added only when the mock value is non-blank.
        if (!StringsKt.isBlank(MockDataStore.getHiboardMock())) {
            linkedHashMap.put("x-mock", MockDataStore.getHiboardMock());
        }
        // A non-blank nonce on the request is kept, and none is generated. When the header is
        // absent, a fresh one is generated.
        if (request.headers().names().contains("x-request-nonce")) {
            String nonce = request.header("x-request-nonce");
            if (nonce == null || StringsKt.isBlank(nonce)) {
                // A blank nonce header is dropped and replaced by a generated one.
                new LinkedHashMap<>();
                // The request is rebuilt with the same url, method, body and tags; only the nonce
                // header is removed.
                HttpUrl build = request.url();
                String method = request.method();
                RequestBody requestBody = request.body();
                // Tags are copied into a mutable map, or a new empty one, then frozen for the new
                // request.
                Map mutableMap = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
                Headers.Builder f = request.headers().newBuilder();
                f.removeAll("x-request-nonce");
                if (build == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                Headers build2 = f.build();
                Map immutableMap = Util.toImmutableMap(mutableMap);
                request = new Request(build, method, build2, requestBody, immutableMap);
                linkedHashMap.put("x-request-nonce", generateRequestNonce());
            }
        } else {
            linkedHashMap.put("x-request-nonce", generateRequestNonce());
        }

        // The two resource endpoints get their JSON body rewritten. Every other URL takes the
        // plain branch, which leaves the body alone.
        boolean isCommonResource = StringsKt.contains(url, "cos-app/v1/sdk/resource/queryResourceByBizCode", false);
        MediaType contentType = null;
        Headers mergedHeaders;
        Request.Builder builder;
        if (isCommonResource) {
            RequestBody format = request.body();
            try {
                // The body is read into a buffer using the content type's charset, or UTF-8. If
                // reading fails, str stays "".
                Buffer buffer2 = new Buffer();
                if (format != null) {
                    format.writeTo(buffer2);
                }
                Charset charset = kotlin.text.Charsets.UTF_8;
                if (format != null) {
                    contentType = format.contentType();
                }
                if (contentType != null) {
                    Charset a = contentType.charset(charset);
                    if (a != null) {
                        charset = a;
                    }
                }
                str = buffer2.readString(charset);
            } catch (Throwable th) {
                LogUtils4.Companion companion3 = LogUtils4.Companion;
                LogUtils4.Companion.error(th);
            }
            try {
                String message = "HeaderInterceptor, processCommonResourceRequest param is " + str;
                LogUtils4.Companion.debug("hos_manager_" + message, new Object[0]);
                // An empty or non-JSON str throws here, is caught below, and the body is resent as
                // str unchanged.
                JSONObject jSONObject = new JSONObject(str);
                // extraInfo is a JSON string whose excludeHeaders array names generated headers to
                // drop, e.g. ["x-mock"] removes x-mock. extraInfo itself is then removed from the
                // body.
                if (jSONObject.has("extraInfo")) {
                    String string = jSONObject.getString("extraInfo");
                    JSONArray jsonArray = new JSONObject(string).getJSONArray("excludeHeaders");
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        // Elements are compared as objects, so a non-string entry never matches a
                        // header name.
                        if (linkedHashMap.containsKey(jsonArray.get(i))) {
                            Object excluded = jsonArray.get(i);
                            linkedHashMap.remove(excluded);
                        }
                    }
                    jSONObject.remove("extraInfo");
                } else {
                    // Without extraInfo, paramInfo must be present, or getString throws and the
                    // original body text is sent. reqId is removed and paramInfo is written back
                    // as a string.
                    String string2 = jSONObject.getString("paramInfo");
                    JSONObject paramInfo = new JSONObject(string2);
                    if (paramInfo.has("reqId")) {
                        paramInfo.remove("reqId");
                    }
                    jSONObject.remove(string2);
                    jSONObject.put("paramInfo", NBSJSONObjectInstrumentation.toString(paramInfo));
                }
                String jSONObject2 = NBSJSONObjectInstrumentation.toString(jSONObject);
                str = jSONObject2;
            } catch (Exception unused2) {
                LogUtils4.Companion.error("processCommonResourceRequest Exception");
            }
            // The remaining generated headers are appended to the request's own.
            Headers.Builder f2 = request.headers().newBuilder();
            f2.addAll(Headers.of(linkedHashMap));
            mergedHeaders = f2.build();
            builder = request.newBuilder();
        } else if (StringsKt.contains(url, "cos-app/v3/space/sdk/queryResourceByCodes", false)) {
            RequestBody format2 = request.body();
            try {
                Buffer buffer3 = new Buffer();
                if (format2 != null) {
                    format2.writeTo(buffer3);
                }
                Charset charset2 = kotlin.text.Charsets.UTF_8;
                if (format2 != null) {
                    contentType = format2.contentType();
                }
                if (contentType != null) {
                    Charset a2 = contentType.charset(charset2);
                    if (a2 != null) {
                        charset2 = a2;
                    }
                }
                str = buffer3.readString(charset2);
            } catch (Throwable th2) {
                LogUtils4.Companion companion5 = LogUtils4.Companion;
                LogUtils4.Companion.error(th2);
            }
            try {
                String message = "HeaderInterceptor, processResourceRequest, param is " + str;
                LogUtils4.Companion.debug("hos_manager_" + message, new Object[0]);
                JSONObject jSONObject3 = new JSONObject(str);
                if (jSONObject3.has("extraInfo")) {
                    jSONObject3.remove("extraInfo");
                }
                String jSONObject4 = NBSJSONObjectInstrumentation.toString(jSONObject3);
                str = jSONObject4;
            } catch (Exception unused3) {
                LogUtils4.Companion.error("processCommonResourceRequest Exception");
            }
            Headers.Builder f3 = request.headers().newBuilder();
            f3.addAll(Headers.of(linkedHashMap));
            mergedHeaders = f3.build();
            builder = request.newBuilder();
        } else {
            // Plain path: the generated headers are appended and the User-Agent is replaced. Url,
            // method, body and tags are carried over unchanged.
            Headers.Builder f4 = request.headers().newBuilder();
            f4.addAll(Headers.of(linkedHashMap));
            Headers build3 = f4.build();
            LogUtils4.Companion.debug("hos_manager_" + "ServiceCenter interface, auto add headers:%s", new Object[]{build3});
            new LinkedHashMap<>();
            HttpUrl build4 = request.url();
            String method2 = request.method();
            RequestBody requestBody2 = request.body();
            Map mutableMap2 = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
            request.headers().newBuilder();
            Headers.Builder f5 = build3.newBuilder();
            // removeAll before add leaves exactly one User-Agent value.
            f5.removeAll("User-Agent");
            String agent = getUserAgent();
            f5.add("User-Agent", agent);
            if (build4 == null) {
                throw new IllegalStateException("url == null".toString());
            }
            Headers build5 = f5.build();
            Map immutableMap2 = Util.toImmutableMap(mutableMap2);
            return chain.proceed(new Request(build4, method2, build5, requestBody2, immutableMap2));
        }
        // For both resource endpoints, the body is replaced by the rewritten str as UTF-8 JSON,
        // keeping the original method.
        builder.headers(mergedHeaders);
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", getUserAgent());
        builder.method(request.method(), RequestBody.Companion.create(str, MediaType.Companion.parse("application/json; charset=utf-8")));
        return chain.proceed(builder.build());
    }

    /**
     * Each call returns a new random UUID string and logs it at info level.
     */
    public final String generateRequestNonce() {
        String requestNonce = UUID.randomUUID().toString();
        String message = "request nonce:" + requestNonce;
        Object[] objArr = new Object[0];
        LogUtils4.Companion.info("hos_manager_" + message, Arrays.copyOf(objArr, objArr.length));
        return requestNonce;
    }
}
