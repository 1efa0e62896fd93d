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
 * The dialogBinding.
 *
 */
public abstract class ItemFExpressSourceDialogBinding extends ViewDataBinding {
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
     * Instantiates a new Item f express source dialog binding.
     *
     * @param _bindingComponent the  binding component
     * @param _root the  root
     * @param _localFieldCount the  local field count
     * @param expressItemIcon the express item icon
     * @param expressServiceName the express service name
     * @param rlMyPhoneItem the rl my phone item
     */
    public ItemFExpressSourceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              @NonNull HwImageView expressItemIcon, @NonNull HwTextView expressServiceName, @NonNull LinearLayout rlMyPhoneItem) {
        // The implementation passes a field count of 0, because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // The three views are final and set once. rlMyPhoneItem is the root, taken from slot 0.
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
        // Null until the setter runs. Setting a value stores it without triggering a rebind.
        return mMyPhoneViewModel;
    }

    /**
     * Bind item f express source dialog binding.
     *
     * @param view the view
     * @return the item f express source dialog binding
     */
    @NonNull
    public static ItemFExpressSourceDialogBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root inflated from
        // item_f_express_source_dialog.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item f express source dialog binding.
     *
     * @param view the view
     * @param component the component
     * @return the item f express source dialog binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourceDialogBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // Looks the binding up by the dialog layout id and casts the general result to this type.
        return (ItemFExpressSourceDialogBinding) bind(component, view, R.layout.item_f_express_source_dialog);
    }

    /**
     * Inflate item f express source dialog binding.
     *
     * @param layoutInflater the layout inflater
     * @return the item f express source dialog binding
     */
    @NonNull
    public static ItemFExpressSourceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express source dialog binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @return the item f express source dialog binding
     */
    @NonNull
    public static ItemFExpressSourceDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the root is added to viewGroup. With a null viewGroup, no
        // parent layout parameters apply.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express source dialog binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @param component the component
     * @return the item f express source dialog binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourceDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // All inflate overloads for the dialog layout end here or in the method below.
        return (ItemFExpressSourceDialogBinding) inflateInternal(layoutInflater, R.layout.item_f_express_source_dialog, viewGroup,
                attachToParent, component);
    }

    /**
     * Inflate item f express source dialog binding.
     *
     * @param layoutInflater the layout inflater
     * @param component the component
     * @return the item f express source dialog binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSourceDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                          @Nullable Object component) {
        // A null parent and false return a root the caller must attach itself.
        return (ItemFExpressSourceDialogBinding) inflateInternal(layoutInflater, R.layout.item_f_express_source_dialog, null,
                false, component);
    }
}
