package com.hihonor.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * The binding for item page.
 *
 */
public abstract class ItemFExpressSourceBinding extends ViewDataBinding {
    /**
     * The Express item icon.
     */
    @NonNull
    public final HwImageView expressItemIcon;

    /**
     * The Express service name.
     */
    @NonNull
    public final HwTextView expressServiceName;

    /**
     * The Rl my phone item.
     */
    @NonNull
    public final LinearLayout rlMyPhoneItem;

    /**
     * The M my phone view model.
     */
    @Bindable
    public MyPhoneViewModel mMyPhoneViewModel;

    /**
     * Instantiates a new Item f express source binding.
     *
     * @param _bindingComponent the  binding component
     * @param _root the  root
     * @param _localFieldCount the  local field count
     * @param expressItemIcon the express item icon
     * @param expressServiceName the express service name
     * @param rlMyPhoneItem the rl my phone item
     */
    public ItemFExpressSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        @NonNull HwImageView expressItemIcon, @NonNull HwTextView expressServiceName, @NonNull LinearLayout rlMyPhoneItem) {
        // The implementation passes a field count of 0, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // In the implementation, rlMyPhoneItem is the layout root, taken from slot 0.
        this.expressItemIcon = expressItemIcon;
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
        // Null until set. The setter only stores the reference and does not schedule a rebind.
        return mMyPhoneViewModel;
    }

    /**
     * Bind item f express source binding.
     *
     * @param view the view
     * @return the item f express source binding
     */
    @NonNull
    public static ItemFExpressSourceBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root inflated from
        // item_f_express_source.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item f express source binding.
     *
     * @param view the view
     * @param component the component
     * @return the item f express source binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourceBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Looks the binding up by this layout id and casts the general result to this type.
        return (ItemFExpressSourceBinding) bind(component, view, R.layout.item_f_express_source);
    }

    /**
     * Inflate item f express source binding.
     *
     * @param layoutInflater the layout inflater
     * @return the item f express source binding
     */
    @NonNull
    public static ItemFExpressSourceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express source binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @return the item f express source binding
     */
    @NonNull
    public static ItemFExpressSourceBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup. Otherwise the caller adds it
        // later.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express source binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @param component the component
     * @return the item f express source binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourceBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Every inflate path for this layout reaches this call or the one below.
        return (ItemFExpressSourceBinding) inflateInternal(layoutInflater, R.layout.item_f_express_source, viewGroup,
                attachToParent, component);
    }

    /**
     * Inflate item f express source binding.
     *
     * @param layoutInflater the layout inflater
     * @param component the component
     * @return the item f express source binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourceBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable Object component) {
        // A null parent and false leave the root unattached.
        return (ItemFExpressSourceBinding) inflateInternal(layoutInflater, R.layout.item_f_express_source, null, false,
                component);
    }
}
