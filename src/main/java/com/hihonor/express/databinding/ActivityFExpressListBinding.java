/*
 * Gives typed access to the activity_f_express_list layout: nine views, the nested binding of the
 * included action bar, and two bindable variables, the action-bar callback and the list view
 * model. The static factories end in ViewDataBinding with that layout id, and the
 * default-component overloads delegate to the deprecated ones. In ActivityFExpressListBindingImpl,
 * setBar queues the callback for the nested binding, and executeBindings applies it. The view
 * model is read only when the view bound to the click callback is tapped; the click then calls
 * startSearchForResult with that view.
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
import com.hihonor.express.interfaces.IActionBarCallback;
import com.hihonor.express.presentation.ui.view.CColumnExRelativeLayout;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.phone.hwsearchview.widget.HwSearchView;
import com.dorbebex.noticeview.NoticeView;

/**
 * 窗 体模版界面类，由data binding父类按照界面模版生成
 * 窗 体对象生成后，作为界面定义类
 * 窗 体绑定主界面的相关控件并管理控件，并调用绑定对应控件数据的接口方法
 */
public abstract class ActivityFExpressListBinding extends ViewDataBinding {

    public final CColumnExRelativeLayout cerlSearch;
    /**
     * This is a binding, not a View. ActivityFExpressListBindingImpl registers it as a contained
     * binding and forwards invalidateAll, hasPendingBindings and setLifecycleOwner to it. It also
     * runs the nested executeBindings after its own.
     */
    public final ViewCustomExpressActionBarBinding customActionBar;
    public final HnBlurBasePattern expressListBaseBlur;
    public final HnBlurBottomContainer expressListBottomBlur;
    public final LinearLayout expressListHead;
    public final LinearLayout llExpressList;
    public final NoticeView nvLoadingView;
    public final HwSearchView relativeSearch;
    public final HwRecyclerView rvExpressList;
    public final CColumnExRelativeLayout uys;

    /**
     * Assign through setBar, which sets dirty bit 0x2. The next executeBindings then passes the
     * callback on to customActionBar.setBar.
     */
    @Bindable
    public IActionBarCallback mBar;

    /**
     * Read only at click time, so a null model turns the click into a no-op.
     */
    @Bindable
    public ExpressListViewModel mViewModel;

    /**
     * ActivityFExpressListBindingImpl passes localFieldCount 1, because the nested action-bar
     * binding is its only observed field.
     */
    public ActivityFExpressListBinding(Object bindingComponent, View root, int localFieldCount,
        CColumnExRelativeLayout cerlSearch, ViewCustomExpressActionBarBinding customActionBar, HnBlurBasePattern expressListBaseBlur, HnBlurBottomContainer expressListBottomBlur, LinearLayout expressListHead, LinearLayout llExpressList, NoticeView nvLoadingView, HwSearchView relativeSearch, HwRecyclerView rvExpressList, CColumnExRelativeLayout uys) {
        super(bindingComponent, root, localFieldCount);
        this.cerlSearch = cerlSearch;
        this.customActionBar = customActionBar;
        this.expressListBaseBlur = expressListBaseBlur;
        this.expressListBottomBlur = expressListBottomBlur;
        this.expressListHead = expressListHead;
        this.llExpressList = llExpressList;
        this.nvLoadingView = nvLoadingView;
        this.relativeSearch = relativeSearch;
        this.rvExpressList = rvExpressList;
        this.uys = uys;
    }

    @Deprecated
    public static ActivityFExpressListBinding bind(View root, Object component) {
        return (ActivityFExpressListBinding) ViewDataBinding.bind(component, root, R$layout.activity_f_express_list);
    }

    /**
     * The root must be the top view of activity_f_express_list, because the layout id passed to
     * ViewDataBinding.bind must match it.
     */
    public static ActivityFExpressListBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFExpressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFExpressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityFExpressListBinding) ViewDataBinding.inflateInternal(inflater, R$layout.activity_f_express_list, parent, attachToParent, component);
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters. With true, the new
     * root is added to the parent.
     */
    public static ActivityFExpressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFExpressListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent, so the root gets no layout parameters derived from a
        // parent.
        return (ActivityFExpressListBinding) ViewDataBinding.inflateInternal(inflater, R$layout.activity_f_express_list, null, false, component);
    }

    public IActionBarCallback getBar() {
        return this.mBar;
    }

    public ExpressListViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setBar(IActionBarCallback bar);

    /**
     * A new model needs no rebind to take effect, since executeBindings uses no view-model value.
     * The next click reads the new model directly.
     */
    public abstract void setViewModel(ExpressListViewModel viewModel);
}
