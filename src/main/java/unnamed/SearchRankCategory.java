/*
 * Pairs a search category with its ranked items, with value equality over both fields. rankList
 * can be reassigned and is part of equals and hashCode, so it should not change while the object
 * sits in a hash-based collection.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchCategoryEntity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRankCategory {
    public final SearchCategoryEntity category;
    public List<SearchRankItem> rankList;

    public SearchRankCategory(SearchCategoryEntity category, List<SearchRankItem> rankList) {
        this.category = category;
        this.rankList = rankList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRankCategory)) {
            return false;
        }
        SearchRankCategory searchRankCategory = (SearchRankCategory) obj;
        return Intrinsics.areEqual(this.category, searchRankCategory.category) && Intrinsics.areEqual(this.rankList, searchRankCategory.rankList);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so both must be non-null, whereas equals accepts
        // nulls.
        return this.rankList.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SearchRankCategory(category=" + this.category + ", rankList=" + this.rankList + ")";
    }
}
