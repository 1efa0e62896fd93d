/*
 * Holds the views of a search-more list item and a bindable UniformModel that supplies its
 * content. Static inflate and bind overloads either take a binding component or fill in the
 * default one, and all of them resolve the item_search_more layout. The model goes in through
 * setItemModel, which ItemSearchMoreBindingImpl implements by storing the value and scheduling a
 * rebind. getItemModel reads the model back.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemSearchMoreBinding extends ViewDataBinding {

    /**
     * Fields are final and set once in the constructor. ItemSearchMoreBindingImpl gives btOpen,
     * flIvContainer and llDescRoot no values from the model.
     */
    public final HwButton btOpen;
    public final FrameLayout flIvContainer;
    public final HwImageView image;
    public final LinearLayout llDescRoot;
    public final ExposureConstraintLayout root;
    public final HwTextView tvBrandNameBrief;
    public final HwTextView tvTitle;

    @Bindable
    public UniformModel mItemModel;

    /**
     * i is the observable field count passed on to ViewDataBinding.
     */
    public ItemSearchMoreBinding(Object object, View view, int i,
            HwButton btOpen, FrameLayout flIvContainer, HwImageView image,
            LinearLayout llDescRoot, ExposureConstraintLayout root,
            HwTextView tvBrandNameBrief, HwTextView tvTitle) {
        super(object, view, i);
        this.btOpen = btOpen;
        this.flIvContainer = flIvContainer;
        this.image = image;
        this.llDescRoot = llDescRoot;
        this.root = root;
        this.tvBrandNameBrief = tvBrandNameBrief;
        this.tvTitle = tvTitle;
    }

    public static ItemSearchMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMoreBinding inflate(LayoutInflater layoutInflater,
            Object object) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.item_search_more, null, false, object);
    }

    public static ItemSearchMoreBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMoreBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object object) {
        // z decides whether the inflated root is attached to viewGroup.
        return ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.item_search_more, viewGroup, z, object);
    }

    public static ItemSearchMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchMoreBinding bind(View view, Object object) {
        // The cast holds only for a view that came from item_search_more.
        return (ItemSearchMoreBinding) bind(object, view, R.layout.item_search_more);
    }

    /**
     * An implementation must store the model in mItemModel for getItemModel to return it.
     */
    public abstract void setItemModel(@Nullable UniformModel uniformModel);

    @Nullable
    public UniformModel getItemModel() {
        // Returns null until a model is set, and also after null is set.
        return this.mItemModel;
    }
}
