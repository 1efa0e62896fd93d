/*
 * Declares the typed handle to the views of the activity_fast_app_more_list layout and two
 * bindable values, a category name and a click listener, whose setters are left abstract for the
 * concrete binding. Callers get an instance through the static inflate or bind methods, which name
 * the layout resource and hand creation to ViewDataBinding. The final view fields are filled once
 * in the constructor and never reassigned. After creation the caller sets the two variables, and
 * the binding pushes them into the views on its next rebind.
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

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityFastAppMoreListBinding extends ViewDataBinding {

    public String getCategoryName() {
        return mCategoryName;
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Public, but writing it directly sets no dirty flag and asks for no rebind, so the title only
     * changes when the value goes through setCategoryName.
     */
    @Bindable
    public String mCategoryName;

    /**
     * The concrete binding reads this when a tap arrives rather than binding it to a view, so a
     * replaced listener takes effect on the next tap of the back image.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;

    public final HnBlurBasePattern fastAppBasePattern;
    public final HandleMenuStatusFrameLayout flRoot;
    public final HnBlurTopContainer hnBlurTopContainer;
    public final HwImageView ivBack;
    public final LinearLayout llToolbarContainer;
    public final NoticeView noticeView;
    public final HwRecyclerView rvFastAppMore;
    public final HwTextView tvCategoryName;
    /**
     * _localFieldCount is the number of observable sources the subclass may register; the view
     * arguments come from the mapped view array and are kept for the binding's lifetime.
     */
    public ActivityFastAppMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, HnBlurBasePattern fastAppBasePattern, HandleMenuStatusFrameLayout flRoot, HnBlurTopContainer hnBlurTopContainer, HwImageView ivBack, LinearLayout llToolbarContainer, NoticeView noticeView, HwRecyclerView rvFastAppMore, HwTextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastAppBasePattern = fastAppBasePattern;
        this.flRoot = flRoot;
        this.hnBlurTopContainer = hnBlurTopContainer;
        this.ivBack = ivBack;
        this.llToolbarContainer = llToolbarContainer;
        this.noticeView = noticeView;
        this.rvFastAppMore = rvFastAppMore;
        this.tvCategoryName = tvCategoryName;
    }

    public abstract void setCategoryName(@Nullable String categoryName);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is also added
     * to root, per the LayoutInflater contract.
     */
    public static ActivityFastAppMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the caller must add getRoot() to a view hierarchy itself.
     */
    public static ActivityFastAppMoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastAppMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // inflateInternal returns a plain ViewDataBinding; the cast holds because the layout id
        // passed is the one this class describes.
        return (ActivityFastAppMoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_app_more_list, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityFastAppMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return (ActivityFastAppMoreListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fast_app_more_list, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating; the view must be the root of
     * activity_fast_app_more_list.
     */
    public static ActivityFastAppMoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastAppMoreListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFastAppMoreListBinding)bind(component, view, R.layout.activity_fast_app_more_list);
    }
}
