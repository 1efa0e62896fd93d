/*
 * Base binding for the item_single_list_introduction layout. It exposes one content text view and
 * a bindable introduction string held in mIntroduction. The subclass implements the setter, and
 * getIntroduction returns the stored value. Overloads without a binding component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding to inflate this layout by resource id or bind an existing view to it.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemSingleListIntroductionBinding extends ViewDataBinding {

    @NonNull
    public final HwTextView tvContent;

    /**
     * Holds the last string given to setIntroduction; it may be null and is read by
     * getIntroduction.
     */
    @Bindable
    public String mIntroduction;

    /**
     * tvContent is the only view passed in; the subclass supplies the layout's root view for it.
     */
    public ItemSingleListIntroductionBinding(Object bindingComponent, View root,
            int localFieldCount,
            HwTextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }

    public static ItemSingleListIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleListIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned view is not yet in any hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_single_list_introduction, null,
                false,
                bindingComponent);
    }

    @NonNull
    public static ItemSingleListIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleListIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleListIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_single_list_introduction, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ItemSingleListIntroductionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must come from item_single_list_introduction for this cast to hold.
        return (ItemSingleListIntroductionBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_single_list_introduction);
    }

    /**
     * The subclass stores the value and schedules a rebind that pushes it into tvContent.
     */
    public abstract void setIntroduction(@Nullable String introduction);

    @Nullable
    public String getIntroduction() {
        return this.mIntroduction;
    }
}
