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

import com.hihonor.express.presentation.ui.itemmodel.ExpressSendModel;
import com.hihonor.express.presentation.ui.view.RoundImageView;
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel;
import com.hihonor.uikit.phone.hnlistcardlayout.widget.HnListCardLayout;

/**
 * The Binding.
 *
 */
public abstract class ItemFExpressSendBinding extends ViewDataBinding {
    /**
     * The Id express middle.
     */
    @NonNull
    public final LinearLayout idExpressMiddle;

    /**
     * The Id express top.
     */
    @NonNull
    public final LinearLayout idExpressTop;

    /**
     * The Riv send image mid.
     */
    @NonNull
    public final RoundImageView rivSendImageMid;

    /**
     * The Riv send image top.
     */
    @NonNull
    public final RoundImageView rivSendImageTop;

    /**
     * The Rl my phone item middle.
     */
    @NonNull
    public final HnListCardLayout rlMyPhoneItemMiddle;

    /**
     * The Rl my phone item top.
     */
    @NonNull
    public final HnListCardLayout rlMyPhoneItemTop;

    /**
     * The M item model.
     */
    @Bindable
    public ExpressSendModel mItemModel;

    /**
     * The M view model.
     */
    @Bindable
    public ExpressSendViewModel mViewModel;

    /**
     * Instantiates a new Item f express send binding.
     *
     * @param _bindingComponent the  binding component
     * @param _root the  root
     * @param _localFieldCount the  local field count
     * @param idExpressMiddle the id express middle
     * @param idExpressTop the id express top
     * @param rivSendImageMid the riv send image mid
     * @param rivSendImageTop the riv send image top
     * @param rlMyPhoneItemMiddle the rl my phone item middle
     * @param rlMyPhoneItemTop the rl my phone item top
     */
    public ItemFExpressSendBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull LinearLayout idExpressMiddle,
            @NonNull LinearLayout idExpressTop,
            @NonNull RoundImageView rivSendImageMid,
            @NonNull RoundImageView rivSendImageTop,
            @NonNull HnListCardLayout rlMyPhoneItemMiddle,
            @NonNull HnListCardLayout rlMyPhoneItemTop) {
        // The base class takes the root and local field count first. The count sizes its table of
        // observed objects, and the implementation passes 1, for the item model only.
        super(_bindingComponent, _root, _localFieldCount);
        // The six views are resolved once when the binding is built and are final, so callers may
        // keep references to them for the life of the binding.
        this.idExpressMiddle = idExpressMiddle;
        this.idExpressTop = idExpressTop;
        this.rivSendImageMid = rivSendImageMid;
        this.rivSendImageTop = rivSendImageTop;
        this.rlMyPhoneItemMiddle = rlMyPhoneItemMiddle;
        this.rlMyPhoneItemTop = rlMyPhoneItemTop;
    }

    /**
     * Sets item model.
     *
     * @param itemModel the item model
     */
    public abstract void setItemModel(@Nullable ExpressSendModel itemModel);

    /**
     * Gets item model.
     *
     * @return the item model
     */
    @Nullable
    public ExpressSendModel getItemModel() {
        // Returns the last value given to setItemModel, or null if none was set. Writing the field
        // directly skips the rebind that the setter schedules.
        return mItemModel;
    }

    /**
     * Sets view model.
     *
     * @param viewModel the view model
     */
    public abstract void setViewModel(@Nullable ExpressSendViewModel viewModel);

    /**
     * Gets view model.
     *
     * @return the view model
     */
    @Nullable
    public ExpressSendViewModel getViewModel() {
        // Null until setViewModel is called. While it is null, clicks on either card do nothing.
        return mViewModel;
    }

    /**
     * Bind item f express send binding.
     *
     * @param view the view
     * @return the item f express send binding
     */
    @NonNull
    public static ItemFExpressSendBinding bind(@NonNull View view) {
        // Uses the app-wide default component. The view must be the root inflated from
        // item_f_express_send.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind item f express send binding.
     *
     * @param view the view
     * @param component the component
     * @return the item f express send binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSendBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // Looks the binding up by this layout id. The cast is needed because the base lookup
        // returns the general binding type.
        return (ItemFExpressSendBinding) bind(component, view, com.hihonor.servicecenter.R.layout.item_f_express_send);
    }

    /**
     * Inflate item f express send binding.
     *
     * @param layoutInflater the layout inflater
     * @return the item f express send binding
     */
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express send binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @return the item f express send binding
     */
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the root is added to viewGroup. With a null viewGroup, no
        // parent layout parameters apply to the root.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate item f express send binding.
     *
     * @param layoutInflater the layout inflater
     * @param viewGroup the view group
     * @param attachToParent the attach to parent
     * @param component the component
     * @return the item f express send binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // All inflate overloads end here or in the method below, and both name the same layout id.
        return (ItemFExpressSendBinding) inflateInternal(layoutInflater, com.hihonor.servicecenter.R.layout.item_f_express_send, viewGroup,
                        attachToParent, component);
    }

    /**
     * Inflate item f express send binding.
     *
     * @param layoutInflater the layout inflater
     * @param component the component
     * @return the item f express send binding
     */
    @Deprecated
    @NonNull
    public static ItemFExpressSendBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  @Nullable Object component) {
        // A null parent and false return a detached root, which the caller must add to a parent
        // itself.
        return (ItemFExpressSendBinding) inflateInternal(layoutInflater, com.hihonor.servicecenter.R.layout.item_f_express_send, null, false,
                        component);
    }
}
