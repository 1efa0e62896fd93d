// Stand-in for an unserved vendor SDK/library (APM agent): NBSThreadFactory, a thread factory naming its daemon threads after the given prefix.
package com.networkbench.agent.impl.harvest;

public class NBSThreadFactory implements java.util.concurrent.ThreadFactory {
    private final java.lang.String name;
    private final java.util.concurrent.atomic.AtomicInteger count = new java.util.concurrent.atomic.AtomicInteger();
    public NBSThreadFactory(java.lang.String name) { this.name = name; }
    @Override public java.lang.Thread newThread(java.lang.Runnable r) {
        java.lang.Thread t = new java.lang.Thread(r, name + "-" + count.incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}
