package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Base for the fast child item layout. It holds the three views and the model, while the subclass
 * does the binding.
 */
public abstract class SearchFastChildItemBinding extends ViewDataBinding {

    public final HwImageView searchFastImage;

    public final ExposureLinearLayout searchFastRoot;

    public final HwTextView searchFastTitle;

    /**
     * Writing this field directly sets no dirty bit in the subclass and schedules no rebind. Use
     * setItemModel.
     */
    @Bindable
    public UniformModel mItemModel;

    public SearchFastChildItemBinding(Object bindingComponent, View root, int localeFieldCount
            , HwImageView searchFastImage
            , ExposureLinearLayout searchFastRoot
            , HwTextView searchFastTitle
    ) {
        super(bindingComponent, root, localeFieldCount);
        this.searchFastImage = searchFastImage;
        this.searchFastRoot = searchFastRoot;
        this.searchFastTitle = searchFastTitle;
    }

    /**
     * Null is allowed. The subclass then binds a null URL and null text.
     */
    public abstract void setItemModel(@Nullable UniformModel itemModel);

    @Nullable
    public UniformModel getItemModel() {
        return mItemModel;
    }

    /**
     * Inflates without a parent, so layout params declared on the layout root are not applied.
     */
    @NonNull
    public static SearchFastChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFastChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFastChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is always search_fast_child_item, and the result is cast to this type.
        // bindingComponent may be null.
        return (SearchFastChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fast_child_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchFastChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchFastChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fast_child_item, null, false, bindingComponent);
    }

    @NonNull
    public static SearchFastChildItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFastChildItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must be a view inflated from search_fast_child_item.
        return (SearchFastChildItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.search_fast_child_item);
    }
}
