/*
 * Immutable card snapshot that copies seven fields from a RecentServiceRecord2 at construction;
 * the service info and card style are the same objects the record holds, not copies.
 */
package unnamed;

public final class AppCardState {

    public final Integer clickCount;

    public final CardStyle cardStyle;

    public final Integer displayType;

    public final Integer exposureCount;

    public final ServiceInfo serviceInfo;

    public final Integer sortOrder;

    public final Long updateTime;

    /**
     * A null record throws NullPointerException at the first field read.
     */
    public AppCardState(RecentServiceRecord2 recentServiceRecord2) {
        this.updateTime = recentServiceRecord2.updateTime;
        this.serviceInfo = recentServiceRecord2.serviceInfo;
        this.cardStyle = recentServiceRecord2.cardStyle;
        this.sortOrder = recentServiceRecord2.sortOrder;
        this.exposureCount = recentServiceRecord2.exposureCount;
        this.clickCount = recentServiceRecord2.clickCount;
        this.displayType = recentServiceRecord2.displayType;
    }
}
