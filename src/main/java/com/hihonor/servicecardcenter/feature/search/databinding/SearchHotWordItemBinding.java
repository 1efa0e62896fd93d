package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.HotSearchEntity;

/**
 * One hot-word row (search_hot_word_item): the word text, the hot icon and the exposure root;
 * fields in the order SearchHotWordItemBindingImpl passes them.
 */
public abstract class SearchHotWordItemBinding extends ViewDataBinding {

    public final HwImageView ivHot;
    public final ExposureLinearLayout root;
    public final HwTextView tvHotWord;

    @Nullable
    protected HotSearchEntity mItemModel;

    protected SearchHotWordItemBinding(Object bindingComponent, View view, int localFieldCount,
            HwImageView ivHot, ExposureLinearLayout root, HwTextView tvHotWord) {
        super(bindingComponent, view, localFieldCount);
        this.ivHot = ivHot;
        this.root = root;
        this.tvHotWord = tvHotWord;
    }

    public abstract void setItemModel(@Nullable HotSearchEntity itemModel);
}
