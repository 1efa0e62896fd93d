/*
 * Holds typed references to the views of the fragment_all_category layout: a FrameLayout, a
 * blurred header container, a sub-tab widget with two wrapping LinearLayouts, a ChildViewPager and
 * a NoticeView. It declares one bindable variable, a LiveData of Integer for the notice view
 * state, set through the subclass's setter and read back by the getter here. Every inflate and
 * bind overload reduces to ViewDataBinding.inflateInternal or bind with this layout's id, filling
 * in DataBindingUtil's default component when none is passed.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.weiget.ChildViewPager;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;

public abstract class FragmentAllCategoryBinding extends ViewDataBinding {


    /**
     * The subclass reads this source's current value, which may be null, whenever it refreshes the
     * notice view.
     */
    @Bindable
    public LiveData<Integer> mNoticeViewState;
    public final HnBlurHeaderFrameLayout contentContainer;


    public final FrameLayout flRoot;


    public final ChildViewPager hwViewPager;


    public final NoticeView noticeViewAll;


    public final LinearLayout subtabContainer;


    public final HwSubTabWidget subtabLayout;


    public final LinearLayout subtabParent;

    /**
     * The view fields are final and assigned only here, so they keep pointing at the views found
     * during inflation for the binding's whole lifetime.
     */
    public FragmentAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, HnBlurHeaderFrameLayout contentContainer,
                                         FrameLayout flRoot, ChildViewPager hwViewPager, NoticeView noticeViewAll, LinearLayout subtabContainer,
                                         HwSubTabWidget subtabLayout, LinearLayout subtabParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.flRoot = flRoot;
        this.hwViewPager = hwViewPager;
        this.noticeViewAll = noticeViewAll;
        this.subtabContainer = subtabContainer;
        this.subtabLayout = subtabLayout;
        this.subtabParent = subtabParent;
    }


    /**
     * The concrete binding both registers the LiveData for observation and stores it.
     */
    public abstract void setNoticeViewState(@Nullable LiveData<Integer> noticeViewState);

    @Nullable
    public LiveData<Integer> getNoticeViewState() {
        return mNoticeViewState;
    }

    @NonNull
    public static FragmentAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCategoryBinding>inflateInternal(inflater, R.layout.fragment_all_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCategoryBinding>inflateInternal(inflater, R.layout.fragment_all_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAllCategoryBinding) bind(component, view, R.layout.fragment_all_category);
    }
}
