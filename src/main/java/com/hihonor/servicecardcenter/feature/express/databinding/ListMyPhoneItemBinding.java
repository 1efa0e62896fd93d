/*
 * Typed handle onto the list_my_phone_item layout. It exposes seven of the layout's views as final
 * fields and holds two bound variables, a MyPhoneViewModel and a PhoneInfo. Callers get an
 * instance from the static bind or inflate factories, all of which resolve to list_my_phone_item
 * through the data binding library. They then hand in the variables through the abstract setters,
 * and the concrete subclass turns those into view updates. The getters return only what the
 * setters last stored, null before any call.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;
import unnamed.PhoneInfo;

public abstract class ListMyPhoneItemBinding extends ViewDataBinding {

    public final HwImageView ivMyPhoneDelete;

    public final HwImageView ivSim1Logo;

    public final HwImageView ivSim2Logo;

    public final HnListCardLayout rlMyPhoneItem;

    public final LinearLayout rlMyPhoneItemRoot;

    public final HwTextView tvAddMyPhone;

    public final HwTextView tvItemMyPhone;

    /**
     * Bound view model, written by the subclass setter and read during each bind pass; null until
     * set.
     */
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * Bound phone record whose phoneNumber feeds the masked text; null until set.
     */
    public PhoneInfo mPhoneInfo;

    /**
     * The view arguments arrive in this parameter order from the subclass, which picks them out of
     * the mapped view array; localFieldCount is the number of observable fields the binding
     * watches.
     */
    public ListMyPhoneItemBinding(Object obj, View view, int localFieldCount, HwImageView ivMyPhoneDelete, HwImageView ivSim1Logo, HwImageView ivSim2Logo, HnListCardLayout rlMyPhoneItem, LinearLayout rlMyPhoneItemRoot, HwTextView tvAddMyPhone, HwTextView tvItemMyPhone) {
        super(obj, view, localFieldCount);
        this.ivMyPhoneDelete = ivMyPhoneDelete;
        this.ivSim1Logo = ivSim1Logo;
        this.ivSim2Logo = ivSim2Logo;
        this.rlMyPhoneItem = rlMyPhoneItem;
        this.rlMyPhoneItemRoot = rlMyPhoneItemRoot;
        this.tvAddMyPhone = tvAddMyPhone;
        this.tvItemMyPhone = tvItemMyPhone;
    }

    public static ListMyPhoneItemBinding bind(View view) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates with no binding component; the library then checks that the view really is the
        // root of list_my_phone_item before casting.
        return bind(view, null);
    }

    @Deprecated
    public static ListMyPhoneItemBinding bind(View view, Object obj) {
        // The cast holds because the layout id passed here selects this binding class in the
        // mapper.
        return (ListMyPhoneItemBinding) bind(obj, view, R.layout.list_my_phone_item);
    }

    public static ListMyPhoneItemBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(layoutInflater, null);
    }

    public MyPhoneViewModel getMyPhoneViewModel() {
        return this.mMyPhoneViewModel;
    }

    public PhoneInfo getPhoneInfo() {
        return this.mPhoneInfo;
    }

    public abstract void setMyPhoneViewModel(MyPhoneViewModel myPhoneViewModel);

    /**
     * Each call replaces the stored record and marks it for the next bind pass, even if the same
     * object is passed again.
     */
    public abstract void setPhoneInfo(PhoneInfo phoneInfo);

    public static ListMyPhoneItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // With attachToParent true the root is added to viewGroup; with false viewGroup only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ListMyPhoneItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // inflateInternal inflates list_my_phone_item and binds the result, so the returned object
        // already holds every view field.
        return (ListMyPhoneItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_my_phone_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ListMyPhoneItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and no attachment.
        return (ListMyPhoneItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_my_phone_item, (ViewGroup) null, false, obj);
    }
}
