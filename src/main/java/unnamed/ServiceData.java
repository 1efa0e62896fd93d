/*
 * Holds an optional list of service info items. Equality, hashing and the text form all depend
 * only on that list.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceData {
    public final List<ServiceInfoData> serviceList;

    /**
     * This form leaves the list null, which hashes to 0 and equals any other instance whose list
     * is also null.
     */
    public ServiceData() {
        this.serviceList = null;
    }

    public ServiceData(List<ServiceInfoData> list) {
        this.serviceList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceData)) {
            return false;
        }
        ServiceData serviceData = (ServiceData) obj;
        // areEqual is null-safe, so two null lists are equal. Non-null lists are compared element
        // by element with List.equals.
        if (!Intrinsics.areEqual(this.serviceList, serviceData.serviceList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<ServiceInfoData> list = this.serviceList;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        return "ServiceData(serviceList=" + this.serviceList + ")";
    }
}
