/*
 * Moshi JSON model that pairs the remainServiceIds list with the serviceList list of games.
 * Equality and hashing compare both lists by value and accept null for either list.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.ResourceItem;

import java.util.List;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameModel {

    @Json(name = "remainServiceIds")
    public final List<ResourceItem> remainServiceIds;

    @Json(name = "serviceList")
    public final List<GameUniformModel> serviceList;

    public MoreGameModel(List<ResourceItem> remainServiceIds, List<GameUniformModel> serviceList) {
        this.remainServiceIds = remainServiceIds;
        this.serviceList = serviceList;
    }

    @Override
    public boolean equals(Object other) {
        // Two models are equal only when both list pairs are equal, and two nulls count as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreGameModel)) {
            return false;
        }
        MoreGameModel moreGameBasicResponse = (MoreGameModel) other;
        if (!Intrinsics.areEqual(this.remainServiceIds, moreGameBasicResponse.remainServiceIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.serviceList, moreGameBasicResponse.serviceList);
    }

    @Override
    public int hashCode() {
        List<ResourceItem> list = this.remainServiceIds;
        // Example: a remainServiceIds hashing to 2 and a null serviceList give 2 * 31 + 0 = 62;
        // the fields are combined in the same order that equals compares them.
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        List<GameUniformModel> list2 = this.serviceList;
        return hash + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MoreGameModel(remainServiceIds=" + this.remainServiceIds + ", gameUniformModel=" + this.serviceList + ")";
    }
}
