/*
 * Value holder for three FastApp lists and a switch state string, with equals, hashCode and
 * toString covering all four fields in the same order. The constructor stores the list references
 * it receives, so later changes to those lists show through, and switchState stays writable after
 * construction.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RapidCategory {
    public final List<FastApp> coldServices;
    public String switchState;
    public final List<FastApp> recommendServices;
    public final List<FastApp> diyServices;

    public RapidCategory(List<FastApp> list, List<FastApp> list2, List<FastApp> list3, String str) {
        this.coldServices = list;
        this.recommendServices = list2;
        this.diyServices = list3;
        this.switchState = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RapidCategory)) {
            return false;
        }
        RapidCategory rapidCategory = (RapidCategory) obj;
        // The comparison is null-safe: two null fields count as equal, but a null and a non-null
        // field do not.
        if (!Intrinsics.areEqual(this.coldServices, rapidCategory.coldServices) || !Intrinsics.areEqual(this.recommendServices, rapidCategory.recommendServices) || !Intrinsics.areEqual(this.diyServices, rapidCategory.diyServices) || !Intrinsics.areEqual(this.switchState, rapidCategory.switchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A standard fold with multiplier 31, where null counts as 0. With all fields null the
        // result is 0, with only switchState "a" it is 97, and with only coldServices of hash h it
        // is h*29791. Because switchState is mutable, changing it while the object is a hash key
        // makes that entry unreachable.
        List<FastApp> list = this.coldServices;
        int i = (list == null ? 0 : list.hashCode()) * 31;
        List<FastApp> list2 = this.recommendServices;
        int i2 = (i + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<FastApp> list3 = this.diyServices;
        int i3 = (i2 + (list3 == null ? 0 : list3.hashCode())) * 31;
        String str = this.switchState;
        return i3 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List<FastApp> list = this.coldServices;
        List<FastApp> list2 = this.recommendServices;
        List<FastApp> list3 = this.diyServices;
        String str = this.switchState;
        return "RapidCategory(coldServices=" + list + ", recommendServices=" + list2 + ", diyServices=" + list3 + ", switchState=" + str + ")";
    }
}
