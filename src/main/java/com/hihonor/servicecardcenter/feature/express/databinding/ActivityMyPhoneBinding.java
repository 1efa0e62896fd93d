/*
 * Declares typed handles for each identified view of the activity_my_phone layout and a
 * MyPhoneViewModel variable, with static helpers that inflate or bind that layout and cast the
 * result. A subclass supplies the views through the constructor and implements
 * setMyPhoneViewModel, so any change tracking lives there. Inflate and bind overloads without a
 * component forward to the deprecated overloads with a null component.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hwscrollview.widget.HwScrollView;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.MyPhoneViewModel;

/**
 * des : 我的手机
 */
public abstract class ActivityMyPhoneBinding extends ViewDataBinding {
    /**
     * Every view field is final and is assigned once, in the constructor, from the parameter of
     * the same name.
     */
    public final RelativeLayout clMyPhoneAddTitle;
    public final LinearLayout expressColumnRemind;
    public final HwImageView expressIvNextStep;
    public final ViewFlipper expressNotificationPhone;
    public final RelativeLayout expressRvPhoneTips;
    /**
     * expressSource is one of three HwRecyclerView fields, with rvAddPhoneList and rvMyPhoneList;
     * only their names tell them apart.
     */
    public final HwRecyclerView expressSource;
    public final HwTextView expressSourceTitle;
    public final HwTextView hwsubheaderTitleRightAddPhone;
    public final HwTextView hwsubheaderTitleRightMyPhone;
    public final HwColumnLinearLayout llExpressSource;
    public final HwColumnLinearLayout llMyPhoneTitleContext;
    public final HwToolbar myPhoneToolbar;
    public final NoticeView nvMyPhone;
    public final HwScrollView refreshLayout;
    public final HwRecyclerView rvAddPhoneList;
    /**
     * rvExpressRemind is an HnListCardLayout, not a recycler view, despite its prefix.
     */
    public final HnListCardLayout rvExpressRemind;
    public final HwRecyclerView rvMyPhoneList;
    public final HwTextView tvAddPhone;
    public final HwTextView tvMyPhoneTitleContext;
    public final HwTextView tvRemind;
    /**
     * Public and non-final, so writing it directly bypasses whatever the subclass's setter does.
     */
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * Implemented by the subclass; getMyPhoneViewModel returns only what was stored in
     * mMyPhoneViewModel.
     */
    public abstract void setMyPhoneViewModel(MyPhoneViewModel vm);

    public MyPhoneViewModel getMyPhoneViewModel() {
        return mMyPhoneViewModel;
    }

    /**
     * Parameters follow the alphabetical order of the field names. Six are HwTextView, three
     * HwRecyclerView, and two each are RelativeLayout and HwColumnLinearLayout, so a swapped
     * argument still compiles and binds the wrong view.
     */
    public ActivityMyPhoneBinding(Object bindingComponent, View view, int localFieldCount,
            RelativeLayout clMyPhoneAddTitle,
            LinearLayout expressColumnRemind, HwImageView expressIvNextStep, ViewFlipper expressNotificationPhone,
            RelativeLayout expressRvPhoneTips, HwRecyclerView expressSource, HwTextView expressSourceTitle,
            HwTextView hwsubheaderTitleRightAddPhone, HwTextView hwsubheaderTitleRightMyPhone,
            HwColumnLinearLayout llExpressSource, HwColumnLinearLayout llMyPhoneTitleContext,
            HwToolbar myPhoneToolbar, NoticeView nvMyPhone, HwScrollView refreshLayout,
            HwRecyclerView rvAddPhoneList, HnListCardLayout rvExpressRemind, HwRecyclerView rvMyPhoneList,
            HwTextView tvAddPhone, HwTextView tvMyPhoneTitleContext, HwTextView tvRemind) {
        // localFieldCount sizes the base class's observer slots for this binding.
        super(bindingComponent, view, localFieldCount);
        this.clMyPhoneAddTitle = clMyPhoneAddTitle;
        this.expressColumnRemind = expressColumnRemind;
        this.expressIvNextStep = expressIvNextStep;
        this.expressNotificationPhone = expressNotificationPhone;
        this.expressRvPhoneTips = expressRvPhoneTips;
        this.expressSource = expressSource;
        this.expressSourceTitle = expressSourceTitle;
        this.hwsubheaderTitleRightAddPhone = hwsubheaderTitleRightAddPhone;
        this.hwsubheaderTitleRightMyPhone = hwsubheaderTitleRightMyPhone;
        this.llExpressSource = llExpressSource;
        this.llMyPhoneTitleContext = llMyPhoneTitleContext;
        this.myPhoneToolbar = myPhoneToolbar;
        this.nvMyPhone = nvMyPhone;
        this.refreshLayout = refreshLayout;
        this.rvAddPhoneList = rvAddPhoneList;
        this.rvExpressRemind = rvExpressRemind;
        this.rvMyPhoneList = rvMyPhoneList;
        this.tvAddPhone = tvAddPhone;
        this.tvMyPhoneTitleContext = tvMyPhoneTitleContext;
        this.tvRemind = tvRemind;
    }

    @Deprecated
    public static ActivityMyPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, Object component) {
        // Throws ClassCastException if the binding made for activity_my_phone is not of this type.
        return (ActivityMyPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_my_phone, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ActivityMyPhoneBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent, so the root's XML layout params are not applied against a
        // container.
        return (ActivityMyPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_my_phone, null, false, component);
    }

    /**
     * attachToParent has effect only when viewGroup is non-null.
     */
    public static ActivityMyPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static ActivityMyPhoneBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMyPhoneBinding bind(View view, Object component) {
        // The view is expected to be the root of an inflated activity_my_phone layout.
        return (ActivityMyPhoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_phone);
    }

    /**
     * Binds with no component through the deprecated overload.
     */
    public static ActivityMyPhoneBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
}
