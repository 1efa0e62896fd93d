package com.hihonor.adsdk.base.net.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * HTTP-based DNS lookup implementation that conforms to the {@link Dns} interface.
 * <p> Features:
 * - Bridges HTTP DNS resolution to the standard DNS lookup interface.
 * - Integrates with {@link HttpDnsHolder} for actual resolution logic.
 *
 */
public final class HttpDnsLookup implements Dns {
    /**
     * Every lookup goes to the HttpDnsHolder singleton, which may create its DNS manager on first
     * use.
     */
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return HttpDnsHolder.getInstance().lookup(hostname);
    }
}
