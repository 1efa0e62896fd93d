/*
 * Declares the binding type for the express detail layout: public final fields for its views, a
 * view model variable, and static factories that either bind an existing view or inflate
 * activity_f_express_detail. The concrete subclass supplies setViewModel and the data-driven
 * updates. Callers only need these fields and factories.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressDetailViewModel;

public abstract class ActivityFExpressDetailBinding extends ViewDataBinding {
    public final HwColumnRelativeLayout ccllTitleTopView;
    public final HnListCardLayout expressDetailHn;
    public final HwToolbar expressDetailToolbar;
    public final LinearLayout llDetailView;
    public final NoticeView nvLoadingView;
    public final RoundImageView rivPrdImage;
    public final HwRecyclerView rvExpressDetail;
    /**
     * Held for the subclass. It stays null until setViewModel is called, and getViewModel returns
     * it unchanged.
     */
    public ExpressDetailViewModel mViewModel;

    /**
     * The int is passed to ViewDataBinding as the count of observed local fields; the subclass
     * passes 2. The views arrive already located by the subclass.
     */
    public ActivityFExpressDetailBinding(Object obj, View view, int i,
                                            HwColumnRelativeLayout hwColumnRelativeLayout, HnListCardLayout hnListCardLayout,
                                            HwToolbar hwToolbar, LinearLayout linearLayout,
                                            NoticeView noticeView, RoundImageView roundImageView, HwRecyclerView hwRecyclerView) {
        super(obj, view, i);
        this.ccllTitleTopView = hwColumnRelativeLayout;
        this.expressDetailHn = hnListCardLayout;
        this.expressDetailToolbar = hwToolbar;
        this.llDetailView = linearLayout;
        this.nvLoadingView = noticeView;
        this.rivPrdImage = roundImageView;
        this.rvExpressDetail = hwRecyclerView;
    }

    /**
     * Shorthand for the two-argument bind with no binding component.
     */
    public static ActivityFExpressDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFExpressDetailBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from activity_f_express_detail, so the base
        // lookup returns this binding type for it.
        return (ActivityFExpressDetailBinding) ViewDataBinding.bind(obj, view, R.layout.activity_f_express_detail);
    }

    public static ActivityFExpressDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    /**
     * z says whether the inflated root is attached to viewGroup; it is passed through unchanged.
     */
    public static ActivityFExpressDetailBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityFExpressDetailBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and builds its binding in a single step.
        return (ActivityFExpressDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_f_express_detail, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityFExpressDetailBinding inflate(LayoutInflater layoutInflater,
                                                        Object obj) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return (ActivityFExpressDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_f_express_detail, null, false, obj);
    }

    public ExpressDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(ExpressDetailViewModel expressDetailViewModel);
}
