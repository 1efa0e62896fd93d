/*
 * Compares Rank items for DiffUtil after null checks on both arguments.
 */
package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment;

import androidx.recyclerview.widget.DiffUtil;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;

import kotlin.jvm.internal.Intrinsics;

public final class RankDiffCallback extends DiffUtil.ItemCallback<Rank> {
    @Override
    public final boolean areItemsTheSame(Rank oldItem, Rank newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returns false for every pair, so DiffUtil treats each old item as removed and each new
        // one as inserted.
        return false;
    }

    @Override
    public final boolean areContentsTheSame(Rank oldItem, Rank newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
