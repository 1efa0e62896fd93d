/*
 * Declares the typed view holder for one express list card. It exposes the card's widgets as final
 * fields and holds two bindable variables: a per-item model and a shared view model. Static bind
 * and inflate factories attach to or create the item_f_express_list layout and cast the result to
 * this type. The concrete subclass implements the setters, which store a variable and schedule the
 * views to refresh. The getters return whatever was last set, or null before that.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressListModel;
import com.hihonor.express.presentation.ui.view.TouchDelegateButton;
import com.hihonor.express.presentation.ui.view.exposure.ExposureLinearLayout;
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFExpressListBinding extends ViewDataBinding {
    public final TouchDelegateButton btnFcBoxMember;

    public final HwButton checkDeliveryBt;

    public final ExposureLinearLayout expressListExposure;

    public final HwImageView ivExpressMenu;

    public final HwImageView ivExpressState;

    public final HwTextView ivExpressTitle;

    public final HnListCardLayout llShareRoot;

    public final RelativeLayout rlCardRootView;

    public final HwTextView rvExpressCode;

    public final HwTextView rvExpressTime;

    public final HwTextView tvExpressInfo;

    public final HwTextView tvExpressListCode;

    /**
     * The click handlers read this at click time rather than copying it into views, so it can be
     * replaced without re-binding any widget.
     */
    @Bindable
    public ExpressListViewModel mViewModel;

    /**
     * Supplies the title, state, description and time shown on the card. It may be null, in which
     * case the subclass clears that text.
     */
    @Bindable
    public ExpressListModel mItemModel;

    /**
     * Only stores the widget references the subclass already located. localFieldCount tells the
     * base class how many observable objects it may register; the subclass passes one.
     */
    public ItemFExpressListBinding(Object bindingComponent, View view, int localFieldCount,
            TouchDelegateButton btnFcBoxMember, HwButton checkDeliveryBt, ExposureLinearLayout expressListExposure,
            HwImageView ivExpressMenu, HwImageView ivExpressState, HwTextView ivExpressTitle,
            HnListCardLayout llShareRoot, RelativeLayout rlCardRootView, HwTextView rvExpressCode,
            HwTextView rvExpressTime, HwTextView tvExpressInfo, HwTextView tvExpressListCode) {
        super(bindingComponent, view, localFieldCount);
        this.btnFcBoxMember = btnFcBoxMember;
        this.checkDeliveryBt = checkDeliveryBt;
        this.expressListExposure = expressListExposure;
        this.ivExpressMenu = ivExpressMenu;
        this.ivExpressState = ivExpressState;
        this.ivExpressTitle = ivExpressTitle;
        this.llShareRoot = llShareRoot;
        this.rlCardRootView = rlCardRootView;
        this.rvExpressCode = rvExpressCode;
        this.rvExpressTime = rvExpressTime;
        this.tvExpressInfo = tvExpressInfo;
        this.tvExpressListCode = tvExpressListCode;
    }

    /**
     * Uses the default binding component. The view must already be the root of an
     * item_f_express_list layout, or the cast fails.
     */
    public static ItemFExpressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressListBinding bind(View view, Object bindingComponent) {
        return (ItemFExpressListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_f_express_list);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container.
     */
    public static ItemFExpressListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the root is added to viewGroup at once; with false, viewGroup only
     * supplies layout parameters.
     */
    public static ItemFExpressListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, Object bindingComponent) {
        return (ItemFExpressListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_f_express_list,
                viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemFExpressListBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemFExpressListBinding) ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.item_f_express_list, null, false, bindingComponent);
    }

    /**
     * Returns the last value passed to setItemModel, or null if none has been set.
     */
    public ExpressListModel getItemModel() {
        return mItemModel;
    }

    public ExpressListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the value and mark it dirty so the next binding pass refreshes
     * the card.
     */
    public abstract void setItemModel(ExpressListModel expressListModel);

    public abstract void setViewModel(ExpressListViewModel expressListViewModel);
}
