/*
 * Item callback for DiffUtil over Category lists. Both checks report every pair as different, so
 * DiffUtil handles each old item as removed and each new item as inserted.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;

import kotlin.jvm.internal.Intrinsics;

public final class FastAppCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Each item must be a Category; any other type throws ClassCastException here, and a null
        // item passes the cast but fails the not-null check.
        Category oldCategory = (Category) oldItem;
        Category newCategory = (Category) newItem;
        Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
        Intrinsics.checkNotNullParameter(newCategory, "newItem");
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Category oldCategory = (Category) oldItem;
        Category newCategory = (Category) newItem;
        Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
        Intrinsics.checkNotNullParameter(newCategory, "newItem");
        return false;
    }
}
