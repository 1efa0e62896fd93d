package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * The Binding.
 *
 */
public abstract class ItemFExpressSourcePagemorestrBinding extends ViewDataBinding {
    /**
     * The Express service name.
     */
    @NonNull
    public final HwTextView expressServiceName;

    /**
     * The Rl my phone item.
     */
    @NonNull
    public final RelativeLayout rlMyPhoneItem;

    /**
     * The M my phone view model.
     */
    @Bindable
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * Instantiates a new Item f express source pagemorestr binding.
     *
     * @param _bindingComponent the  binding component
     * @param _root the  root
     * @param _localFieldCount the  local field count
     * @param expressServiceName the express service name
     * @param rlMyPhoneItem the rl my phone item
     */
    public ItemFExpressSourcePagemorestrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   @NonNull HwTextView expressServiceName, @NonNull RelativeLayout rlMyPhoneItem) {
        // Unlike the other source layouts, this one has no icon, and its root is a RelativeLayout.
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are final and set once when the binding is built.
        this.expressServiceName = expressServiceName;
        this.rlMyPhoneItem = rlMyPhoneItem;
    }

    /**
     * Sets my phone view model.
     *
     * @param MyPhoneViewModel the my phone view model
     */
    public abstract void setMyPhoneViewModel(@Nullable MyPhoneViewModel MyPhoneViewModel);

    /**
     * Gets my phone view model.
     *
     * @return the my phone view model
     */
    @Nullable
    public MyPhoneViewModel getMyPhoneViewModel() {
        // Null until setMyPhoneViewModel is called.
        return mMyPhoneViewModel;
    }

    /**
     * Bind item f express source pagemorestr binding.
     *
     * @param view the view
     * @return the item f express source pagemorestr binding
     */
    @NonNull
    public static ItemFExpressSourcePagemorestrBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root inflated from
        // item_f_express_source_pagemorestr.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item f express source pagemorestr binding.
     *
     * @param view the view
     * @param component the component
     * @return the item f express source pagemorestr binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourcePagemorestrBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Looks the binding up by the pagemorestr layout id and casts the general result to this
        // type.
        return (ItemFExpressSourcePagemorestrBinding) bind(component, view, R.layout.item_f_express_source_pagemorestr);
    }

    /**
     * Inflate item f express source pagemorestr binding.
     *
     * @param layoutInflater the layout inflater
     * @return the item f express source pagemorestr binding
     */
    @NonNull
    public static ItemFExpressSourcePagemorestrBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express source pagemorestr binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @return the item f express source pagemorestr binding
     */
    @NonNull
    public static ItemFExpressSourcePagemorestrBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                               @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup. Otherwise the caller must add
        // it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express source pagemorestr binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @param component the component
     * @return the item f express source pagemorestr binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourcePagemorestrBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                               @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Every inflate path for this layout reaches this call or the one below.
        return (ItemFExpressSourcePagemorestrBinding) inflateInternal(layoutInflater, R.layout.item_f_express_source_pagemorestr, viewGroup,
                attachToParent, component);
    }

    /**
     * Inflate item f express source pagemorestr binding.
     *
     * @param layoutInflater the layout inflater
     * @param component the component
     * @return the item f express source pagemorestr binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourcePagemorestrBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                               @Nullable Object component) {
        // A null parent and false return an unattached root.
        return (ItemFExpressSourcePagemorestrBinding) inflateInternal(layoutInflater, R.layout.item_f_express_source_pagemorestr, null,
                false, component);
    }
}
