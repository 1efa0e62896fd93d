/*
 * OkHttp interceptor that moves requests aimed at one fixed placeholder host onto a resolved base
 * URL, and forwards every request with its interfaceType header removed. The base URL comes from
 * DeviceUtils.getEV first, then the cachedGrsUrl field. On a cache miss it comes from the lazily
 * loaded local route config, while the GRS manager cache is queried to fill cachedGrsUrl for later
 * requests. For the resource query endpoint it also reads extraPath from the JSON request body and
 * appends it to the path.
 */
package unnamed;

import com.hihonor.servicecore.grs.domain.model.GrsRequestInfo;
import com.hihonor.servicecore.grs.prestation.manager.GrsManagerService;
import com.hihonor.servicecore.grs.utils.GrsUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okio.Buffer;
import com.hihonor.servicecore.utils.DeviceUtils;
import kotlin.collections.MapsKt;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GrsBaseUrlInterceptor implements Interceptor {
    /**
     * Null or empty until a cache miss stores the GRS manager's cached URL; later requests parse
     * this value instead of the local config.
     */
    public String cachedGrsUrl;
    /**
     * The local route config is loaded once, on the first getLocalGrsUrl call, through
     * LocalGrsConfigLoader.
     */
    public final Lazy localUrlLazy = (Lazy) LazyKt.lazy(LocalGrsConfigLoader.INSTANCE);

    public final String getLocalGrsUrl() {
        return (String) localUrlLazy.getValue();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        LogUtils4.Companion.debug("BaseUrlInterceptor, intercept");
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        LogUtils4.Companion.debug("oldUrl: %s", httpUrl);
        String extraPath = null;
        HttpUrl grsUrl;
        // Only requests to this host are rewritten; all others keep their URL and go straight to
        // the header stripping below.
        if (Intrinsics.areEqual(httpUrl.host(), "grs.service.example")) {
            DeviceUtils grsConfigStore = DeviceUtils.INSTANCE;
            // A non-empty override whose text contains the request's scheme, such as an https URL
            // for an https request, wins over both the cache and the local config.
            if (grsConfigStore.getEV().length() > 0 && StringsKt.contains(grsConfigStore.getEV(), httpUrl.scheme(), false)) {
                String url = grsConfigStore.getEV();
                Intrinsics.checkNotNullParameter(url, "$this$toHttpUrlOrNull");
                try {
                    // A malformed value leaves grsUrl null, so the request goes out with its
                    // original URL and only the header change.
                    grsUrl = HttpUrl.parse(url);
                } catch (IllegalArgumentException unused) {
                    grsUrl = null;
                }
            } else {
                String cachedUrl = cachedGrsUrl;
                // On a cache miss the local config serves this request, and the GRS manager is
                // asked for a URL to cache for the next one.
                if (cachedUrl == null || cachedUrl.length() == 0) {
                    // The local URL must also be non-empty and contain the request's scheme;
                    // otherwise this request keeps the placeholder host.
                    if (getLocalGrsUrl().length() > 0 && StringsKt.contains(getLocalGrsUrl(), httpUrl.scheme(), false)) {
                        String localGrsUrl = getLocalGrsUrl();
                        Intrinsics.checkNotNullParameter(localGrsUrl, "$this$toHttpUrlOrNull");
                        grsUrl = null;
                        try {
                            grsUrl = HttpUrl.parse(localGrsUrl);
                        } catch (IllegalArgumentException unused) {
                            // an unparsable local address leaves the URL unset
                        }
                        LogUtils4.Companion.debug("grsUrl localAddress: %s, oldUrl %s", grsUrl, httpUrl);
                    } else {
                        grsUrl = null;
                    }
                    LogUtils4.Companion.debug("sdkUrl is null getSdkUrl");
                    GrsManagerService grsManagerService = new GrsManagerService(AppContext.getContext(), null, "virtuallyhosmanager");
                    String grsCountryCode = GrsUtils.INSTANCE.getGrsCountryCode(AppContext.getContext());
                    // A null or empty result sends the next request through this miss branch
                    // again.
                    cachedGrsUrl = grsManagerService.getCacheUrl(new GrsRequestInfo("virtuallyhosmanager", "com.hihonor.hosmanager", "ROOT", grsCountryCode, "grs_sdk_global_route_config_hosmanager.json", null));
                } else {
                    String cached = cachedGrsUrl;
                    if (cached != null) {
                        try {
                            grsUrl = HttpUrl.parse(cached);
                        } catch (IllegalArgumentException unused) {
                            grsUrl = null;
                        }
                    } else {
                        grsUrl = null;
                    }
                    LogUtils4.Companion.debug("sdkUrl is notNull grsUrl: %s,", grsUrl);
                }
            }
        } else {
            grsUrl = null;
        }
        LogUtils4.Companion.debug("grsUrl: %s,", grsUrl);
        if (grsUrl != null) {
            String urlString = request.url().url().toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "request.url.toUrl().toString()");
            // Only this endpoint gets an extraPath; its body is JSON whose extraInfo field is
            // itself a JSON string that holds extraPath.
            if (StringsKt.contains(urlString, "cos-app/v1/sdk/resource/queryResourceByBizCode", false)) {
                try {
                    RequestBody requestBody = request.body();
                    String bodyText;
                    try {
                        Buffer buffer = new Buffer();
                        if (requestBody != null) {
                            // Writing into a Buffer copies the body bytes; a null body leaves the
                            // buffer empty, so the JSON parse fails and extraPath stays null.
                            requestBody.writeTo(buffer);
                        }
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        MediaType contentType = requestBody != null ? requestBody.contentType() : null;
                        if (contentType != null) {
                            // The content type's charset is used when it names one, and UTF-8
                            // otherwise.
                            Charset contentCharset = contentType.charset(charset);
                            if (contentCharset != null) {
                                charset = contentCharset;
                            }
                        }
                        bodyText = buffer.readString(charset);
                    } catch (Throwable th) {
                        LogUtils4.Companion.error(th);
                        // An unreadable body becomes empty text, so the JSONObject constructor
                        // throws and the outer catch logs it.
                        bodyText = "";
                    }
                    String extraInfo = new JSONObject(bodyText).getString("extraInfo");
                    extraPath = new JSONObject(extraInfo).getString("extraPath");
                } catch (Exception unused) {
                    LogUtils4.Companion.error("getExtraPath Exception");
                }
            }
            LogUtils4.Companion.debug("getNewUrl, extraPath=" + extraPath);
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.scheme(grsUrl.scheme());
            urlBuilder.host(grsUrl.host());
            urlBuilder.port(grsUrl.port());
            if (extraPath != null && !StringsKt.isBlank(extraPath)) {
                // addPathSegments splits on slashes and appends after the existing path, so
                // extraPath x/y turns /a into /a/x/y.
                urlBuilder.addPathSegments(extraPath);
            }
            httpUrl = urlBuilder.build();
        }
        Object[] objArr = {httpUrl};
        LogUtils4.Companion.debug("hos_manager_" + "newUrl: %s", Arrays.copyOf(objArr, 1));
        try {
            new LinkedHashMap<>();
            String method = request.method();
            RequestBody requestBody = request.body();
            // Tags are copied into a fresh mutable map and then made immutable, so the new Request
            // does not share the original's tag map.
            Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : MapsKt.toMutableMap(request.getTags$okhttp());
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // The interfaceType header is removed from every forwarded request, whether or not its
            // URL was rewritten.
            headersBuilder.removeAll("interfaceType");
            Headers headers = headersBuilder.build();
            Map immutableTags = Util.toImmutableMap(tags);
            return chain.proceed(new Request(httpUrl, method, headers, requestBody, immutableTags));
        } catch (IllegalStateException e) {
            // IllegalStateException is rethrown as IOException, the checked type intercept may
            // throw, and only its message is kept.
            throw new IOException(e.getMessage());
        }
    }
}
