/*
 * Declares the typed handle to the activity_fastapp_edit layout: twenty view references plus three
 * bindable values, a LiveData holding an integer notice state, a view model and an action bar
 * click handler. Setters are abstract and getters return the stored fields; the concrete binding
 * decides which values reach views. Static inflate and bind methods name the layout resource and
 * create the binding through ViewDataBinding, and each view field is set once in the constructor.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.CustomDrawOrderLayout2;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.OnActionBarClickListener;
import unnamed.FastAppEditViewModel;

public abstract class ActivityFastappEditBinding extends ViewDataBinding {

    /**
     * Holds the LiveData itself, not its value; the concrete binding observes it and shows its
     * current value on noticeViewAll, which only happens when it is set through
     * setNoticeViewState.
     */
    @Bindable
    public LiveData<java.lang.Integer> mNoticeViewState;
    public final RelativeLayout cancelAction;
    public final RelativeLayout confirmButton;
    public final RelativeLayout confirmButtonVertical;
    public final RelativeLayout contentLayout;
    @Bindable
    public FastAppEditViewModel mViewModel;
    public final LinearLayout editFastLl;
    public final LinearLayout firstOrderViewGroup;
    /**
     * Receives the cancel and confirm taps; the concrete binding reads it at tap time, so it may
     * be set or replaced at any point after creation.
     */
    @Bindable
    public OnActionBarClickListener mActionbar;
    public final LinearLayout fragmentContainer;
    public final LinearLayout hnBlurBottomContainer;
    public final CustomDrawOrderLayout2 nestedView;
    public final NoticeView noticeViewAll;
    public final RecyclerView permanentAppList;
    public final LinearLayout permanentLl;
    public final LinearLayout relativeSearch;
    public final LinearLayout rlSv;
    public final RelativeLayout rlTopView;
    public final LinearLayout searchContent;
    public final View subHead;
    public final View subHeadSelect;
    public final LinearLayout subHeadSelectLl;
    public final HwTextView title;
    /**
     * The argument order must match the casts in the concrete constructor; the _localFieldCount
     * passed there is 1, one slot for the notice LiveData.
     */
    public ActivityFastappEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cancelAction, RelativeLayout confirmButton, RelativeLayout confirmButtonVertical, RelativeLayout contentLayout, LinearLayout editFastLl, LinearLayout firstOrderViewGroup, LinearLayout fragmentContainer, LinearLayout hnBlurBottomContainer, CustomDrawOrderLayout2 nestedView, NoticeView noticeViewAll, RecyclerView permanentAppList, LinearLayout permanentLl, LinearLayout relativeSearch, LinearLayout rlSv, RelativeLayout rlTopView, LinearLayout searchContent, View subHead, View subHeadSelect, LinearLayout subHeadSelectLl, HwTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.confirmButton = confirmButton;
        this.confirmButtonVertical = confirmButtonVertical;
        this.contentLayout = contentLayout;
        this.editFastLl = editFastLl;
        this.firstOrderViewGroup = firstOrderViewGroup;
        this.fragmentContainer = fragmentContainer;
        this.hnBlurBottomContainer = hnBlurBottomContainer;
        this.nestedView = nestedView;
        this.noticeViewAll = noticeViewAll;
        this.permanentAppList = permanentAppList;
        this.permanentLl = permanentLl;
        this.relativeSearch = relativeSearch;
        this.rlSv = rlSv;
        this.rlTopView = rlTopView;
        this.searchContent = searchContent;
        this.subHead = subHead;
        this.subHeadSelect = subHeadSelect;
        this.subHeadSelectLl = subHeadSelectLl;
        this.title = title;
    }

    public abstract void setNoticeViewState(@Nullable LiveData<java.lang.Integer> noticeViewState);

    @Nullable
    public LiveData<java.lang.Integer> getNoticeViewState() {
        return mNoticeViewState;
    }

    public abstract void setViewModel(@Nullable FastAppEditViewModel viewModel);

    @Nullable
    public FastAppEditViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActionbar(@Nullable OnActionBarClickListener actionbar);

    @Nullable
    public OnActionBarClickListener getActionbar() {
        return mActionbar;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is also added
     * to root.
     */
    public static ActivityFastappEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller adds getRoot() to a hierarchy itself.
     */
    public static ActivityFastappEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastappEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The cast is valid because the layout id passed is activity_fastapp_edit, the layout this
        // class describes.
        return (ActivityFastappEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fastapp_edit, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityFastappEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        return (ActivityFastappEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fastapp_edit, null, false, component);
    }

    /**
     * Binds a view that is already inflated; it must be the root of activity_fastapp_edit.
     */
    public static ActivityFastappEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFastappEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFastappEditBinding)bind(component, view, R.layout.activity_fastapp_edit);
    }
}
