/*
 * Holds the addresses from one DNS lookup together with the time the result was created, and
 * reports which addresses are still within their TTL at the moment of asking. Each DnsAddress
 * copies its fields from a DnsAddressBuilder, whose TTL defaults to 2147483647.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DnsResult {
    public int recordCount;
    public ArrayList<DnsAddress> addressList = new ArrayList<>();
    /**
     * Set once at construction. Every TTL check measures from this time, not from when an address
     * was added.
     */
    public long createTime = System.currentTimeMillis();

    public static final class DnsAddress {
        public long ttl;
        public String type;
        public String value;

        public static final class DnsAddressBuilder {
            public String type;
            public String value;
            public long ttl = 2147483647L;
        }

        public DnsAddress(DnsAddressBuilder dnsAddressBuilder) {
            this.type = dnsAddressBuilder.type;
            this.value = dnsAddressBuilder.value;
            this.ttl = dnsAddressBuilder.ttl;
        }

        @Override
        public final String toString() {
            StringBuilder builder = StringBuilderFactory.create("Address{type='");
            TableMapHelper.appendJoined(builder, this.type, '\'', ", value='");
            TableMapHelper.appendJoined(builder, this.value, '\'', ", ttl=");
            builder.append(this.ttl);
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Compares each TTL directly against the milliseconds elapsed since createTime. Created at
     * 1000 and checked at 1500 gives 500, so a TTL of 600 keeps the address and a TTL of 300 drops
     * it. A TTL of 0 or less never passes.
     */
    public List<String> getValidAddresses() {
        ArrayList<String> validAddresses = new ArrayList<>(this.addressList.size());
        long currentTimeMillis = System.currentTimeMillis();
        Iterator<DnsAddress> iterator = this.addressList.iterator();
        while (iterator.hasNext()) {
            DnsAddress address = iterator.next();
            long elapsed = currentTimeMillis - this.createTime;
            long ttl = address.ttl;
            // An address is valid while the time since creation lies within its TTL.
            if (-ttl < elapsed && elapsed < ttl) {
                validAddresses.add(address.value);
            }
        }
        return validAddresses;
    }

    @Override
    public final String toString() {
        // Reports the type as 'A' whatever the addresses' own type fields hold.
        return "DnsResult{type='A', addressList=" + Arrays.toString(this.addressList.toArray()) + ", createTime=" + this.createTime + '}';
    }
}
