/*
 * Abstract binding for the search result item layout that exposes seven views as non-null final
 * fields, each assigned once in the constructor. The static bind and inflate helpers pass
 * R.layout.item_fast_app_search_result to the base class's bind or inflateInternal and cast the
 * result. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass in this document finds the views with mapBindings and passes them up in
 * parameter order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFastAppSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btOpen;
    @NonNull
    public final ExposureFrameLayout exposureIconRoot;
    @NonNull
    public final ConstraintLayout itemRoot;
    @NonNull
    public final HwImageView ivServiceIcon;
    @NonNull
    public final LinearLayout llDescRoot;
    @NonNull
    public final HwTextView tvServiceName;
    @NonNull
    public final View vDivider;

    /**
     * localFieldCount is the number of observed fields the base class tracks. The subclass in this
     * document passes 0 because it observes nothing.
     */
    public ItemFastAppSearchResultBinding(Object bindingComponent, View root, int localFieldCount, HwButton btOpen,
        ExposureFrameLayout exposureIconRoot, ConstraintLayout itemRoot, HwImageView ivServiceIcon,
        LinearLayout llDescRoot, HwTextView tvServiceName, View vDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btOpen = btOpen;
        this.exposureIconRoot = exposureIconRoot;
        this.itemRoot = itemRoot;
        this.ivServiceIcon = ivServiceIcon;
        this.llDescRoot = llDescRoot;
        this.tvServiceName = tvServiceName;
        this.vDivider = vDivider;
    }

    /**
     * Binds an existing root view of R.layout.item_fast_app_search_result using the default component.
     *
     * @param views root view of the layout
     * @return ItemFastAppSearchResultBinding
     */
    public static ItemFastAppSearchResultBinding bind(View views) {
        return bind(views, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFastAppSearchResultBinding bind(View views, Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout, because the base class
        // picks the binding class by layout id.
        return (ItemFastAppSearchResultBinding) bind(bindingComponent, views, R.layout.item_fast_app_search_result);
    }

    /**
     * Inflates R.layout.item_fast_app_search_result using the default component.
     *
     * @param inflater an inflater to create the views of R.layout.item_fast_app_search_result
     * @return ItemFastAppSearchResultBinding
     */
    public static ItemFastAppSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters for the inflated view, and attachToRoot decides whether
     * the view is also added to it.
     */
    public static ItemFastAppSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFastAppSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into root according to attachToRoot, then returns
        // the binding created for that layout.
        return (ItemFastAppSearchResultBinding) inflateInternal(inflater, R.layout.item_fast_app_search_result, root,
            attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemFastAppSearchResultBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, so the caller must add it
        // to a view group itself.
        return (ItemFastAppSearchResultBinding) inflateInternal(inflater, R.layout.item_fast_app_search_result, null,
            false, bindingComponent);
    }
}
