/*
 * Converts resolved addresses into a DnsResult, one entry per address with its text form, a fixed
 * ttl of 600000 and a record type. Null or empty input gives an empty result, which isEmpty
 * reports as empty, as it does for null.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class DnsResultUtil {

    public static DnsResult toDnsResult(InetAddress[] domainIps) {
        DnsResult dns = new DnsResult();
        if (domainIps != null && domainIps.length > 0) {
            for (InetAddress inetAddress : domainIps) {
                DnsResult.DnsAddress.DnsAddressBuilder dnsAddressBuilder = new DnsResult.DnsAddress.DnsAddressBuilder();
                dnsAddressBuilder.ttl = 600000L;
                dnsAddressBuilder.value = inetAddress.getHostAddress();
                // Anything that is not IPv4 is labelled AAAA.
                dnsAddressBuilder.type = (inetAddress instanceof Inet4Address) ? "A" : "AAAA";
                dns.addressList.add(new DnsResult.DnsAddress(dnsAddressBuilder));
            }
        }
        return dns;
    }

    public static boolean isEmpty(DnsResult result) {
        return result == null || result.addressList.isEmpty();
    }
}
