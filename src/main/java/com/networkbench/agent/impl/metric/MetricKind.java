/*
 * Two metric types that the metric code can tag values with.
 */
package com.networkbench.agent.impl.metric;

/**
 * 指标类型。
 */
public enum MetricKind {

    MEMORY, CPU

}
