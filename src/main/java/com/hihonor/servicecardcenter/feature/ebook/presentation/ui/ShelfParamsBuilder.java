/*
 * Builds the tracking map for a shelf category, with or without a selected sub-category. Every
 * missing category field becomes an empty string. The map always carries the page codes and floor
 * "28", plus a "type" entry whose meaning depends on whether a sub-category is present.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.LayoutInfo;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.TwoArgFunction;

public final class ShelfParamsBuilder extends Lambda implements TwoArgFunction {
    /**
     * The builder holds no state, so one shared instance serves all callers.
     */
    public static final ShelfParamsBuilder INSTANCE = new ShelfParamsBuilder();

    public ShelfParamsBuilder() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Category category = (Category) o;
        SubCategory subCategory = (SubCategory) o1;
        LayoutInfo layoutInfo;
        String str = "";
        String categoryName;
        // A null category or null name both yield "", so the map never holds null values from the
        // category.
        if (category == null || (categoryName = category.getCategoryName()) == null) {
            categoryName = "";
        }
        String categoryCode;
        if (category == null || (categoryCode = category.getCategoryCode()) == null) {
            categoryCode = "";
        }
        String layoutType;
        // Missing layout info at any level of the chain yields an empty layout type.
        if (category == null || (layoutInfo = category.getLayoutInfo()) == null
                || (layoutType = layoutInfo.getLayoutType()) == null) {
            layoutType = "";
        }
        // This base map has the same six keys for every input; the branches below add more.
        Map mapOf = MapsKt.mapOf(new Pair<>("tp_id", "SC1"), new Pair<>("tp_name", "ebook_shelf_page"),
                new Pair<>("category_name", categoryName),
                new Pair<>("category_id", categoryCode),
                new Pair<>("layout_type", layoutType), new Pair<>("floor", "28"));

        // With a sub-category, "type" is fixed to "-1" and both sub-category keys are added, each
        // "" when missing.
        if (subCategory != null) {
            mapOf.put("type", "-1");
            String category2Name = subCategory.getCategory2Name();
            if (category2Name == null) {
                category2Name = "";
            }
            mapOf.put("sub_category_name", category2Name);
            String category2Code = subCategory.getCategory2Code();
            // str is still "" here, because only the else branch reassigns it.
            mapOf.put("sub_category_id", category2Code != null ? category2Code : str);
        } else {
            // Without a sub-category, "type" takes the category style, for example "grid" gives
            // type "grid", and a null category or style gives "".
            if (category != null) {
                String categoryStyle = category.getCategoryStyle();
                if (categoryStyle != null) {
                    str = categoryStyle;
                }
            }
            mapOf.put("type", str);
        }
        return mapOf;
    }
}
