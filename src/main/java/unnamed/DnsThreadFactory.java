/*
 * Creates threads named "httpdns-" followed by a counter kept in the shared DnsConfig.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

public final class DnsThreadFactory implements ThreadFactory {
    public final DnsConfig config;

    public DnsThreadFactory(DnsConfig config) {
        this.config = config;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DnsConfig dnsConfig = this.config;
        Objects.requireNonNull(dnsConfig);
        int number;
        // Locking the config keeps each number unique across threads. The name uses the value
        // before the increment, so a counter starting at 0 gives httpdns-0 first.
        synchronized (dnsConfig) {
            number = dnsConfig.threadCounter++;
        }
        return new Thread(runnable, "httpdns-" + number);
    }
}
