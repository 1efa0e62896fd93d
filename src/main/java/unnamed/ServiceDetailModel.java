/*
 * Immutable value holder for a service's id, name and brief, each of which may be null. equals,
 * hashCode and toString cover those three fields in that order, and the no-argument constructor
 * leaves all three null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDetailModel {
    public final String serviceId;
    public final String serviceName;
    public final String brief;

    public ServiceDetailModel() {
        this(null, null, null);
    }

    public ServiceDetailModel(String serviceId, String serviceName, String brief) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.brief = brief;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceDetailModel)) {
            return false;
        }
        ServiceDetailModel serviceDetailModel = (ServiceDetailModel) other;
        // Intrinsics.areEqual treats two nulls as equal, so two default-constructed models compare
        // equal.
        if (!Intrinsics.areEqual(this.serviceId, serviceDetailModel.serviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, serviceDetailModel.serviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brief, serviceDetailModel.brief)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.serviceId;
        // Hash with multiplier 31 where a null field counts as 0. For example, a null id, name "a"
        // (hash 97) and null brief give (0 + 97) * 31 + 0 = 3007.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.serviceName;
        int combined = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.brief;
        return combined + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ServiceDetailModel(serviceId=" + this.serviceId + ", serviceName=" + this.serviceName + ", brief=" + this.brief + ")";
    }
}
