/*
 * Abstract binding for the activity_kk_mix_list layout. It holds seven view references and two
 * bindable variables: a click listener and a KingKongSecondPageData. The static inflate and bind
 * methods all end in ViewDataBinding with R.layout.activity_kk_mix_list. The concrete subclass
 * implements the setters, marking the binding dirty so views follow the new values, while the
 * getters here only read the fields. The root FrameLayout is not exposed as a field.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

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
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.SpringBackLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityKkMixListBinding extends ViewDataBinding {

    @NonNull

    public final LinearLayout hnBlurBottom;

    @NonNull

    public final HwImageView ivBack;

    @NonNull

    public final LinearLayout llToolbarContainer;

    @NonNull

    public final NoticeView noticeView;

    @NonNull

    public final HwRecyclerView rvKkMixContent;

    @NonNull

    public final SpringBackLayout springBackView;

    @NonNull

    public final HwTextView tvTitle;

    /**
     * Backing field for the click-listener variable; the concrete binding reads it at click time
     * rather than handing it to a view.
     */
    @Bindable

    public View.OnClickListener mClickListener;

    /**
     * Backing field for the page data; its page name feeds the title in the concrete binding.
     */
    @Bindable

    public KingKongSecondPageData mPageData;

    /**
     * Stores the views passed in from the binding array; the root is not among them.
     */
    public ActivityKkMixListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hnBlurBottom, HwImageView ivBack, LinearLayout llToolbarContainer, NoticeView noticeView, HwRecyclerView rvKkMixContent, SpringBackLayout springBackView, HwTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hnBlurBottom = hnBlurBottom;
        this.ivBack = ivBack;
        this.llToolbarContainer = llToolbarContainer;
        this.noticeView = noticeView;
        this.rvKkMixContent = rvKkMixContent;
        this.springBackView = springBackView;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding, which also flags a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implemented by the concrete binding, which flags the title for an update.
     */
    public abstract void setPageData(@Nullable KingKongSecondPageData pageData);

    @Nullable
    public KingKongSecondPageData getPageData() {
        return mPageData;
    }

    @NonNull
    public static ActivityKkMixListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKkMixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityKkMixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout resolving to a binding of this type.
        return (ActivityKkMixListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kk_mix_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityKkMixListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach, so the returned root is detached.
        return (ActivityKkMixListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_kk_mix_list, null, false, component);
    }

    public static ActivityKkMixListBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_kk_mix_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKkMixListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding produces for the view and this layout id.
        return (ActivityKkMixListBinding) ViewDataBinding.bind(component, view, R.layout.activity_kk_mix_list);
    }
}
