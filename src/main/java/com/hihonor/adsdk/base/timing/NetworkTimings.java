/*
 * Holds raw timestamps for the stages of one network request, each set through its own setter, and
 * derives stage durations by subtracting a start from an end. No duration checks order or whether
 * both points were set. An unset field stays 0, so a duration can come out negative or equal to
 * the bare end value. The unit is whatever the caller stores.
 */
package com.hihonor.adsdk.base.timing;

public class NetworkTimings {

    private long dnsStart;

    /**
     * Kept apart from dnsEnd. getDnsDuration reads this field, while getConnectDuration reads
     * dnsEnd, so each setter feeds a different duration.
     */
    private long dnsEndTime;

    private long dnsEnd;

    private long requestStart;

    private long requestEnd;

    private long sslStart;

    private long sslEnd;

    private long connectEnd;

    private long responseStart;

    private long responseEnd;

    private long receiveStart;

    private long receiveEnd;

    private long parseStart;

    private long parseEnd;

    private long sendStart;

    private long totalEnd;

    private long decodeStart;

    private long decodeEnd;

    /**
     * Spans sendStart to totalEnd. For example, sendStart 1000 and totalEnd 1450 give 450.
     */
    public long getSendDuration() {
        return getTotalEnd() - getSendStart();
    }

    /**
     * Measured from dnsEnd rather than from sslStart or sslEnd, so any SSL time falls inside this
     * interval.
     */
    public long getConnectDuration() {
        return getConnectEnd() - getDnsEnd();
    }

    public long getDnsEndTime() {
        return dnsEndTime;
    }

    public long getDnsStart() {
        return dnsStart;
    }

    /**
     * Sums only the decode, send and connect durations. DNS, SSL, request, response, receive and
     * parse are left out. For example, decode 30 + send 450 + connect 120 = 600.
     */
    public long getTotalDuration() {
        return getDecodeDuration()
            + getSendDuration()
            + getConnectDuration();
    }

    /**
     * Uses dnsEndTime, not dnsEnd, as its end point.
     */
    public long getDnsDuration() {
        return getDnsEndTime() - getDnsStart();
    }

    public long getSslDuration() {
        return getSslEnd() - getSslStart();
    }

    public long getSslEnd() {
        return sslEnd;
    }

    public long getSslStart() {
        return sslStart;
    }

    public long getConnectEnd() {
        return connectEnd;
    }

    public long getDnsEnd() {
        return dnsEnd;
    }

    public long getTotalEnd() {
        return totalEnd;
    }

    public long getSendStart() {
        return sendStart;
    }

    public long getDecodeDuration() {
        return getDecodeEnd() - getDecodeStart();
    }

    public long getDecodeEnd() {
        return decodeEnd;
    }

    public long getDecodeStart() {
        return decodeStart;
    }

    /**
     * Both points come from their own setters, so the result reflects only what the caller
     * recorded for this pair.
     */
    public long getResponseDuration() {
        return getResponseEnd() - getResponseStart();
    }

    public long getResponseEnd() {
        return responseEnd;
    }

    public long getResponseStart() {
        return responseStart;
    }

    public long getRequestDuration() {
        return getRequestEnd() - getRequestStart();
    }

    public long getRequestEnd() {
        return requestEnd;
    }

    public long getRequestStart() {
        return requestStart;
    }

    public long getParseDuration() {
        return getParseEnd() - getParseStart();
    }

    public long getParseEnd() {
        return parseEnd;
    }

    public long getParseStart() {
        return parseStart;
    }

    /**
     * Also feeds no total, so it is read on its own.
     */
    public long getReceiveDuration() {
        return getReceiveEnd() - getReceiveStart();
    }

    public long getReceiveEnd() {
        return receiveEnd;
    }

    public long getReceiveStart() {
        return receiveStart;
    }

    /**
     * Each setter overwrites the stored value as given, with no check against the matching start
     * or end.
     */
    public void setDnsStart(long dnsStart) {
        this.dnsStart = dnsStart;
    }

    public void setDnsEndTime(long dnsEndTime) {
        this.dnsEndTime = dnsEndTime;
    }

    public void setSslEnd(long sslEnd) {
        this.sslEnd = sslEnd;
    }

    public void setSslStart(long sslStart) {
        this.sslStart = sslStart;
    }

    public void setConnectEnd(long connectEnd) {
        this.connectEnd = connectEnd;
    }

    public void setDnsEnd(long dnsEnd) {
        this.dnsEnd = dnsEnd;
    }

    public void setTotalEnd(long totalEnd) {
        this.totalEnd = totalEnd;
    }

    public void setSendStart(long sendStart) {
        this.sendStart = sendStart;
    }

    public void setDecodeEnd(long decodeEnd) {
        this.decodeEnd = decodeEnd;
    }

    public void setDecodeStart(long decodeStart) {
        this.decodeStart = decodeStart;
    }

    public void setResponseEnd(long responseEnd) {
        this.responseEnd = responseEnd;
    }

    public void setResponseStart(long responseStart) {
        this.responseStart = responseStart;
    }

    public void setRequestEnd(long requestEnd) {
        this.requestEnd = requestEnd;
    }

    public void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }

    public void setParseEnd(long parseEnd) {
        this.parseEnd = parseEnd;
    }

    public void setParseStart(long parseStart) {
        this.parseStart = parseStart;
    }

    public void setReceiveEnd(long receiveEnd) {
        this.receiveEnd = receiveEnd;
    }

    public void setReceiveStart(long receiveStart) {
        this.receiveStart = receiveStart;
    }

}
