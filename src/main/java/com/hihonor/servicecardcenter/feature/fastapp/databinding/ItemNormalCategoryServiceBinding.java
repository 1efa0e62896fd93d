/*
 * Abstract binding for the normal category service item, holding a text view, the root
 * ConstraintLayout, a divider and a nested binding for an included info layout. The bind and
 * inflate helpers pass R.layout.item_normal_category_service to the base class and cast the
 * result, using DataBindingUtil.getDefaultComponent() when no component is given. The subclass
 * keeps the nested binding in step with this one.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemNormalCategoryServiceBinding extends ViewDataBinding {

    @NonNull
    public final HwTextView btOpen;
    @NonNull
    public final ConstraintLayout clItem;
    /**
     * A child binding rather than a view. The subclass forwards invalidation, pending checks,
     * execution and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeNormalCategoryServiceInfoBinding fastServiceInfoContainer;
    @NonNull
    public final View vDivider;

    /**
     * The subclass in this document passes 1 for localFieldCount, so the included binding is
     * observed as local field 0.
     */
    public ItemNormalCategoryServiceBinding(Object bindingComponent, View root, int localFieldCount,
        HwTextView btOpen, ConstraintLayout clItem, IncludeNormalCategoryServiceInfoBinding fastServiceInfoContainer,
        View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btOpen = btOpen;
        this.clItem = clItem;
        this.fastServiceInfoContainer = fastServiceInfoContainer;
        this.vDivider = vDivider;
    }

    /**
     * Binds an existing root view of R.layout.item_normal_category_service using the default component.
     *
     * @param views root view of the layout
     * @return ItemNormalCategoryServiceBinding
     */
    public static ItemNormalCategoryServiceBinding bind(View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNormalCategoryServiceBinding bind(View views, Object bindingComponent) {
        // The cast holds only for views inflated from this layout.
        return (ItemNormalCategoryServiceBinding) bind(bindingComponent, views, R.layout.item_normal_category_service);
    }

    /**
     * Inflates R.layout.item_normal_category_service using the default component.
     *
     * @param inflater an inflater to create the views of R.layout.item_normal_category_service
     * @return ItemNormalCategoryServiceBinding
     */
    public static ItemNormalCategoryServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. When it is false, root only
     * supplies the layout parameters.
     */
    public static ItemNormalCategoryServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNormalCategoryServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (ItemNormalCategoryServiceBinding) inflateInternal(inflater, R.layout.item_normal_category_service, root,
            attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemNormalCategoryServiceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent yields a detached root that the caller must add.
        return (ItemNormalCategoryServiceBinding) inflateInternal(inflater, R.layout.item_normal_category_service, null,
            false, bindingComponent);
    }
}
