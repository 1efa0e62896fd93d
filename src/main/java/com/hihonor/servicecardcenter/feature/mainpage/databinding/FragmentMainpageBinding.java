/*
 * Declares the abstract data binding for the main page fragment layout. It holds typed, non-null
 * references to the search area, sub tab strip, add icons, view pager and blur containers, plus
 * one bindable main page view model. Variable handling and rebinding are left to
 * FragmentMainpageBindingImpl, which resolves the views and passes them to this constructor. The
 * static inflate and bind methods route through ViewDataBinding, using the default binding
 * component unless one is supplied.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.MainPageViewModel;

public abstract class FragmentMainpageBinding extends ViewDataBinding {

    @NonNull
    public final HwImageView addHorizontalIcon;

    @NonNull
    public final HwImageView addVerticalIcon;

    @NonNull
    public final HnBlurBottomContainer hnBlurBottomContainer;

    @NonNull
    public final HnBlurBasePattern hnBlurPattern;

    @NonNull
    public final HnBlurTopContainer hnBlurTopContainer;

    @NonNull
    public final CustomHwViewPager hwViewPager;

    @NonNull
    public final HwSubTabWidget hwsubtabLayout;

    @NonNull
    public final RelativeLayout ivAddHorizontal;

    @NonNull
    public final RelativeLayout ivAddVertical;

    @NonNull
    public final LinearLayout llSearchContainer;

    @NonNull
    public final LinearLayout llSearchContent;

    @NonNull
    public final LinearLayout llSearchTitle;

    @NonNull
    public final CustomSearchView relativeSearch;

    @NonNull
    public final RelativeLayout searchIconRl;

    /**
     * Set through setMainPageViewModel; null until a model is supplied.
     */
    @Bindable
    public MainPageViewModel mMainPageViewModel;

    /**
     * Takes the views already resolved by the subclass. _localFieldCount is the number of
     * observable fields the runtime tracks for this binding; the subclass passes 0.
     */
    public FragmentMainpageBinding(Object _bindingComponent, View _root, int _localFieldCount, HwImageView addHorizontalIcon, HwImageView addVerticalIcon, HnBlurBottomContainer hnBlurBottomContainer, HnBlurBasePattern hnBlurPattern, HnBlurTopContainer hnBlurTopContainer, CustomHwViewPager hwViewPager, HwSubTabWidget hwsubtabLayout, RelativeLayout ivAddHorizontal, RelativeLayout ivAddVertical, LinearLayout llSearchContainer, LinearLayout llSearchContent, LinearLayout llSearchTitle, CustomSearchView relativeSearch, RelativeLayout searchIconRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addHorizontalIcon = addHorizontalIcon;
        this.addVerticalIcon = addVerticalIcon;
        this.hnBlurBottomContainer = hnBlurBottomContainer;
        this.hnBlurPattern = hnBlurPattern;
        this.hnBlurTopContainer = hnBlurTopContainer;
        this.hwViewPager = hwViewPager;
        this.hwsubtabLayout = hwsubtabLayout;
        this.ivAddHorizontal = ivAddHorizontal;
        this.ivAddVertical = ivAddVertical;
        this.llSearchContainer = llSearchContainer;
        this.llSearchContent = llSearchContent;
        this.llSearchTitle = llSearchTitle;
        this.relativeSearch = relativeSearch;
        this.searchIconRl = searchIconRl;
    }

    /**
     * Implemented by the subclass, which stores the model where getMainPageViewModel reads it.
     */
    public abstract void setMainPageViewModel(@Nullable MainPageViewModel mainPageViewModel);

    @Nullable
    public MainPageViewModel getMainPageViewModel() {
        // Returns whatever was last stored, which may be null.
        return this.mMainPageViewModel;
    }

    @NonNull
    public static FragmentMainpageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the globally configured default component, which may be null, and inflates without
        // a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_mainpage and returns the binding that the runtime maps
        // to that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mainpage, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMainpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the overload above with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mainpage, null, false, component);
    }

    @NonNull
    public static FragmentMainpageBinding bind(@NonNull View view) {
        // Delegates with the default component to the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainpageBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime creates the binding for this view under the fragment_mainpage layout id, and
        // the result is cast to this type.
        return (FragmentMainpageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mainpage);
    }
}
