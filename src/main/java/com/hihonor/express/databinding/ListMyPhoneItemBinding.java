/*
 * Declares the view fields and two bindable variables for the phone-list item layout, and leaves
 * the setters to a subclass that decides how changes reach the views. The static inflate and bind
 * helpers all resolve to R.layout.list_my_phone_item. The short forms pass DataBindingUtil's
 * default component to the deprecated overloads, which do the actual inflation or binding and cast
 * the result to this type.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.model.PhoneInfo;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ListMyPhoneItemBinding extends ViewDataBinding {
    public final HwImageView ivMyPhoneDelete;
    public final HwImageView ivSim1Logo;
    public final HwImageView ivSim2Logo;
    public final HnListCardLayout rlMyPhoneItem;
    public final LinearLayout rlMyPhoneItemRoot;
    public final HwTextView tvAddMyPhone;
    public final HwTextView tvItemMyPhone;
    /**
     * Holds the view model passed to setMyPhoneViewModel; getMyPhoneViewModel returns it as is, so
     * it is null until a value is set.
     */
    @Bindable
    public MyPhoneViewModel mMyPhoneViewModel;
    /**
     * Holds the phone entry shown by this item; null until setPhoneInfo is called.
     */
    @Bindable
    public PhoneInfo mPhoneInfo;

    /**
     * Each view argument is stored in its final field in the order given, so the subclass must
     * pass the mapped views in this exact order.
     */
    public ListMyPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HwImageView ivMyPhoneDelete, HwImageView ivSim1Logo, HwImageView ivSim2Logo, HnListCardLayout rlMyPhoneItem
        , LinearLayout rlMyPhoneItemRoot, HwTextView tvAddMyPhone, HwTextView tvItemMyPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyPhoneDelete = ivMyPhoneDelete;
        this.ivSim1Logo = ivSim1Logo;
        this.ivSim2Logo = ivSim2Logo;
        this.rlMyPhoneItem = rlMyPhoneItem;
        this.rlMyPhoneItemRoot = rlMyPhoneItemRoot;
        this.tvAddMyPhone = tvAddMyPhone;
        this.tvItemMyPhone = tvItemMyPhone;
    }

    public abstract void setMyPhoneViewModel(@Nullable MyPhoneViewModel MyPhoneViewModel);

    public abstract void setPhoneInfo(@Nullable PhoneInfo PhoneInfo);

    @Nullable
    public MyPhoneViewModel getMyPhoneViewModel() {
        return mMyPhoneViewModel;
    }

    @Nullable
    public PhoneInfo getPhoneInfo() {
        return mPhoneInfo;
    }

    /**
     * The default component is filled in here so callers need not pass one; root may be null.
     */
    @NonNull
    public static ListMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ListMyPhoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListMyPhoneItemBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.list_my_phone_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListMyPhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the binding's root to
        // a view hierarchy itself.
        return (ListMyPhoneItemBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.list_my_phone_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ListMyPhoneItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListMyPhoneItemBinding) ViewDataBinding.bind(component, view, R.layout.list_my_phone_item);
    }
}
