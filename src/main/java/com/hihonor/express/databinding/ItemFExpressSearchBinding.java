/*
 * Declares the typed view holder for one express search result card. It exposes the card's widgets
 * as final fields and holds a per-item search model and a shared search view model as bindable
 * variables. Static bind and inflate factories attach to or create the item_f_express_search
 * layout and cast the result to this type. The concrete subclass implements the setters, which
 * store a variable and schedule the views to refresh. The getters return whatever was last set, or
 * null before that.
 */
package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.ui.itemmodel.ExpressSearchModel;
import com.hihonor.express.presentation.ui.view.TouchDelegateButton;
import com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemFExpressSearchBinding extends ViewDataBinding {
    public final TouchDelegateButton btnFcBoxMember;

    public final HnListCardLayout cvShareRoot;

    public final HwButton hwbtnExpressTick;

    public final HwTextView idExpressRight;

    public final HwImageView ivExpressMenu;

    public final HwImageView ivExpressState;

    public final HwTextView ivExpressTitle;

    public final HwTextView rvExpressCode;

    public final HwTextView rvExpressTime;

    public final HwTextView tvExpressInfo;

    /**
     * Used only when the card's right-hand control is clicked, so it can change without refreshing
     * any widget.
     */
    @Bindable
    public ExpressSearchViewModel mViewModel;

    /**
     * Supplies the title, description and time, plus the flags that show or hide each optional
     * control. With null, those controls are hidden.
     */
    @Bindable
    public ExpressSearchModel mItemModel;

    /**
     * Stores the widget references the subclass located. localFieldCount is how many observable
     * objects the base class may track.
     */
    public ItemFExpressSearchBinding(Object bindingComponent, View view, int localFieldCount,
            TouchDelegateButton btnFcBoxMember, HnListCardLayout cvShareRoot, HwButton hwbtnExpressTick,
            HwTextView idExpressRight, HwImageView ivExpressMenu, HwImageView ivExpressState,
            HwTextView ivExpressTitle, HwTextView rvExpressCode, HwTextView rvExpressTime, HwTextView tvExpressInfo) {
        super(bindingComponent, view, localFieldCount);
        this.btnFcBoxMember = btnFcBoxMember;
        this.cvShareRoot = cvShareRoot;
        this.hwbtnExpressTick = hwbtnExpressTick;
        this.idExpressRight = idExpressRight;
        this.ivExpressMenu = ivExpressMenu;
        this.ivExpressState = ivExpressState;
        this.ivExpressTitle = ivExpressTitle;
        this.rvExpressCode = rvExpressCode;
        this.rvExpressTime = rvExpressTime;
        this.tvExpressInfo = tvExpressInfo;
    }

    /**
     * Uses the default binding component. The view must be the root of an item_f_express_search
     * layout, or the cast fails.
     */
    public static ItemFExpressSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressSearchBinding bind(View view, Object bindingComponent) {
        return (ItemFExpressSearchBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_f_express_search);
    }

    /**
     * Inflates with no parent, so the root receives no container layout parameters.
     */
    public static ItemFExpressSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the root is added to viewGroup at once; with false, viewGroup only
     * supplies layout parameters.
     */
    public static ItemFExpressSearchBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFExpressSearchBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemFExpressSearchBinding) ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.item_f_express_search, viewGroup, attachToParent,
                        bindingComponent);
    }

    @Deprecated
    public static ItemFExpressSearchBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemFExpressSearchBinding) ViewDataBinding
                .inflateInternal(layoutInflater, R.layout.item_f_express_search, null, false, bindingComponent);
    }

    public ExpressSearchModel getItemModel() {
        return mItemModel;
    }

    public ExpressSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the value and mark it dirty so the next binding pass redraws the card.
     */
    public abstract void setItemModel(ExpressSearchModel expressSearchModel);

    public abstract void setViewModel(ExpressSearchViewModel expressSearchViewModel);
}
