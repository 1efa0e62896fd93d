package unnamed;

import com.hihonor.servicecore.grs.domain.model.GrsRequestInfo;
import com.hihonor.servicecore.grs.prestation.manager.GrsManagerService;
import com.hihonor.servicecore.grs.utils.GrsUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.Util;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Requests to host grs.service.example get the b_4, host and port of a resolved GRS URL. All other
 * hosts pass through unchanged.
 */
public final class BaseUrlInterceptor2 implements ad3 {
    public String cachedGrsUrl;
    /**
     * The local config is loaded once, on first use.
     */
    public final Lazy localUrlLazy = (Lazy) LazyKt.lazy(LocalGrsConfigLoader.INSTANCE);

    public final String getLocalGrsUrl() {
        return (String) localUrlLazy.getValue();
    }

    @Override
    public final bb6 intercept(ad3.a chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        DebugLog.logInfo("BaseUrlInterceptor, intercept");
        h96 request = chain.request();
        sz2 httpUrl = request.b;
        DebugLog.logInfo("oldUrl: %s", httpUrl);
        String extraPath = null;
        sz2 grsUrl;
        if (Intrinsics.areEqual(httpUrl.e, "grs.service.example")) {
            GrsConfigStore grsConfigStore = GrsConfigStore.INSTANCE;
            // A stored URL takes precedence when it is non-empty and tb7.I matches it against the
            // request's b_4.
            if (grsConfigStore.getUrl().length() > 0 && tb7.I(grsConfigStore.getUrl(), httpUrl.b_4, false)) {
                String url = grsConfigStore.getUrl();
                Intrinsics.checkNotNullParameter(url, "$this$toHttpUrlOrNull");
                try {
                    sz2.a builder = new sz2.a();
                    builder.g(null, url);
                    grsUrl = builder.c();
                } catch (IllegalArgumentException unused) {
                    grsUrl = null;
                }
            } else {
                String cachedUrl = cachedGrsUrl;
                if (cachedUrl == null || cachedUrl.length() == 0) {
                    // With no cached URL, this request uses the local config URL. The service
                    // lookup below fills the cache for later requests.
                    if (getLocalGrsUrl().length() > 0 && tb7.I(getLocalGrsUrl(), httpUrl.b_4, false)) {
                        String localGrsUrl = getLocalGrsUrl();
                        Intrinsics.checkNotNullParameter(localGrsUrl, "$this$toHttpUrlOrNull");
                        grsUrl = null;
                        try {
                            sz2.a builder = new sz2.a();
                            builder.g(null, localGrsUrl);
                            grsUrl = builder.c();
                        } catch (IllegalArgumentException unused) {
                            // an unparsable local address leaves the URL unset
                        }
                        DebugLog.logInfo("grsUrl localAddress: %s, oldUrl %s", grsUrl, httpUrl);
                    } else {
                        grsUrl = null;
                    }
                    DebugLog.logInfo("sdkUrl is null getSdkUrl");
                    GrsManagerService grsManagerService = new GrsManagerService(AppContext.getContext(), null, "virtuallyhosmanager", 2, null);
                    String grsCountryCode = GrsUtils.INSTANCE.getGrsCountryCode(AppContext.getContext());
                    // If the lookup yields null or empty, this branch runs again on the next
                    // request.
                    cachedGrsUrl = grsManagerService.getCacheUrl(new GrsRequestInfo("virtuallyhosmanager", "com.hihonor.hosmanager", "ROOT", grsCountryCode, "grs_sdk_global_route_config_hosmanager.json", null, 32, null));
                } else {
                    String cached = cachedGrsUrl;
                    if (cached != null) {
                        try {
                            sz2.a builder = new sz2.a();
                            builder.g(null, cached);
                            grsUrl = builder.c();
                        } catch (IllegalArgumentException unused) {
                            grsUrl = null;
                        }
                    } else {
                        grsUrl = null;
                    }
                    DebugLog.logInfo("sdkUrl is notNull grsUrl: %s,", grsUrl);
                }
            }
        } else {
            grsUrl = null;
        }
        DebugLog.logInfo("grsUrl: %s,", grsUrl);
        // When no URL resolved or it failed to parse, the original URL is sent.
        if (grsUrl != null) {
            String urlString = request.b.k().toString();
            Intrinsics.checkNotNullExpressionValue(urlString, "request.url.toUrl().toString()");
            // Only this endpoint carries extraPath. It sits inside the extraInfo string of the
            // JSON body, which is itself JSON.
            if (tb7.I(urlString, "cos-app/v1/sdk/resource/queryResourceByBizCode", false)) {
                try {
                    j96 requestBody = request.e;
                    String bodyText;
                    try {
                        ox buffer = new ox();
                        if (requestBody != null) {
                            requestBody.writeTo(buffer);
                        }
                        // yc8.a is used unless the body's content type names a charset.
                        Charset charset = yc8.a;
                        nb4 contentType = requestBody != null ? requestBody.contentType() : null;
                        if (contentType != null) {
                            Charset contentCharset = contentType.a(charset);
                            if (contentCharset != null) {
                                charset = contentCharset;
                            }
                        }
                        bodyText = buffer.I(charset);
                    } catch (Throwable th) {
                        qv8.c tree = qv8.a;
                        qv8.d.i(th);
                        // An unreadable body gives empty text. The JSON parse below then throws,
                        // and extraPath stays null.
                        bodyText = "";
                    }
                    String extraInfo = new JSONObject(bodyText).getString("extraInfo");
                    extraPath = new JSONObject(extraInfo).getString("extraPath");
                } catch (Exception unused) {
                    qv8.a.e("getExtraPath Exception");
                }
            }
            qv8.a.a(ServiceCenterUtils.combine("getNewUrl, extraPath=", extraPath));
            sz2.a urlBuilder = httpUrl.g();
            // Only b_4, host and port are replaced. Path and query from the original request are
            // kept.
            urlBuilder.j(grsUrl.b_4);
            urlBuilder.f(grsUrl.e);
            urlBuilder.h(grsUrl.f);
            // extraPath is appended only when present and pb7.y is false for it.
            if (extraPath != null && !StringsKt.isBlank(extraPath)) {
                urlBuilder.a(extraPath);
            }
            httpUrl = urlBuilder.c();
        }
        Object[] objArr = {httpUrl};
        qv8.a.a(ServiceCenterUtils.combine("hos_manager_", "newUrl: %s"), Arrays.copyOf(objArr, 1));
        try {
            new LinkedHashMap<>();
            String method = request.c;
            j96 requestBody = request.e;
            Map tags = request.f.isEmpty() ? new LinkedHashMap<>() : b84.A(request.f);
            rs2.a headersBuilder = request.d.s();
            headersBuilder.f("interfaceType");
            rs2 headers = headersBuilder.e();
            Map immutableTags = Util.toImmutableMap(tags);
            return chain.proceed(new h96(httpUrl, method, headers, requestBody, immutableTags));
        } catch (IllegalStateException e) {
            throw new IOException(e.getMessage());
        }
    }
}
