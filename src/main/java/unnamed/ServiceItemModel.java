/*
 * Mutable holder for one service entry; boxed Boolean and Integer fields may be null when absent.
 */
package unnamed;

public final class ServiceItemModel {
    public String category;
    public String iconUrl;
    public String jumpUrl;
    public String serviceId;
    public ItemList layoutInfo;
    public String serviceName;
    public Boolean isEnabled;
    public Boolean isPinned;
    public Boolean isVisible;
    public Integer displayCount;
    public Integer sortOrder;
}
