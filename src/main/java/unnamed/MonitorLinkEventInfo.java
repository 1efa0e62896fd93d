/*
 * Immutable value that pairs a URL with a long timestamp. Two instances are equal only when both
 * fields match. hashCode is the URL's hash times 31 plus Long.hashCode of the timestamp, so equal
 * instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorLinkEventInfo {
    public final String url;

    public final long timeStamp;

    public MonitorLinkEventInfo(String url, long timeStamp) {
        this.url = url;
        this.timeStamp = timeStamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitorLinkEventInfo)) {
            return false;
        }
        MonitorLinkEventInfo monitorLinkEventInfo = (MonitorLinkEventInfo) obj;
        return Intrinsics.areEqual(this.url, monitorLinkEventInfo.url) && this.timeStamp == monitorLinkEventInfo.timeStamp;
    }

    @Override
    public int hashCode() {
        return (this.url.hashCode() * 31) + Long.hashCode(this.timeStamp);
    }

    @Override
    public String toString() {
        return "MonitorLinkEventInfo(url=" + this.url + ", timeStamp=" + this.timeStamp + ")";
    }
}
