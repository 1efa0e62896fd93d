/*
 * Exposes typed references to the six views of the fragment_fast_app_category layout, plus static
 * methods that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which hand the fixed layout id to ViewDataBinding. One bindable value,
 * a LiveData<Integer> notice state, is held in this class. Reading it is concrete here, while
 * setting it is left abstract for the implementation class.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.NoScrollHwViewPager;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentFastAppCategoryBinding extends ViewDataBinding {
    @NonNull
    public final HnBlurHeaderFrameLayout contentContainer;
    @NonNull
    public final LinearLayout flRoot;
    @NonNull
    public final NoticeView noticeViewAll;
    @NonNull
    public final HwRecyclerView rvFastAppCategory;
    @NonNull
    public final LinearLayout subtabContainerHead;
    @NonNull
    public final NoScrollHwViewPager vpFastAppCategory;
    @Bindable
    public LiveData<Integer> mNoticeViewState;

    /**
     * Stores views that the subclass has already resolved from the inflated hierarchy;
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it can
     * track.
     */
    public FragmentFastAppCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, HnBlurHeaderFrameLayout contentContainer, LinearLayout flRoot, NoticeView noticeViewAll, HwRecyclerView rvFastAppCategory, LinearLayout subtabContainerHead, NoScrollHwViewPager vpFastAppCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.flRoot = flRoot;
        this.noticeViewAll = noticeViewAll;
        this.rvFastAppCategory = rvFastAppCategory;
        this.subtabContainerHead = subtabContainerHead;
        this.vpFastAppCategory = vpFastAppCategory;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; when false, root only supplies
     * layout parameters.
     */
    public static FragmentFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_app_category, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller must add the returned root view to a container
     * itself.
     */
    public static FragmentFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastAppCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_app_category, (ViewGroup)null, false, component);
    }

    /**
     * The view should be the root of an inflated fragment_fast_app_category layout, because that
     * layout id is what selects this binding type.
     */
    public static FragmentFastAppCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFastAppCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFastAppCategoryBinding)bind(component, view, R.layout.fragment_fast_app_category);
    }

    /**
     * Returns the same LiveData reference that was set, not its current value; null if nothing has
     * been set.
     */
    @Nullable
    public LiveData<Integer> getNoticeViewState() {
        return this.mNoticeViewState;
    }

    /**
     * Left abstract so the implementation can register the LiveData for observation and mark the
     * binding dirty; the implementation shown here does both before requesting a rebind.
     */
    public abstract void setNoticeViewState(@Nullable LiveData<Integer> noticeViewState);
}
