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
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Base for the icon child item layout. It holds the image, root and title views and the model,
 * while the subclass does the binding.
 */
public abstract class SearchIconChildItemBinding extends ViewDataBinding {

    public final HwImageView image;

    public final ExposureConstraintLayout root;

    public final HwTextView title;

    /**
     * A direct write skips the subclass's dirty flag and schedules no rebind. Call setItemModel
     * instead.
     */
    @Bindable
    public UniformModel mItemModel;

    /**
     * view is the layout root handed to ViewDataBinding. root is the bound container, kept as its
     * own field.
     */
    public SearchIconChildItemBinding(Object bindingComponent, View view, int localeFieldCount
            , HwImageView image
            , ExposureConstraintLayout root
            , HwTextView title
    ) {
        super(bindingComponent, view, localeFieldCount);
        this.image = image;
        this.root = root;
        this.title = title;
    }

    /**
     * Null is accepted. Binding then passes a null URL and null text to the views.
     */
    public abstract void setItemModel(@Nullable UniformModel itemModel);

    @Nullable
    public UniformModel getItemModel() {
        return mItemModel;
    }

    /**
     * No parent is given, so layout params declared on the layout root are ignored.
     */
    @NonNull
    public static SearchIconChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchIconChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchIconChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Always inflates search_icon_child_item and casts the result to this type.
        // bindingComponent may be null.
        return (SearchIconChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_icon_child_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchIconChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchIconChildItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_icon_child_item, null, false, bindingComponent);
    }

    @NonNull
    public static SearchIconChildItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchIconChildItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must come from search_icon_child_item.
        return (SearchIconChildItemBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.search_icon_child_item);
    }
}
