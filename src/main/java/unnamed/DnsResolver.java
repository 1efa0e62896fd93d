/*
 * Resolves host names for OkHttp using a strategy read from shared preferences once, when the
 * resolver is created, defaulting to httpDnsFirst. lookup dispatches on dnsType: dnsFirst asks the
 * system resolver and falls back to HttpDns, dnsOnly uses only the system resolver, httpDnsFirst
 * asks HttpDns and falls back to the system, and any other value, null included, uses the system
 * resolver. resolveHttpDns turns the HttpDns strings into addresses, and sneakyThrow lets checked
 * exceptions escape unchanged.
 */
package unnamed;

import com.hihonor.servicecore.utils.SPUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class DnsResolver implements okhttp3.Dns {
    /**
     * Read only here; a later preference change is not seen by this instance unless the public
     * field is reassigned, which takes effect on the next lookup.
     */
    public String dnsType = SPUtils.INSTANCE.getString(
            AppContext.getContext(),
            "hosDnsFile",
            "hos_dns_type",
            "httpDnsFirst"
    );

    /**
     * System lookup first; only an UnknownHostException, including one converted from a
     * NullPointerException, moves on to HttpDns. If HttpDns fails or returns nothing, the result
     * is an empty list rather than an exception.
     */
    public final List<InetAddress> lookupDnsFirst(String hostname) {
        try {
            List result;
            try {
                LogUtils4.Companion.info(
                        ("hos_manager_" + "DNS_FIRST dnsType :0"),
                        new Object[0]
                );
                Intrinsics.checkNotNullParameter(hostname, "hostname");
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(addresses, "InetAddress.getAllByName(hostname)");
                    return ArraysKt.toList(addresses);
                } catch (NullPointerException e) {
                    // Converts a NullPointerException from the platform resolver into
                    // UnknownHostException, keeping the original as cause, so this failure also
                    // reaches the HttpDns fallback below.
                    UnknownHostException unknownHost = new UnknownHostException(
                            "Broken system behaviour for dns lookup of " + hostname);
                    unknownHost.initCause(e);
                    throw unknownHost;
                }
            } catch (UnknownHostException e) {
                List<String> ip;
                try {
                    // Any exception from HttpDns is logged and treated as no answer.
                    ip = HttpDns.SingletonHolder.instance.resolveHost(hostname);
                } catch (Exception e1) {
                    LogUtils4.Companion.error(
                            ("hos_manager_" + "getIpByHostSync dealDnsFirstSituation Exception:" + e1),
                            new Object[0]
                    );
                    ip = null;
                }

                if (ip != null && !ip.isEmpty()) {
                    result = this.resolveHttpDns(ip);
                } else {
                    LogUtils4.Companion.info(
                            ("hos_manager_" + "DNS_FIRST ip is null"),
                            new Object[0]
                    );
                    result = java.util.Collections.emptyList();
                }
                return result;
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged; the wrapper only avoids declaring checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<InetAddress> lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            try {
                // Null maps to the empty string so the switch does not throw and the default
                // branch handles it.
                switch (this.dnsType == null ? "" : this.dnsType) {
                    case "dnsFirst":
                        return this.lookupDnsFirst(hostname);
                    case "dnsOnly":
                        LogUtils4.Companion.info(
                                ("hos_manager_" + "DNS_ONLY dnsType :0"),
                                new Object[0]
                        );
                        try {
                            InetAddress[] addresses = InetAddress.getAllByName(hostname);
                            Intrinsics.checkNotNullExpressionValue(addresses, "InetAddress.getAllByName(hostname)");
                            return ArraysKt.toList(addresses);
                        } catch (NullPointerException e) {
                            UnknownHostException unknownHost = new UnknownHostException(
                                    "Broken system behaviour for dns lookup of " + hostname);
                            unknownHost.initCause(e);
                            throw unknownHost;
                        }
                    case "httpDnsFirst": {
                        // Used only to log how many milliseconds the HttpDns call took.
                        long startTime = System.currentTimeMillis();

                        List<String> ip;
                        try {
                            ip = HttpDns.SingletonHolder.instance.resolveHost(hostname);
                        } catch (Exception e) {
                            LogUtils4.Companion.error(
                                    ("hos_manager_" + "getIpByHostSync HTTP_DNS_FIRST Exception:" + e),
                                    new Object[0]
                            );
                            ip = null;
                        }
                        LogUtils4.Companion.info(
                                ("hos_manager_" + "HTTP_DNS_FIRST startTime :" + (System.currentTimeMillis() - startTime)),
                                new Object[0]
                        );
                        // A non-empty HttpDns answer wins; a null, empty or failed answer falls
                        // back to the system resolver. For example, an answer of two strings that
                        // each yield one address returns a two-element list in that order.
                        if (ip != null && !ip.isEmpty()) {
                            return this.resolveHttpDns(ip);
                        }
                        LogUtils4.Companion.info(
                                ("hos_manager_" + "HTTP_DNS_FIRST local dnsType :0"),
                                new Object[0]
                        );
                        try {
                            InetAddress[] addresses = InetAddress.getAllByName(hostname);
                            Intrinsics.checkNotNullExpressionValue(addresses, "InetAddress.getAllByName(hostname)");
                            return ArraysKt.toList(addresses);
                        } catch (NullPointerException e) {
                            UnknownHostException unknownHost = new UnknownHostException(
                                    "Broken system behaviour for dns lookup of " + hostname);
                            unknownHost.initCause(e);
                            throw unknownHost;
                        }
                    }
                    default:
                        LogUtils4.Companion.info(
                                ("hos_manager_" + "Unknown dnsType :0"),
                                new Object[0]
                        );
                        try {
                            InetAddress[] addresses = InetAddress.getAllByName(hostname);
                            Intrinsics.checkNotNullExpressionValue(addresses, "InetAddress.getAllByName(hostname)");
                            return ArraysKt.toList(addresses);
                        } catch (NullPointerException e) {
                            UnknownHostException unknownHost = new UnknownHostException(
                                    "Broken system behaviour for dns lookup of " + hostname);
                            unknownHost.initCause(e);
                            throw unknownHost;
                        }
                }
            } catch (UnknownHostException e) {
                LogUtils4.Companion.error(
                        ("hos_manager_" + "lookUp dns failed UnknownHostException"),
                        new Object[0]
                );
                throw e;
            } catch (Exception e) {
                LogUtils4.Companion.error(
                        ("hos_manager_" + "lookUp dns failed e:" + e
                        ),
                        new Object[0]
                );
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes each string to InetAddress.getAllByName and concatenates all results in input order;
     * IP literals are parsed without a network lookup. If any entry fails, its exception
     * propagates and no partial list is returned. An empty input yields an empty list.
     */
    public final ArrayList<InetAddress> resolveHttpDns(List<String> ip) {
        try {
            ArrayList<InetAddress> list = new ArrayList<>();
            for (String host : ip) {
                InetAddress[] addresses = InetAddress.getAllByName(host);
                Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(i)");
                java.util.Collections.addAll(list, addresses);
            }

            LogUtils4.Companion.info(
                    ("hos_manager_" + "HTTP_DNS_FIRST dnsType :1"),
                    new Object[0]
            );

            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is; the declared RuntimeException return is never produced and only lets callers
        // write throw.
        throw (T) thrown;
    }
}
