/*
 * Resolves hostnames for the SDK's OkHttp clients, preferring an HTTP DNS manager and falling back
 * to the system resolver. The single instance creates the manager in its constructor; if the
 * HttpDns library cannot be loaded, the manager stays null and every lookup uses system DNS.
 * Configuration attaches DnsEventReporter and, when the Tencent DNS string resources can be read,
 * a TencentDnsConfig built from them. The static enableHttpDns flag, true by default, picks the
 * path at each lookup, and every HTTP DNS lookup reports a success or failure event.
 */
package com.hihonor.adsdk.base.net.dns;

import android.content.Context;
import android.content.res.Resources;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.R;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;
import com.hihonor.adsdk.base.report.event.EventDispatch;
import com.hihonor.adsdk.base.report.event.EventSink;
import com.hihonor.adsdk.base.report.event.ReportEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BoolFormatter;
import unnamed.AppContextHolder;
import unnamed.AnalysisHost;
import okhttp3.Dns;
import unnamed.ExecuteInsertFunction;
import unnamed.HttpDns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import unnamed.TencentDnsConfig;

/**
 * Singleton holder for HTTP DNS functionality.
 * <p> Core features:
 * - HTTP DNS resolution, optionally configured for Tencent DNS.
 * - System DNS lookup when HTTP DNS is disabled or unavailable.
 * - Event reporting for DNS resolution results.
 * - Configuration via application resources.
 *
 */

public final class HttpDnsHolder {
    private static final String TAG = "HttpDnsHolder";
    /**
     * Read on every lookup, so changing it affects the next resolution without rebuilding any HTTP
     * client.
     */
    private static boolean enableHttpDns = true;

    private AnalysisHost dnsManager;

    public static final class SingletonHolder {
        public static final HttpDnsHolder INSTANCE = new HttpDnsHolder();

        private SingletonHolder() {
        }
    }

    private HttpDnsHolder() {
        initDnsManager();
    }

    public static HttpDnsHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnableHttpDns() {
        return enableHttpDns;
    }

    /**
     * A new HttpDnsLookup is returned each time; it holds no state and delegates back to this
     * singleton's lookup.
     */
    public Dns getDnsProvider() {
        return new HttpDnsLookup();
    }

    private void initDnsManager() {
        Context context = HnAds.get().getContext();
        try {
            AppContextHolder.logEnabled = false;
            dnsManager = HttpDns.newManager(context, null, new String[0]);
        } catch (Throwable e) {
            HiAdsLog.warn(TAG, "initDnsManager: No dependency on HttpDns");
            return;
        }

        HttpDns.Config.Builder builder = new HttpDns.Config.Builder();
        builder.reporter = new DnsEventReporter();

        // Any failure in this block, such as a missing resource or missing TencentDns classes, is
        // caught below, reported and logged, and the manager is still configured with the reporter
        // alone.
        try {
            Resources res = HnAds.get().getContext().getResources();
            String id = res.getString(R.string.honor_ads_tencent_dns_id);
            String aes = res.getString(R.string.honor_ads_tencent_dns_aes);
            String des = res.getString(R.string.honor_ads_tencent_dns_des);
            int timeOut = 2000;
            try {
                timeOut = (int) TimeUnit.MILLISECONDS.toMillis(2000);
            } catch (Exception e) {
                AppContextHolder.log("TencentDns", e.getMessage());
            }

            TencentDnsConfig proxyProvider = new TencentDnsConfig();
            proxyProvider.debug = false;
            proxyProvider.dnsId = id;
            proxyProvider.aesKey = aes;
            proxyProvider.desKey = des;
            proxyProvider.timeoutMillis = timeOut;
            // AES is switched on only for a non-null, non-empty key; otherwise the flag keeps its
            // default.
            if (aes != null && aes.length() > 0) {
                proxyProvider.aesEnabled = true;
            }

            builder.proxyProvider = proxyProvider;
        } catch (Throwable e) {
            EventSink eventSink = ReportBuilderFactory.newBuilder();
            new ReportEvent("", eventSink, 30096, "No dependency on TencentDns.").report();
            HiAdsLog.warn(TAG, "initDnsManager: No dependency on TencentDns.");
        }
        // Reached whenever newManager succeeded, whether or not the Tencent config was attached to
        // the builder.
        this.dnsManager.setConfig(builder.build());
        HiAdsLog.info(TAG, "initDnsManager HttpDns End.");
    }

    /**
     * Called through HttpDnsLookup for each host OkHttp resolves. On the HTTP DNS path a null
     * result throws instead of falling back to system DNS, so a host the manager cannot resolve
     * fails even if the system resolver could find it.
     */
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        HiAdsLog.debug(TAG, "lookup hostname:%s,enableHttpDns:%s,dnsManager:%s", hostname, enableHttpDns, dnsManager != null);
        if (enableHttpDns && dnsManager != null) {
            HiAdsLog.info(TAG, "lookup enableHttpDns && dnsManager not null");
            String ip = this.dnsManager.lookupIp(hostname);
            EventSink eventSink = ReportBuilderFactory.newBuilder();
            if (ip == null) {
                HiAdsLog.info(TAG, "lookup failure.");
                new ReportEvent("", eventSink, 30112, hostname).report();
                throw new UnknownHostException(ExecuteInsertFunction.concat("Lookup IP address is null.", hostname));
            } else {
                HiAdsLog.info(TAG, "lookup succeed.");
                new ReportEvent("", eventSink, 30111, ip).report();
            }
            // If ip is an address literal, getAllByName parses it without another network query;
            // Arrays.asList then wraps the array in a fixed-size list.
            InetAddress[] allIp = InetAddress.getAllByName(ip);
            return Arrays.asList(allIp);
        }

        // System DNS lookup
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Reached when HTTP DNS is disabled or the manager failed to initialize, and resolves
        // through the platform resolver.
        try {
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
            return ArraysKt.toList(allByName);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException(
                    ExecuteInsertFunction.concat("Broken system behaviour for dns lookup of ", hostname));
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

    /**
     * All clients see the change at once, because each lookup reads this static flag instead of
     * holding its own copy.
     */
    public static void setEnableHttpDns(boolean enable) {
        HttpDnsHolder.enableHttpDns = enable;
        HiAdsLog.info(TAG, BoolFormatter.append("enableHttpDns enable=", enable));
    }
}
