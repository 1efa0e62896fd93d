/*
 * Declares the view handles and the bindable UniformModel for a search card child row: a root
 * container, a divider view, a left and a right image, and a text. Static inflate and bind
 * overloads either receive a binding component or take the default one, and each resolves to the
 * search_card_child_item layout. The model goes in through the abstract setItemModel and comes
 * back out through getItemModel.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class SearchCardChildItemBinding extends ViewDataBinding {

    public final ExposureConstraintLayout root;
    /**
     * Typed as a plain View, so any view class in the layout fits this slot.
     */
    public final View searchCardDiv;
    public final HwImageView searchCardImage;
    public final HwImageView searchCardImageRight;
    public final HwTextView searchCardTv;

    @Bindable
    public UniformModel mItemModel;

    /**
     * i is the observable field count passed to ViewDataBinding, and the views are assigned only
     * once.
     */
    public SearchCardChildItemBinding(Object object, View view, int i,
            ExposureConstraintLayout root, View searchCardDiv,
            HwImageView searchCardImage, HwImageView searchCardImageRight,
            HwTextView searchCardTv) {
        super(object, view, i);
        this.root = root;
        this.searchCardDiv = searchCardDiv;
        this.searchCardImage = searchCardImage;
        this.searchCardImageRight = searchCardImageRight;
        this.searchCardTv = searchCardTv;
    }

    public static SearchCardChildItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCardChildItemBinding inflate(LayoutInflater layoutInflater,
            Object object) {
        // Inflates detached, with no parent, leaving placement to the caller.
        return ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.search_card_child_item, null, false,
                        object);
    }

    public static SearchCardChildItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCardChildItemBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object object) {
        // When z is true, the root is attached to viewGroup as part of inflation.
        return ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.search_card_child_item, viewGroup, z,
                        object);
    }

    public static SearchCardChildItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchCardChildItemBinding bind(View view, Object object) {
        // Binds an existing view tree. The cast holds only for views inflated from
        // search_card_child_item.
        return (SearchCardChildItemBinding) bind(object, view, R.layout.search_card_child_item);
    }

    /**
     * If an implementation does not store the value in mItemModel, getItemModel keeps returning
     * null.
     */
    public abstract void setItemModel(@Nullable UniformModel uniformModel);

    @Nullable
    public UniformModel getItemModel() {
        return this.mItemModel;
    }
}
