/*
 * Gives typed access to the views of the activity_f_express_detail layout and to its bindable
 * ExpressDetailViewModel. Every static bind or inflate overload ends in ViewDataBinding with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. ActivityFExpressDetailBindingImpl fills the final view fields from its mapped
 * bindings array and implements setViewModel. That method flags the change and requests a rebind,
 * so executeBindings can copy the model's state and description LiveData strings into two text
 * views.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.express.R$layout;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.express.presentation.viewmodel.ExpressDetailViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.dorbebex.noticeview.NoticeView;

public abstract class ActivityFExpressDetailBinding extends ViewDataBinding {

    public final HwColumnRelativeLayout ccllTitleTopView;

    public final HnListCardLayout expressDetailHn;

    public final ExpressContainer expressDetailToolbar;

    public final LinearLayout llDetailView;

    public final NoticeView nvLoadingView;

    public final RoundImageView rivPrdImage;

    public final HwRecyclerView rvExpressDetail;

    /**
     * Assign through setViewModel. A direct write to this public field sets no dirty flag and
     * requests no rebind, so the bound text views keep showing the old strings.
     */
    @Bindable
    public ExpressDetailViewModel mViewModel;

    /**
     * localFieldCount sizes the slots for observed fields. ActivityFExpressDetailBindingImpl
     * passes 2: slot 0 for the description LiveData and slot 1 for the state LiveData.
     */
    public ActivityFExpressDetailBinding(Object bindingComponent, View root, int localFieldCount,
        HwColumnRelativeLayout ccllTitleTopView, HnListCardLayout expressDetailHn,
        ExpressContainer expressDetailToolbar, LinearLayout llDetailView, NoticeView nvLoadingView,
        RoundImageView rivPrdImage, HwRecyclerView rvExpressDetail) {
        super(bindingComponent, root, localFieldCount);
        this.ccllTitleTopView = ccllTitleTopView;
        this.expressDetailHn = expressDetailHn;
        this.expressDetailToolbar = expressDetailToolbar;
        this.llDetailView = llDetailView;
        this.nvLoadingView = nvLoadingView;
        this.rivPrdImage = rivPrdImage;
        this.rvExpressDetail = rvExpressDetail;
    }

    /**
     * Wraps an already inflated root. The root must be the top view of activity_f_express_detail,
     * because the layout id passed below must match it.
     */
    public static ActivityFExpressDetailBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFExpressDetailBinding bind(View root, Object component) {
        return (ActivityFExpressDetailBinding) ViewDataBinding.bind(component, root,
            R$layout.activity_f_express_detail);
    }

    public static ActivityFExpressDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters. With true, the new
     * root is added to the parent.
     */
    public static ActivityFExpressDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFExpressDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object component) {
        return (ActivityFExpressDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R$layout.activity_f_express_detail, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityFExpressDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityFExpressDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R$layout.activity_f_express_detail, null, false, component);
    }

    /**
     * Returns whatever model was last stored, or null if none was.
     */
    public ExpressDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ExpressDetailViewModel viewModel);
}
