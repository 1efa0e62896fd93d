// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSInstrumentation hands the connection back unchanged.
package com.networkbench.agent.impl.instrumentation;

public class NBSInstrumentation {
    public static java.net.URLConnection openConnection(java.net.URLConnection connection) { return connection; }
}
