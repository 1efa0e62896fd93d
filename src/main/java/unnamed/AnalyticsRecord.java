/*
 * Plain holder pairing a string key with a boxed Long time; both start null.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class AnalyticsRecord {
    public String key;
    public Long time;
}
