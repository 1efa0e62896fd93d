/*
 * Abstract binding for the activity_kingkong_list_detail layout. It holds final references to
 * eight views of that layout and two bindable variables: a click listener and a
 * KingKongListingViewModel. Callers obtain an instance through the static inflate or bind methods,
 * each of which ends in ViewDataBinding with R.layout.activity_kingkong_list_detail. The concrete
 * subclass supplies the two setters, while the getters here just return whatever the last setter
 * stored.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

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

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.SpringBackLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.KingKongListingViewModel;

public abstract class ActivityKingkongListDetailBinding extends ViewDataBinding {

    @NonNull

    public final FrameLayout flRoot;

    @NonNull

    public final LinearLayout hnBlurBottom;

    @NonNull

    public final HwImageView ivBack;

    @NonNull

    public final LinearLayout llToolbarContainer;

    @NonNull

    public final NoticeView noticeView;

    @NonNull

    public final HwRecyclerView rvSubjectContent;

    @NonNull

    public final SpringBackLayout springBackView;

    @NonNull

    public final HwTextView tvTitle;

    /**
     * Backing field of the click-listener variable, written by the subclass setter and returned
     * as-is by getClickListener.
     */
    @Bindable

    public View.OnClickListener mClickListener;

    /**
     * Backing field of the view-model variable; it stays null until setViewModel or setVariable
     * stores a value.
     */
    @Bindable

    public KingKongListingViewModel mViewModel;

    /**
     * Receives views already located in the inflated hierarchy and keeps each one;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityKingkongListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot, LinearLayout hnBlurBottom, HwImageView ivBack, LinearLayout llToolbarContainer, NoticeView noticeView, HwRecyclerView rvSubjectContent, SpringBackLayout springBackView, HwTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.hnBlurBottom = hnBlurBottom;
        this.ivBack = ivBack;
        this.llToolbarContainer = llToolbarContainer;
        this.noticeView = noticeView;
        this.rvSubjectContent = rvSubjectContent;
        this.springBackView = springBackView;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding; its setVariable sends the click-listener id here.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implemented by the concrete binding; its setVariable sends the view-model id here.
     */
    public abstract void setViewModel(@Nullable KingKongListingViewModel viewModel);

    @Nullable
    public KingKongListingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityKingkongListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, which inflates with no
        // parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKingkongListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component currently set as default on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKingkongListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout resolves to a binding of this type.
        return (ActivityKingkongListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kingkong_list_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityKingkongListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters applied.
        return (ActivityKingkongListDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kingkong_list_detail, null, false, component);
    }

    public static ActivityKingkongListDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_kingkong_list_detail layout for the
        // cast in the next overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKingkongListDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityKingkongListDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_kingkong_list_detail);
    }
}
