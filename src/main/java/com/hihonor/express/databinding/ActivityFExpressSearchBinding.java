/*
 * Gives typed access to five views of the activity_f_express_search layout and holds the bindable
 * ExpressSearchViewModel. Each static bind or inflate overload resolves to ViewDataBinding with
 * that layout id. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so the concrete binding created for the layout decides how a new model
 * is stored and applied.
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
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel;
import com.hihonor.express.ui.ExpressContainer;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;

/**
 * 窗 体模版界面类，由data binding父类按照界面模版生成
 * 窗 体对象生成后，作为界面定义类
 * 窗 体绑定主界面的相关控件并管理控件，并调用绑定对应控件数据的接口方法
 */
public abstract class ActivityFExpressSearchBinding extends ViewDataBinding {


    public final HnBlurBasePattern expressSearchBaseBlur;
    public final HnBlurBottomContainer expressSearchBottomBlur;
    public final LinearLayout expressSearchHead;
    public final ExpressContainer expressSearchToolbar;
    public final HwRecyclerView rvExpressList;

    /**
     * Null until a model is stored; getViewModel returns it unchanged.
     */
    @Bindable
    public ExpressSearchViewModel mViewModel;

    /**
     * The views arrive already found in the inflated hierarchy. Being final, they stay fixed for
     * the life of the binding.
     */
    public ActivityFExpressSearchBinding(Object bindingComponent, View root, int localFieldCount, HnBlurBasePattern expressSearchBaseBlur, HnBlurBottomContainer expressSearchBottomBlur, LinearLayout expressSearchHead, ExpressContainer expressSearchToolbar, HwRecyclerView rvExpressList) {
        super(bindingComponent, root, localFieldCount);
        this.expressSearchBaseBlur = expressSearchBaseBlur;
        this.expressSearchBottomBlur = expressSearchBottomBlur;
        this.expressSearchHead = expressSearchHead;
        this.expressSearchToolbar = expressSearchToolbar;
        this.rvExpressList = rvExpressList;
    }

    @Deprecated
    public static ActivityFExpressSearchBinding bind(View root, Object component) {
        return (ActivityFExpressSearchBinding) ViewDataBinding.bind(component, root, R$layout.activity_f_express_search);
    }

    /**
     * The root must be the top view of activity_f_express_search, because the layout id passed
     * below must match it.
     */
    public static ActivityFExpressSearchBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFExpressSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFExpressSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityFExpressSearchBinding) ViewDataBinding.inflateInternal(inflater, R$layout.activity_f_express_search, parent, attachToParent, component);
    }

    /**
     * attachToParent true adds the new root to the parent; false uses the parent only for layout
     * parameters.
     */
    public static ActivityFExpressSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFExpressSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent, so the root gets no layout parameters derived from a parent.
        return (ActivityFExpressSearchBinding) ViewDataBinding.inflateInternal(inflater, R$layout.activity_f_express_search, null, false, component);
    }

    /**
     * Returns the stored model, which may be null.
     */
    public ExpressSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ExpressSearchViewModel viewModel);
}
