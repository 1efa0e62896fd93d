/*
 * A value holder for an action, a list of links and an application id, any of which may be null.
 * Equality, hash and string form all use those three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MonitorConfigsInfo {

    public final String action;

    public final String applicationId;

    public final List<LinksInfo> links;

    public MonitorConfigsInfo() {
        // The no-argument form leaves all three fields null.
        this(null, null, null);
    }

    /**
     * Arguments come as action, links, application id, which is not the field order.
     */
    public MonitorConfigsInfo(String str, List<LinksInfo> list, String str2) {
        this.action = str;
        this.links = list;
        this.applicationId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitorConfigsInfo)) {
            return false;
        }
        MonitorConfigsInfo monitorConfigsInfo = (MonitorConfigsInfo) obj;
        // Two nulls count as equal; otherwise equals is called.
        return Intrinsics.areEqual(this.action, monitorConfigsInfo.action) && Intrinsics.areEqual(this.links, monitorConfigsInfo.links) && Intrinsics.areEqual(this.applicationId, monitorConfigsInfo.applicationId);
    }

    @Override
    public final int hashCode() {
        String str = this.action;
        // The hash is (h(action)*31 + h(links))*31 + h(applicationId), with null counting as 0, so
        // all-null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<LinksInfo> list = this.links;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.applicationId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.action;
        List<LinksInfo> list = this.links;
        String str2 = this.applicationId;
        // Example with all fields null: MonitorConfigsInfo(action=null, links=null,
        // applicationId=null).
        StringBuilder sb = new StringBuilder();
        sb.append("MonitorConfigsInfo(action=");
        sb.append(str);
        sb.append(", links=");
        sb.append(list);
        sb.append(", applicationId=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
