package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model class for service item
 * <p>This class represents the data structure for an individual service item in a list.</p>
 * <p>Fields:
 * <ul>
 *   <li>adaptUserType: User type adaptation</li>
 *   <li>brief: Service brief description</li>
 *   <li>cardList: List of cards for the service</li>
 *   <li>needLogin: Login requirement flag</li>
 *   <li>picIconSmallUrl: Small icon URL</li>
 *   <li>serviceId: Service identifier</li>
 *   <li>serviceKey: Service key</li>
 *   <li>serviceName: Service name</li>
 * </ul>
 */
public final class ServiceListItem {
    public final Integer adaptUserType;
    public final String brief;
    public final List<CardList> cardList;
    public final Integer needLogin;
    public final String picIconSmallUrl;
    public final String serviceId;
    public final String serviceKey;
    public final String serviceName;

    /**
     * Constructor with default values
     */
    public ServiceListItem() {
        this.adaptUserType = null;
        this.brief = null;
        this.cardList = null;
        this.needLogin = null;
        this.picIconSmallUrl = null;
        this.serviceId = null;
        this.serviceKey = null;
        this.serviceName = null;
    }

    /**
     * Constructor with full parameters
     * @param adaptUserType user type adaptation
     * @param brief service description
     * @param cardList list of service cards
     * @param needLogin login requirement flag
     * @param picIconSmallUrl small icon URL
     * @param serviceId service identifier
     * @param serviceKey service key
     * @param serviceName service name
     */
    public ServiceListItem(Integer adaptUserType, String brief, List<CardList> cardList,
                           Integer needLogin, String picIconSmallUrl, String serviceId,
                           String serviceKey, String serviceName) {
        this.adaptUserType = adaptUserType;
        this.brief = brief;
        this.cardList = cardList;
        this.needLogin = needLogin;
        this.picIconSmallUrl = picIconSmallUrl;
        this.serviceId = serviceId;
        this.serviceKey = serviceKey;
        this.serviceName = serviceName;
    }

    /**
     * Equality comparison
     * @param obj object to compare
     * @return true if equal
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceListItem)) {
            return false;
        }
        ServiceListItem other = (ServiceListItem) obj;

        return Intrinsics.areEqual(this.adaptUserType, other.adaptUserType) &&
                Intrinsics.areEqual(this.brief, other.brief) &&
                Intrinsics.areEqual(this.cardList, other.cardList) &&
                Intrinsics.areEqual(this.needLogin, other.needLogin) &&
                Intrinsics.areEqual(this.picIconSmallUrl, other.picIconSmallUrl) &&
                Intrinsics.areEqual(this.serviceId, other.serviceId) &&
                Intrinsics.areEqual(this.serviceKey, other.serviceKey) &&
                Intrinsics.areEqual(this.serviceName, other.serviceName);
    }

    /**
     * Generate hash code
     * @return hash code
     */
    @Override
    public final int hashCode() {
        Integer num = this.adaptUserType;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.brief;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        List<CardList> list = this.cardList;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        Integer num2 = this.needLogin;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.picIconSmallUrl;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.serviceId;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.serviceKey;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.serviceName;
        return result + (str5 != null ? str5.hashCode() : 0);
    }

    /**
     * String representation
     * @return string representation
     */
    @Override
    public final String toString() {
        Integer adaptUserType = this.adaptUserType;
        String brief = this.brief;
        List<CardList> cardList = this.cardList;
        Integer needLogin = this.needLogin;
        String picIconSmallUrl = this.picIconSmallUrl;
        String serviceId = this.serviceId;
        String serviceKey = this.serviceKey;
        String serviceName = this.serviceName;
        return "ServiceList(adaptUserType=" + adaptUserType + ", brief=" + brief + ", cardList=" + cardList +
                ", needLogin=" + needLogin + ", picIconSmallUrl=" + picIconSmallUrl +
                ", serviceId=" + serviceId + ", serviceKey=" + serviceKey +
                ", serviceName=" + serviceName + ")";
    }
}
