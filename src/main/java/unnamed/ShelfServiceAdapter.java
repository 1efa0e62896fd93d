/*
 * RecyclerView adapter for ShelfCategoryServicesFitModel items, diffed by
 * ShelfCategoryDiffCallback, with view types from ShelfLayoutTypeResolver. Attaching it to a
 * RecyclerView registers a ScrollToTopObserver on that view. Its two lookups scan the current list
 * to compute positions.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 适配器
 */
public final class ShelfServiceAdapter extends MultiTypeAdapter<ShelfCategoryServicesFitModel> {
    public ShelfServiceAdapter() {
        super(new ShelfCategoryDiffCallback(), ShelfLayoutTypeResolver.INSTANCE);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A new observer is registered on every attach.
        registerAdapterDataObserver(new ScrollToTopObserver(recyclerView));
    }

    // Adds the sub-category count of the first layout-type "30" item when it lies before position i, else 1.
    public final int countItemsBefore(int i) {
        boolean z;
        List currentList = getCurrentList();
        Iterator it = currentList.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            LayoutInfo layoutInfo = ((ShelfCategoryServicesFitModel) it.next()).getCategory().getLayoutInfo();
            // A null layout info counts as no match, so items without one are skipped.
            if (Intrinsics.areEqual(layoutInfo != null ? layoutInfo.getLayoutType() : null, "30")) {
                break;
            }
            i2++;
        }
        if (i2 != -1) {
            z = true;
        } else {
            z = false;
        }
        // Example: if the first type-30 item is at index 1 with 4 limited sub-categories, i = 3
        // gives 4 + 3 = 7, while i = 1 is not past it and gives 2. With no such item, any i gives
        // i + 1.
        if (z && i2 < i) {
            Object obj = getCurrentList().get(i2);
            return ShelfSubCategoryLimiter.limitSubCategories((ShelfCategoryServicesFitModel) obj).size() + i;
        }
        return i + 1;
    }

    // 1-based position of the category among items whose style is not "2", or null if absent.
    public final Integer findCategoryPosition(Category category) {
        Iterable currentList = getCurrentList();
        ArrayList arrayList = new ArrayList();
        for (Object element : currentList) {
            // Items of style "2" are dropped before counting, so they never shift the positions of
            // the rest.
            if (!Intrinsics.areEqual(((ShelfCategoryServicesFitModel) element).getCategory().getCategoryStyle(), "2")) {
                arrayList.add(element);
            }
        }
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            String categoryCode = ((ShelfCategoryServicesFitModel) it.next()).getCategory().getCategoryCode();
            // A null category compares against a null code, so it matches the first kept item
            // whose code is null.
            if (Intrinsics.areEqual(categoryCode, category != null ? category.getCategoryCode() : null)) {
                break;
            }
            i++;
        }
        boolean z = true;
        if (i == -1) {
            z = false;
        }
        Integer valueOf = z ? Integer.valueOf(i) : null;
        if (valueOf != null) {
            // Example: kept codes A, B, C and a category with code B give index 1, which is
            // returned as 2.
            return Integer.valueOf(valueOf.intValue() + 1);
        }
        return null;
    }
}
